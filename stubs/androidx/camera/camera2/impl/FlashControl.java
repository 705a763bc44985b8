package androidx.camera.camera2.impl;

import androidx.camera.core.Logger;

import kotlin.Unit;

/**
 * Alias layer: the names under which the first commit calls the camera2 integration's flash
 * control (its completion handlers a and c, which the camera2 integration, not served here, holds);
 * each hands on to CameraX's {@link Logger}, as those handlers report a failed flash change.
 */
public final class FlashControl {
    private static final String TAG = "FlashControl";

    private FlashControl() {
    }

    /** Setting the flash mode ended; a failure is reported. */
    public static Object a(Throwable failure) {
        if (failure != null) {
            Logger.w(TAG, "Setting the flash mode failed", failure);
        }
        return Unit.INSTANCE;
    }

    /** The screen flash ended; a failure is reported. */
    public static Object c(Throwable failure) {
        if (failure != null) {
            Logger.w(TAG, "The screen flash failed", failure);
        }
        return Unit.INSTANCE;
    }
}
