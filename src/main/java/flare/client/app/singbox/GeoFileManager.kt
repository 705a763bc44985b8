package flare.client.app.singbox

import android.content.Context
import java.io.File

/** The routing rule sets' geo files, kept in the app's files directory. */
object GeoFileManager {
    /** Whether the geo file [fileName] has been downloaded. */
    fun isFileDownloaded(context: Context, fileName: String): Boolean = File(context.filesDir, fileName).isFile
}
