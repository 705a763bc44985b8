package androidx.camera.camera2.adapter;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Alias layer: the names under which the first commit calls camera-camera2's capture-callback
 * forwarding (CameraCaptureSessionCompat's executor wrapper, the camera2 integration's callback
 * container); each hands on to the wrapped {@link CameraCaptureSession.CaptureCallback}.
 */
public final class CameraUseCaseAdapter {
    private CameraUseCaseAdapter() {
    }

    /** The capture callback that the camera's calls are handed on to. */
    public static final class CaptureCallbackContainer {
        public final CameraCaptureSession.CaptureCallback callback;

        public CaptureCallbackContainer(CameraCaptureSession.CaptureCallback callback) {
            this.callback = callback;
        }
    }
}
