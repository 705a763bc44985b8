// Alias layer: the name under which the first commit calls ui's ComposeScrollCaptureCallback
// (internal there); [a] is its onScrollCaptureImageRequest.
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.View
import androidx.compose.ui.unit.IntRect

/** The scroll-capture callback of [view]'s content. */
class f00(@JvmField val view: View) {
    companion object {
        /** Draws the part [captureArea] of the callback's view into the session's surface; the area drawn. */
        @JvmStatic
        fun a(callback: f00, session: ScrollCaptureSession, captureArea: IntRect): IntRect {
            val canvas = session.surface.lockCanvas(Rect(0, 0, captureArea.width, captureArea.height))
            try {
                canvas.translate(-captureArea.left.toFloat(), -captureArea.top.toFloat())
                callback.view.draw(canvas)
            } finally {
                session.surface.unlockCanvasAndPost(canvas)
            }
            return captureArea
        }
    }
}
