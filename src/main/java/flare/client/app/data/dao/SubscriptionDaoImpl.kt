/*
 * Implements SubscriptionDao over the subscriptions table with raw SQL, sharing AppDatabase's
 * change counter with ProfileDao. getAllSubscriptions re-reads the whole table on each counter
 * value. Every write goes through write, which bumps the counter so that both observed lists
 * refresh. The continuation parameters are never read. Deleting a subscription row here does not
 * touch the profiles table.
 */
package flare.client.app.data.dao

import android.content.ContentValues
import flare.client.app.data.db.AppDatabase
import flare.client.app.data.model.SubscriptionEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import unnamed.Continuation2

/**
 * [SubscriptionDao] on SQLite. Each write runs at once on the caller's thread and returns its
 * result without suspending.
 */
class SubscriptionDaoImpl(private val db: AppDatabase) : SubscriptionDao {

    override fun getAllSubscriptions(): Flow<List<SubscriptionEntity>> =
        db.changes.map {
            // Rows with pinned 1 come first, then rows in id order within each group; ids 1, 2 and
            // 3 with only 3 pinned read as 3, 1, 2.
            db.readableDatabase.rawQuery("SELECT * FROM subscriptions ORDER BY pinned DESC, id", null).use { c ->
                generateSequence {
                    if (!c.moveToNext()) null else SubscriptionEntity(
                        id = c.getLong(c.getColumnIndexOrThrow("id")),
                        name = c.getString(c.getColumnIndexOrThrow("name")),
                        url = c.getString(c.getColumnIndexOrThrow("url")),
                        webPageUrl = c.getString(c.getColumnIndexOrThrow("web_page_url")),
                        supportUrl = c.getString(c.getColumnIndexOrThrow("support_url")),
                        isPinned = c.getLong(c.getColumnIndexOrThrow("pinned")) != 0L,
                    )
                }.toList()
            }
        }.flowOn(Dispatchers.IO)

    /** Returns the new row's id. */
    override fun insert(subscription: SubscriptionEntity, continuation: Continuation2): Any? =
        write { db.writableDatabase.insert("subscriptions", null, values(subscription)) }

    /**
     * Only name and url change; web_page_url, support_url and pinned keep their values, unlike
     * update, which writes every column from the entity.
     */
    override fun updateSubscription(id: Long, remark: String, url: String, continuation: Continuation2): Any? = write {
        db.writableDatabase.execSQL("UPDATE subscriptions SET name = ?, url = ? WHERE id = ?", arrayOf(remark, url, id))
    }

    override fun update(subscription: SubscriptionEntity, continuation: Continuation2): Any? = write {
        // id is not among the values, so the row keeps its id. The result is the number of rows
        // changed, 0 when no row has that id.
        db.writableDatabase.update("subscriptions", values(subscription), "id = ?", arrayOf(subscription.id.toString()))
    }

    override fun deleteById(id: Long, continuation: Continuation2): Any? = write {
        db.writableDatabase.execSQL("DELETE FROM subscriptions WHERE id = ?", arrayOf(id))
    }

    override fun updatePinned(id: Long, pinned: Long, continuation: Continuation2): Any? = write {
        // pinned is stored as given, and the reader treats any non-zero value as pinned, so both 1
        // and 5 mean pinned.
        db.writableDatabase.execSQL("UPDATE subscriptions SET pinned = ? WHERE id = ?", arrayOf(pinned, id))
    }

    /**
     * Only subscription.id is used; the other fields may differ from the stored row.
     */
    override fun delete(subscription: SubscriptionEntity, continuation: Continuation2): Any? =
        deleteById(subscription.id, continuation)

    /**
     * A null result is returned as Unit, so a write never hands null back to its caller.
     */
    private fun write(block: () -> Any?): Any? = (block() ?: Unit).also { db.changed() }

    private fun values(s: SubscriptionEntity) = ContentValues().apply {
        put("name", s.name)
        put("url", s.url)
        put("web_page_url", s.webPageUrl)
        put("support_url", s.supportUrl)
        put("pinned", if (s.isPinned) 1 else 0)
    }
}
