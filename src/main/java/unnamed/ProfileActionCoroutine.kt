/*
 * Runs profile actions against the repository of a ProfilesViewModel and reports deletions through
 * a success notice. Each action method dereferences viewModel with !!, so it needs an instance
 * built by the primary constructor. The secondary constructor stores null there, and invoke does
 * nothing.
 */
package unnamed

import flare.client.app.ui.viewmodel.ProfilesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProfileActionCoroutine(
    private val viewModel: ProfilesViewModel?,
    private val profileId: Long,
    private val profileName: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Kind 7, the job ProfileSyncCoroutine id 0 launches beside [ProfileServerCoroutine]; it has no
     * body (nothing starts it), so the job only holds what it is given.
     */
    constructor(config: ProfileConfig, action: Action, completion: Continuation<*>?, kind: Int) : this(null, 0L, "")

    override suspend fun invoke(scope: CoroutineScope) = Unit

    suspend fun deleteProfile() {
        viewModel!!.getRepository().deleteProfile(profileId)
        val template = Strings.current().profileDeletedFormat()
        // String.format fills the localized template with profileName to build the notice text.
        val format = String.format(template, profileName)
        Notifier.show(
            NoticeType.SUCCESS,
            format,
            3,
            null,
            null,
            56,
        )
    }

    suspend fun deleteProfileAndRefresh() {
        val viewModelRepo = viewModel!!.getRepository()
        // -1 stands for the profiles that belong to no subscription.
        if (profileId == -1L) {
            viewModelRepo.deleteStandaloneProfiles()
        } else {
            viewModelRepo.deleteSubscriptionById(profileId)
        }
        val expanded = viewModel!!.expandedSubs
        // Compare-and-set retry loop: if expandedSubs changes between the read and the write, the
        // write fails and is recomputed from the fresh value, so concurrent updates are not
        // overwritten.
        while (true) {
            val value = expanded.value
            val set = value
            val success = expanded.compareAndSet(value, lv0.F(set, profileId))
            if (success) break
        }
        val template = Strings.current().subscriptionDeletedFormat()
        val format2 = String.format(template, profileName)
        Notifier.show(
            NoticeType.SUCCESS,
            format2,
            3,
            null,
            null,
            56,
        )
    }

    suspend fun updateProfileConfig() {
        viewModel!!.getRepository().updateProfileConfig(profileId, profileName)
    }
}
