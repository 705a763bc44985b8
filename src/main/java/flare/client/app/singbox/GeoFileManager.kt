package flare.client.app.singbox

import android.content.Context
import flare.client.app.data.SettingsManager
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** The routing rule sets' geo files, kept in the app's files directory. */
object GeoFileManager {
    /** Whether the geo file [fileName] has been downloaded. */
    fun isFileDownloaded(context: Context, fileName: String): Boolean = File(context.filesDir, fileName).isFile

    /** The local file of the geo file [fileName]. */
    fun file(context: Context, fileName: String) = File(context.filesDir, fileName)

    /**
     * Downloads [fileName] from the rule sets' address (SettingsManager.geoFilesUrl) into the files
     * directory, telling [onProgress] the percentage done (0-100) as it goes; the file is replaced
     * only once the whole of it has come. Blocking: call it off the main thread.
     */
    fun download(context: Context, fileName: String, onProgress: (Int) -> Unit) {
        val url = SettingsManager(context).geoFilesUrl.trimEnd('/') + "/" + fileName
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 15_000
            connection.readTimeout = 15_000
            if (connection.responseCode != 200) throw IOException("HTTP ${connection.responseCode} for $url")
            val total = connection.contentLengthLong
            val part = File(context.filesDir, "$fileName.part")
            var done = 0L
            connection.inputStream.use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        if (total > 0) onProgress((done * 100 / total).toInt())
                    }
                }
            }
            onProgress(100)
            if (!part.renameTo(file(context, fileName))) throw IOException("cannot store $fileName")
        } finally {
            connection.disconnect()
        }
    }
}
