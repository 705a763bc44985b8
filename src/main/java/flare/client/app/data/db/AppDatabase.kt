/*
 * Opens the app's SQLite file once per process and owns one ProfileDao and one
 * SubscriptionDaoImpl, both bound to the changes counter. The schema links
 * profiles.subscription_id to subscriptions.id only by value, with no foreign key, so keeping the
 * two tables consistent rests on the callers.
 */
package flare.client.app.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import flare.client.app.data.dao.ProfileDao
import flare.client.app.data.dao.SubscriptionDao
import flare.client.app.data.dao.SubscriptionDaoImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The profiles and subscriptions, in the app's SQLite database "flare.db". */
class AppDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, "flare.db", null, 1) {

    /** Counts the writes; the observed lists are read again after each one. */
    val changes = MutableStateFlow(0L)

    /**
     * The DAOs keep only a reference to this helper; SQLiteOpenHelper opens the file lazily, on
     * the first readableDatabase or writableDatabase call.
     */
    private val profileDao = ProfileDao(this)
    private val subscriptionDao = SubscriptionDaoImpl(this)

    fun profileDao(): ProfileDao = profileDao

    fun subscriptionDao(): SubscriptionDao = subscriptionDao

    /**
     * update applies the increment atomically, so writes on different threads each add exactly
     * one.
     */
    fun changed() = changes.update { it + 1 }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE subscriptions (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, " +
                "url TEXT NOT NULL, web_page_url TEXT NOT NULL DEFAULT '', " +
                "support_url TEXT NOT NULL DEFAULT '', pinned INTEGER NOT NULL DEFAULT 0)"
        )
        db.execSQL(
            "CREATE TABLE profiles (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, " +
                "config_json TEXT NOT NULL, uri TEXT NOT NULL DEFAULT '', subscription_id INTEGER, " +
                "is_selected INTEGER NOT NULL DEFAULT 0)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        @Volatile private var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) { instance ?: AppDatabase(context.applicationContext).also { instance = it } }
    }
}
