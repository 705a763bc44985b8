/*
 * Runs one of the activity's suspend jobs, chosen by kind. Kind 4 lists every installed app except
 * this one, sorted by name ignoring case, then clears the loading flag. Any other kind reads the
 * whole text at uri on the IO dispatcher and passes it to the profiles import; an IOException is
 * shown as a message.
 */
package unnamed

import android.net.Uri
import flare.client.app.ui.MainActivity
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The activity's background jobs: kind 4 loads the installed apps for split tunnelling, kind 20
 * imports the profiles in the file at [uri].
 */
class MainActivityTask(
    private val activity: MainActivity, private val uri: Uri?, completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Leaves uri null, which only kind 4 tolerates.
     */
    constructor(activity: MainActivity, completion: Continuation<*>?, kind: Int) : this(activity, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 4) {
            val pm = activity.packageManager
            activity.installedApps.value = pm.getInstalledApplications(0)
                .filter { it.packageName != activity.packageName }
                .map { AppInfo(pm.getApplicationLabel(it).toString(), it.packageName) }
                .sortedBy { it.name.lowercase() }
            activity.settingsViewModel.composeIsChangeAppsLoading = false
        } else {
            try {
                val text = withContext(Dispatchers.IO) {
                    // Either !! throws NullPointerException, which the IOException catch does not
                    // handle.
                    activity.contentResolver.openInputStream(uri!!)!!.bufferedReader().use { it.readText() }
                }
                activity.profilesViewModel.importFromClipboard(text)
            } catch (e: IOException) {
                activity.showMessage(String.format(Strings.current().importFailedFormat(), e.message))
            }
        }
    }
}
