package androidx.camera.camera2.impl;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.adapter.CameraUseCaseAdapter;

/**
 * Alias layer: the names under which the first commit calls camera-camera2's capture-callback
 * forwarding (the executor wrapper's onCaptureStarted and onReadoutStarted lambdas); each hands on
 * to the container's {@link CameraCaptureSession.CaptureCallback}.
 */
public final class CameraCallbackMap {
    private CameraCallbackMap() {
    }

    /** The capture started. */
    public static void a(CameraUseCaseAdapter.CaptureCallbackContainer container, CameraCaptureSession session,
            CaptureRequest request, long timestamp, long frameNumber) {
        container.callback.onCaptureStarted(session, request, timestamp, frameNumber);
    }

    /** The sensor started reading the frame out. */
    public static void h(CameraUseCaseAdapter.CaptureCallbackContainer container, CameraCaptureSession session,
            CaptureRequest request, long timestamp, long frameNumber) {
        container.callback.onReadoutStarted(session, request, timestamp, frameNumber);
    }
}
