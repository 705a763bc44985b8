/*
 * Reads and writes the profiles table of AppDatabase with raw SQL. Every write goes through write,
 * which bumps the database's shared change counter once the statement returns, and getAllProfiles
 * turns each counter value into a fresh full query. Observers therefore see the table again after
 * any write here or in SubscriptionDaoImpl, which bumps the same counter. Reads go through query
 * and entity, which turn each cursor row into a ProfileEntity.
 */
package flare.client.app.data.dao

import android.content.ContentValues
import android.database.Cursor
import flare.client.app.data.db.AppDatabase
import flare.client.app.data.model.ProfileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** Profile persistence; each call blocks, so callers run it off the main thread. */
class ProfileDao(private val db: AppDatabase) {

    /**
     * changes is a StateFlow, so collecting it emits its current value at once and the first list
     * arrives without any write; rapid writes may be conflated into one re-read.
     */
    fun getAllProfiles(): Flow<List<ProfileEntity>> =
        db.changes.map { query("SELECT * FROM profiles ORDER BY id") }.flowOn(Dispatchers.IO)

    fun getActiveProfile(): ProfileEntity? = query("SELECT * FROM profiles WHERE is_selected = 1 LIMIT 1").firstOrNull()

    fun getById(id: Long): ProfileEntity? = query("SELECT * FROM profiles WHERE id = ?", id.toString()).firstOrNull()

    fun select(id: Long) = write {
        // (id = ?) is 1 for the matching row and 0 for every other row, so one statement clears
        // the old selection and sets the new one; an id that matches no row leaves no profile
        // selected.
        db.writableDatabase.execSQL("UPDATE profiles SET is_selected = (id = ?)", arrayOf(id))
    }

    fun insert(profile: ProfileEntity): Long = write {
        // Returns the new row id, or -1 when SQLite's insert fails; profile.id is not among the
        // values, so SQLite assigns a fresh id.
        db.writableDatabase.insert("profiles", null, values(profile))
    }

    fun update(id: Long, name: String, configJson: String) = write {
        db.writableDatabase.execSQL("UPDATE profiles SET name = ?, config_json = ? WHERE id = ?", arrayOf(name, configJson, id))
    }

    /** Stores [profile]'s name, config and link under its id. */
    fun updateFull(profile: ProfileEntity) = write {
        db.writableDatabase.execSQL(
            "UPDATE profiles SET name = ?, config_json = ?, uri = ? WHERE id = ?",
            arrayOf(profile.name, profile.configJson, profile.uri, profile.id),
        )
    }

    fun updateConfig(id: Long, configJson: String) = write {
        db.writableDatabase.execSQL("UPDATE profiles SET config_json = ? WHERE id = ?", arrayOf(configJson, id))
    }

    fun delete(id: Long) = write { db.writableDatabase.execSQL("DELETE FROM profiles WHERE id = ?", arrayOf(id)) }

    fun deleteStandalone() = write { db.writableDatabase.execSQL("DELETE FROM profiles WHERE subscription_id IS NULL") }

    fun deleteBySubscription(subscriptionId: Long) = write {
        db.writableDatabase.execSQL("DELETE FROM profiles WHERE subscription_id = ?", arrayOf(subscriptionId))
    }

    /** Replaces the profiles of one subscription in one transaction. */
    fun replaceForSubscription(subscriptionId: Long, profiles: List<ProfileEntity>) = write {
        val w = db.writableDatabase
        w.beginTransaction()
        try {
            w.execSQL("DELETE FROM profiles WHERE subscription_id = ?", arrayOf(subscriptionId))
            // Each copy is tied to this subscription and unselected, so a selected profile from
            // the old list loses its selection. If the delete or an insert throws, endTransaction
            // runs without setTransactionSuccessful and rolls back the whole replacement.
            profiles.forEach { w.insert("profiles", null, values(it.copy(subscriptionId = subscriptionId, isSelected = false))) }
            w.setTransactionSuccessful()
        } finally {
            w.endTransaction()
        }
    }

    /**
     * The counter is bumped only after block returns; a block that throws leaves it unchanged, and
     * observers re-read nothing.
     */
    private fun <T> write(block: () -> T): T = block().also { db.changed() }

    /**
     * id is left out so inserts get a new one; a null subscriptionId is stored as SQL NULL.
     */
    private fun values(p: ProfileEntity) = ContentValues().apply {
        put("name", p.name)
        put("config_json", p.configJson)
        put("uri", p.uri)
        put("subscription_id", p.subscriptionId)
        put("is_selected", if (p.isSelected) 1 else 0)
    }

    /**
     * Arguments bind as strings. use closes the cursor even when mapping throws, and
     * generateSequence stops at the first null, that is, when moveToNext returns false.
     */
    private fun query(sql: String, vararg args: String): List<ProfileEntity> =
        db.readableDatabase.rawQuery(sql, args).use { c -> generateSequence { if (c.moveToNext()) entity(c) else null }.toList() }

    /**
     * subscription_id is checked with isNull so that NULL becomes null rather than getLong's 0.
     */
    private fun entity(c: Cursor) = ProfileEntity(
        id = c.getLong(c.getColumnIndexOrThrow("id")),
        name = c.getString(c.getColumnIndexOrThrow("name")),
        configJson = c.getString(c.getColumnIndexOrThrow("config_json")),
        uri = c.getString(c.getColumnIndexOrThrow("uri")),
        subscriptionId = c.getColumnIndexOrThrow("subscription_id").let { if (c.isNull(it)) null else c.getLong(it) },
        isSelected = c.getInt(c.getColumnIndexOrThrow("is_selected")) != 0,
    )
}
