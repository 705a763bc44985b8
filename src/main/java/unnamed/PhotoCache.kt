package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import flare.client.app.data.SettingsManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

/** The downloaded background photos, one file per seed in the app's files. */
class PhotoCache(context: Context) {
    private val context = context.applicationContext
    private val dir = File(context.filesDir, "photos")

    fun file(seed: String) = File(dir, "$seed.jpg")

    fun store(seed: String, bytes: ByteArray) {
        dir.mkdirs()
        file(seed).writeBytes(bytes)
    }

    /** The photo of [seed], or null when it was never downloaded. */
    fun load(seed: String): Bitmap? = file(seed).takeIf { seed.isNotEmpty() && it.exists() }?.let { BitmapFactory.decodeFile(it.path) }

    /** [url] on the photo service the settings name (the code names its public address). */
    fun serviceUrl(url: String): String {
        val base = SettingsManager(context).photoServiceUrl.trimEnd('/')
        return base + url.substringAfter("://").let { "/" + it.substringAfter("/", "") }
    }
}

/**
 * Downloads the photo at [url] into [cache] under the seed its "lock" names; true when it came and
 * is a picture.
 */
class BackgroundTask(private val url: String, private val cache: PhotoCache, continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val seed = Uri.parse(url).getQueryParameter("lock") ?: return false
        OkHttpClient().newCall(Request.Builder().url(cache.serviceUrl(url)).build()).execute().use { response ->
            val bytes = response.body?.bytes()
            if (!response.isSuccessful || bytes == null || BitmapFactory.decodeByteArray(bytes, 0, bytes.size) == null) {
                Log.w("FlareVPN", "Photo download failed: HTTP ${response.code}")
                return false
            }
            cache.store(seed, bytes)
            return true
        }
    }
}
