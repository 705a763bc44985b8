/*
 * Wraps one AppDatabase's profile and subscription DAOs for coroutine callers. Profile calls run
 * as blocking calls on Dispatchers.IO through io. Subscription DAO calls take a continuation, so
 * they go through subscriptionCall instead. Adding or deleting a subscription takes two steps in
 * order: its row, then its profiles, or the reverse.
 */
package flare.client.app.data.repository

import flare.client.app.data.db.AppDatabase
import flare.client.app.data.model.ProfileEntity
import flare.client.app.data.model.SubscriptionEntity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import unnamed.Continuation2

/** The stored profiles and subscriptions, read and written off the main thread. */
class ProfileRepository(db: AppDatabase) {
    private val profileDao = db.profileDao()
    private val subscriptionDao = db.subscriptionDao()

    val allProfiles: Flow<List<ProfileEntity>> = profileDao.getAllProfiles()

    @Suppress("UNCHECKED_CAST")
    val allSubscriptions: Flow<List<SubscriptionEntity>> = subscriptionDao.getAllSubscriptions() as Flow<List<SubscriptionEntity>>

    suspend fun getSelectedProfile(): ProfileEntity? = io { profileDao.getActiveProfile() }

    suspend fun selectProfile(id: Long) = io { profileDao.select(id) }

    suspend fun getProfileById(id: Long): ProfileEntity? = io { profileDao.getById(id) }

    /** Stores profiles of no subscription. */
    suspend fun addProfiles(profiles: List<ProfileEntity>) = io {
        // Each profile is inserted on its own, as a copy, so the caller's list keeps its
        // subscription ids.
        profiles.forEach { profileDao.insert(it.copy(subscriptionId = null)) }
    }

    /** Stores a new subscription with its profiles; returns its id. */
    suspend fun addSubscription(subscription: SubscriptionEntity, profiles: List<ProfileEntity>): Long {
        // The copy with id 0 is inserted, and the call's result, cast to Long, is the id the
        // profiles are stored under next.
        val id = subscriptionCall { subscriptionDao.insert(subscription.copy(id = 0), it) } as Long
        replaceSubscriptionProfiles(id, profiles)
        return id
    }

    suspend fun updateProfile(id: Long, name: String, configJson: String) = io { profileDao.update(id, name, configJson) }

    suspend fun updateProfileFull(profile: ProfileEntity) = io { profileDao.updateFull(profile) }

    suspend fun updateProfileConfig(id: Long, configJson: String) = io { profileDao.updateConfig(id, configJson) }

    suspend fun deleteProfile(id: Long) = io { profileDao.delete(id) }

    suspend fun deleteStandaloneProfiles() = io { profileDao.deleteStandalone() }

    suspend fun deleteSubscriptionById(id: Long) {
        // The subscription's profiles are deleted before its row.
        io { profileDao.deleteBySubscription(id) }
        subscriptionCall { subscriptionDao.deleteById(id, it) }
    }

    suspend fun replaceSubscriptionProfiles(subscriptionId: Long, profiles: List<ProfileEntity>) =
        io { profileDao.replaceForSubscription(subscriptionId, profiles) }

    suspend fun updateSubscription(subscription: SubscriptionEntity) {
        subscriptionCall { subscriptionDao.update(subscription, it) }
    }

    /**
     * Suspends until the flow emits once, returns that list and stops collecting.
     */
    suspend fun getAllSubscriptions(): List<SubscriptionEntity> = allSubscriptions.first()

    /**
     * An exception thrown by block reaches the caller.
     */
    private suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }

    /** Runs a [SubscriptionDao][flare.client.app.data.dao.SubscriptionDao] call on the IO threads. */
    private suspend fun subscriptionCall(call: (Continuation2) -> Any?): Any? = withContext(Dispatchers.IO) {
        // The DAO call gets this coroutine's continuation, wrapped by Continuation2.of. If it
        // returns the suspension marker, the coroutine waits until that continuation is resumed;
        // otherwise its return value is the result at once.
        suspendCoroutineUninterceptedOrReturn { call(Continuation2.of(it)) }
    }
}
