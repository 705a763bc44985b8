/*
 * Registers five activity-result launchers at construction, so it must be built before the
 * activity starts. Each result goes to SettingsChangeHandler under that launcher's kind (0, 1, 16
 * or 20), except the battery launcher's result, which is dropped.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import flare.client.app.ui.MainActivity
import flare.client.app.ui.QrScannerActivity

/** The activity's result launchers; each result goes to the activity's callback for it. */
class PermissionHandler(activity: MainActivity) {
    @JvmField val qrScannerLauncher = ResultLauncher(activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A scan result without the text extra, including a cancelled scan, reaches no handler.
        it.data?.getStringExtra(QrScannerActivity.EXTRA_TEXT)?.let { text -> SettingsChangeHandler(activity, 1).invoke(text) }
    })
    @JvmField val importFileLauncher = ResultLauncher(activity.registerForActivityResult(ActivityResultContracts.OpenDocument()) {
        SettingsChangeHandler(activity, 0).invoke(it)
    })
    @JvmField val onboardingNotificationPermLauncher = ResultLauncher(activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        SettingsChangeHandler(activity, 20).invoke(it)
    })
    @JvmField val batteryPermLauncher = ResultLauncher(activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {})
    @JvmField val vpnPermLauncher = ResultLauncher(activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only RESULT_OK counts as granted; a refused or dismissed dialog passes false.
        SettingsChangeHandler(activity, 16).invoke(it.resultCode == Activity.RESULT_OK)
    })
}
