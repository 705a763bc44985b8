/*
 * show stores the text and, the first time only, gives CameraX a config with three parts: a
 * factory that offers the one camera, a surface manager that sizes every stream 640 by 480, and
 * use-case defaults that give ImageAnalysis a Reader. Once ImageAnalysis sets a listener, the
 * Reader marks a frame pending on one shared daemon thread every 50 ms and calls the listener on
 * the app's executor. Acquiring the image then builds a Frame whose luminance is drawn from the
 * text at that moment, so a later show changes the following frames without installing again.
 * Opening and closing the camera only posts its state.
 */
package standin

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.media.Image
import android.util.Range
import android.util.Size
import android.view.Surface
import androidx.camera.core.CameraIdentifier
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.CameraXConfig
import androidx.camera.core.DynamicRange
import androidx.camera.core.ExposureState
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImageReaderProxyProvider
import androidx.camera.core.UseCase
import androidx.camera.core.ZoomState
import androidx.camera.core.concurrent.CameraCoordinator
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraControlInternal
import androidx.camera.core.impl.CameraDeviceSurfaceManager
import androidx.camera.core.impl.CameraFactory
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.EncoderProfilesProvider
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.Observable
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.StreamSpec
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.Timebase
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.camera.core.impl.utils.ExifData
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Stands in for the phone's camera (a device): one back camera for CameraX that sees one picture,
 * a QR code of the text it is given (encoded with ZXing) on a white page, or the blank page. The
 * frames it makes from that picture reach the app's ImageAnalysis through the image reader this
 * camera gives it, so the app's own analyzer decodes them. [show] installs it in CameraX
 * (ProcessCameraProvider.configureInstance) before the app first asks for the camera; on a device
 * the real camera does this work.
 */
object CameraStandIn {
    private const val WIDTH = 640
    private const val HEIGHT = 480

    /** What the camera sees: a QR code of this text, or nothing when null. */
    @Volatile var text: String? = null
    private var installed = false
    private val frames = Executors.newSingleThreadScheduledExecutor { Thread(it, "camera-stand-in").apply { isDaemon = true } }

    @Synchronized fun show(text: String?) {
        this.text = text
        if (!installed) {
            ProcessCameraProvider.configureInstance(config())
            installed = true
        }
    }

    private fun config(): CameraXConfig = CameraXConfig.Builder()
        .setCameraFactoryProvider { _, _, _, _, _, _ -> Factory }
        .setDeviceSurfaceManagerProvider { _, _, _ -> SurfaceManager }
        .setUseCaseConfigFactoryProvider { UseCaseConfigFactory { _, _ -> useCaseDefaults() } }
        .build()

    /** What each use case takes from this camera: no camera2 options, and ImageAnalysis this camera's reader. */
    private fun useCaseDefaults(): Config = MutableOptionsBundle.create().apply {
        insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, SessionConfig.OptionUnpacker { _, _, _ -> })
        insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, androidx.camera.core.impl.CaptureConfig.OptionUnpacker { _, _ -> })
        insertOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, ImageReaderProxyProvider { w, h, format, depth, _ -> Reader(w, h, format, depth) })
    }

    /** The luminance of the picture: white, with the code in black in the middle. */
    private fun luminance(): ByteArray {
        val y = ByteArray(WIDTH * HEIGHT) { 0xFF.toByte() }
        val code = text ?: return y
        val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 400, 400)
        val left = (WIDTH - matrix.width) / 2
        val top = (HEIGHT - matrix.height) / 2
        for (row in 0 until matrix.height) for (col in 0 until matrix.width) {
            if (matrix[col, row]) y[(top + row) * WIDTH + left + col] = 0
        }
        return y
    }

    private object Factory : CameraFactory {
        override fun getCamera(cameraId: String): CameraInternal = Camera
        override fun getAvailableCameraIds(): Set<String> = setOf(Camera.ID)
        override fun getCameraCoordinator(): CameraCoordinator = Coordinator
        override fun getCameraManager(): Any? = null
        override fun getCameraPresenceSource(): Observable<List<CameraIdentifier>> =
            ConstantObservable.withValue(listOf(CameraIdentifier.create(Camera.ID)))
        override fun onCameraIdsUpdated(cameraIds: List<String>) {}
    }

    private object Coordinator : CameraCoordinator {
        private var mode = 0
        override fun getConcurrentCameraSelectors(): List<List<CameraSelector>> = emptyList()
        override fun getActiveConcurrentCameraInfos(): List<androidx.camera.core.CameraInfo> = emptyList()
        override fun setActiveConcurrentCameraInfos(cameraInfos: List<androidx.camera.core.CameraInfo>) {}
        override fun getPairedConcurrentCameraId(cameraId: String): String? = null
        override fun getCameraOperatingMode(): Int = mode
        override fun setCameraOperatingMode(cameraOperatingMode: Int) { mode = cameraOperatingMode }
        override fun addListener(listener: CameraCoordinator.ConcurrentCameraModeListener) {}
        override fun removeListener(listener: CameraCoordinator.ConcurrentCameraModeListener) {}
        override fun shutdown() {}
        override fun onCamerasUpdated(cameraIds: List<String>) {}
    }

    /** Every stream the app asks for gets the camera's one size. */
    private object SurfaceManager : CameraDeviceSurfaceManager {
        override fun transformSurfaceConfig(cameraMode: Int, cameraId: String, imageFormat: Int, size: Size,
            streamUseCase: androidx.camera.core.impl.StreamUseCase): SurfaceConfig =
            SurfaceConfig(SurfaceConfig.ConfigType.YUV, SurfaceConfig.ConfigSize.VGA, streamUseCase)
        override fun getSuggestedStreamSpecs(cameraMode: Int, cameraId: String,
            existingSurfaces: List<androidx.camera.core.impl.AttachedSurfaceInfo>,
            newUseCaseConfigsSupportedSizeMap: Map<UseCaseConfig<*>, List<Size>>,
            isPreviewStabilizationOn: Boolean, hasVideoCapture: Boolean, isFeatureComboInvocation: Boolean,
            findMaxSupportedFrameRate: Boolean): SurfaceStreamSpecQueryResult =
            SurfaceStreamSpecQueryResult(newUseCaseConfigsSupportedSizeMap.keys.associateWith {
                StreamSpec.builder(Size(WIDTH, HEIGHT)).build()
            }, emptyMap(), 30)
        override fun onCamerasUpdated(cameraIds: List<String>) {}
    }

    private object Camera : CameraInternal {
        const val ID = "0"
        private val state = LiveDataObservable<CameraInternal.State>().apply { postValue(CameraInternal.State.CLOSED) }

        override fun open() = state.postValue(CameraInternal.State.OPEN)
        override fun close() = state.postValue(CameraInternal.State.CLOSED)
        override fun release(): ListenableFuture<Void> = Futures.immediateFuture(null)
        override fun getCameraState(): Observable<CameraInternal.State> = state
        // The picture needs no capture session: ImageAnalysis's reader makes the frames.
        override fun attachUseCases(useCases: Collection<UseCase>) {}
        override fun detachUseCases(useCases: Collection<UseCase>) {}
        override fun getCameraControlInternal(): CameraControlInternal = CameraControlInternal.DEFAULT_EMPTY_INSTANCE
        override fun getCameraInfoInternal(): CameraInfoInternal = Info
        override fun onUseCaseActive(useCase: UseCase) {}
        override fun onUseCaseInactive(useCase: UseCase) {}
        override fun onUseCaseUpdated(useCase: UseCase) {}
        override fun onUseCaseReset(useCase: UseCase) {}
    }

    private object Info : CameraInfoInternal {
        override fun getCameraId() = Camera.ID
        override fun getLensFacing() = CameraSelector.LENS_FACING_BACK
        override fun getCameraCharacteristics(): Any = Unit
        override fun getPhysicalCameraCharacteristics(physicalCameraId: String): Any? = null
        override fun addSessionCaptureCallback(executor: Executor, callback: CameraCaptureCallback) {}
        override fun removeSessionCaptureCallback(callback: CameraCaptureCallback) {}
        override fun getCameraQuirks() = Quirks(emptyList())
        override fun getEncoderProfilesProvider(): EncoderProfilesProvider = EncoderProfilesProvider.EMPTY
        override fun getTimebase() = Timebase.UPTIME
        override fun getSupportedOutputFormats(): Set<Int> = setOf(ImageFormat.YUV_420_888, ImageFormat.PRIVATE, ImageFormat.JPEG)
        override fun getSupportedResolutions(format: Int): List<Size> = listOf(Size(WIDTH, HEIGHT))
        override fun getSupportedHighResolutions(format: Int): List<Size> = emptyList()
        override fun getSupportedDynamicRanges(): Set<DynamicRange> = setOf(DynamicRange.SDR)
        override fun isHighSpeedSupported() = false
        override fun getSupportedHighSpeedFrameRateRanges(): Set<Range<Int>> = emptySet()
        override fun getSupportedHighSpeedFrameRateRangesFor(size: Size): Set<Range<Int>> = emptySet()
        override fun getSupportedHighSpeedResolutions(): List<Size> = emptyList()
        override fun getSupportedHighSpeedResolutionsFor(fpsRange: Range<Int>): List<Size> = emptyList()
        override fun getSensorRect() = Rect(0, 0, WIDTH, HEIGHT)
        override fun isPreviewStabilizationSupported() = false
        override fun isVideoStabilizationSupported() = false
        override fun getSensorRotationDegrees() = 0
        override fun getSensorRotationDegrees(relativeRotation: Int) = 0
        override fun hasFlashUnit() = false
        override fun getTorchState(): LiveData<Int> = MutableLiveData(0)
        override fun getZoomState(): LiveData<ZoomState> = MutableLiveData()
        /**
         * Throws, whereas CameraX's camera info returns an exposure state, so any caller asking
         * this camera for exposure fails.
         */
        override fun getExposureState(): ExposureState = throw UnsupportedOperationException("the stand-in camera has no exposure control")
        override fun getCameraState(): LiveData<CameraState> = MutableLiveData()
        override fun getImplementationType() = "stand-in"
    }

    /** ImageAnalysis's image reader: while the app listens, a frame of the picture every 50 ms. */
    private class Reader(private val width: Int, private val height: Int, private val format: Int, private val depth: Int) : ImageReaderProxy {
        private val surface = Surface(SurfaceTexture(false))
        @Volatile private var pending = false
        private var task: java.util.concurrent.ScheduledFuture<*>? = null

        override fun acquireLatestImage(): ImageProxy? = if (pending) { pending = false; Frame(width, height, format) } else null
        override fun acquireNextImage(): ImageProxy? = acquireLatestImage()
        override fun close() { clearOnImageAvailableListener(); surface.release() }
        override fun getHeight() = height
        override fun getWidth() = width
        override fun getImageFormat() = format
        override fun getMaxImages() = depth
        override fun getSurface(): Surface = surface
        @Synchronized override fun setOnImageAvailableListener(listener: ImageReaderProxy.OnImageAvailableListener, executor: Executor) {
            task?.cancel(false)
            task = frames.scheduleWithFixedDelay({
                pending = true
                executor.execute { listener.onImageAvailable(this) }
            }, 50, 50, TimeUnit.MILLISECONDS)
        }
        @Synchronized override fun clearOnImageAvailableListener() { task?.cancel(false); task = null }
    }

    /** One frame: the picture's luminance, grey colour planes (YUV 4:2:0). */
    private class Frame(private val width: Int, private val height: Int, private val format: Int) : ImageProxy {
        private val planes = arrayOf(plane(luminance(), WIDTH), plane(ByteArray(WIDTH * HEIGHT / 4) { 128.toByte() }, WIDTH / 2),
            plane(ByteArray(WIDTH * HEIGHT / 4) { 128.toByte() }, WIDTH / 2))
        private var crop = Rect(0, 0, width, height)
        private val info = object : ImageInfo {
            private val time = System.nanoTime()
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp() = time
            override fun getRotationDegrees() = 0
            override fun populateExifData(exifBuilder: ExifData.Builder) {}
        }

        /**
         * Does nothing, whereas closing an image from CameraX's ImageAnalysis hands its image back
         * to the reader; these planes are plain heap arrays.
         */
        override fun close() {}
        override fun getCropRect() = crop
        override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, width, height) }
        override fun getFormat() = format
        override fun getHeight() = height
        override fun getWidth() = width
        override fun getPlanes() = planes
        override fun getImageInfo() = info
        /**
         * Always null here, whereas an ImageProxy from CameraX's ImageAnalysis wraps an
         * android.media.Image; code that reads the Image instead of the planes gets nothing.
         */
        override fun getImage(): Image? = null

        private fun plane(bytes: ByteArray, stride: Int) = object : ImageProxy.PlaneProxy {
            override fun getRowStride() = stride
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        }
    }
}
