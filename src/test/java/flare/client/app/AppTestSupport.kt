package flare.client.app

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import flare.client.app.data.db.AppDatabase
import java.io.File
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Each test starts with an empty database: closes the app's one and deletes its file. */
fun dropDatabase(context: Context) {
    val db = AppDatabase.getInstance(context)
    val file = File(db.readableDatabase.path)
    db.close()
    SQLiteDatabase.deleteDatabase(file)
}

/** Runs the main looper until [what] gives a value, for at most about five seconds. */
fun <T : Any> await(what: () -> T?): T {
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        what()?.let { return it }
        Thread.sleep(20)
    }
    fail("timed out")
    throw IllegalStateException()
}
