/*
 * Holds the arguments of one camera capture callback so they can be run later as a Runnable. run()
 * passes the stored container, session, request, timestamp and frame number to a static method of
 * CameraCallbackMap: method a when variant is 0, and method h for every other value.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.adapter.CameraUseCaseAdapter;
import androidx.camera.camera2.impl.CameraCallbackMap;

/**
 * Forwards a capture callback to {@link CameraCallbackMap}; {@link #variant} selects which one.
 */
public final class CaptureRunnable implements Runnable {
    /**
     * Only 0 selects CameraCallbackMap.a. Any other value, including negatives, goes to the
     * default branch and calls h.
     */
    public final int variant;
    public final CameraUseCaseAdapter.CaptureCallbackContainer container;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final long timestamp;
    public final long frameNumber;

    /**
     * Stores the arguments without checking them, so null values only surface when run() forwards
     * them to CameraCallbackMap.
     */
    public CaptureRunnable(CameraUseCaseAdapter.CaptureCallbackContainer container, CameraCaptureSession session,
            CaptureRequest request, long timestamp, long frameNumber, int variant) {
        this.variant = variant;
        this.container = container;
        this.session = session;
        this.request = request;
        this.timestamp = timestamp;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                {
                    // Both branches pass the same five values in the same order; the variant
                    // changes only which static method receives them.
                    long timestamp = this.timestamp;
                    long frameNumber = this.frameNumber;
                    CameraCallbackMap.a(container, session, request, timestamp, frameNumber);
                    return;
                }
            default:
                {
                    long timestamp = this.timestamp;
                    long frameNumber = this.frameNumber;
                    CameraCallbackMap.h(container, session, request, timestamp, frameNumber);
                    return;
                }
        }
    }
}
