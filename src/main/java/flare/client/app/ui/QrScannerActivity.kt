/*
 * Asks for the camera permission when it is missing and shows the scanner only once it is granted.
 * A refusal closes the activity with no result set, so the caller sees the same outcome as Back.
 */
package flare.client.app.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import flare.client.app.ui.components.scanner.QrScannerScreen
import unnamed.AppColors

/**
 * The QR scanner the home screen opens for a result: the camera screen once the camera may be
 * used; the scanned text comes back under [EXTRA_TEXT] with RESULT_OK. Back returns nothing.
 */
class QrScannerActivity : ComponentActivity() {
    /**
     * This is Compose state, so setting it from the permission callback recomposes the content and
     * brings up the scanner.
     */
    private var cameraAllowed by mutableStateOf(false)

    /**
     * The launcher is registered in a field initializer because AndroidX requires activity result
     * launchers to be registered before the activity reaches STARTED.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) cameraAllowed = true else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraAllowed = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        if (!cameraAllowed) cameraPermission.launch(Manifest.permission.CAMERA)
        val accent = (AppColors.of(false) as AppColors).accent
        setContent {
            // Until the permission is granted, the content stays empty and the system permission
            // dialog shows over it.
            if (cameraAllowed) {
                QrScannerScreen(onScanned = { text ->
                    setResult(RESULT_OK, Intent().putExtra(EXTRA_TEXT, text))
                    finish()
                }, onBack = { finish() }, color = accent)
            }
        }
    }

    companion object {
        /**
         * This is the key under which the result Intent carries the scanned text; callers read the
         * extra with this constant.
         */
        const val EXTRA_TEXT = "flare.client.app.QR_TEXT"
    }
}
