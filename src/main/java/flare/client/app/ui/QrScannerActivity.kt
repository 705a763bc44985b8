package flare.client.app.ui

import androidx.activity.ComponentActivity

/**
 * The QR scanner the home screen opens for a result; the scanned text comes back under
 * [EXTRA_TEXT]. Its camera screen (QrScannerScreen) comes in with the scanning job.
 */
class QrScannerActivity : ComponentActivity() {
    companion object {
        const val EXTRA_TEXT = "flare.client.app.QR_TEXT"
    }
}
