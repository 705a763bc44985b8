package androidx.camera.lifecycle

import android.content.Context
import androidx.annotation.RequiresApi
import androidx.annotation.RestrictTo
import androidx.camera.core.Camera
import androidx.camera.core.CameraProvider
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraXConfig
import androidx.camera.core.ConcurrentCamera
import androidx.camera.core.ConcurrentCamera.SingleCameraConfig
import androidx.camera.core.SessionConfig
import androidx.camera.core.UseCase
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.guava.await

/**
 * A lifecycle aware [CameraProvider].
 */
interface LifecycleCameraProvider : CameraProvider {
    /**
     * Checks whether the given [UseCase] is bound to a lifecycle.
     *
     * @param useCase The use case to be checked.
     * @return `true` if the use case is bound to a lifecycle.
     */
    fun isBound(useCase: UseCase): Boolean

    /**
     * Checks whether the [UseCase]s of the given [SessionConfig] are bound to a lifecycle.
     *
     * @param sessionConfig The SessionConfig to be checked.
     * @return `true` if the session config is bound to a lifecycle.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun isBound(sessionConfig: SessionConfig): Boolean

    /**
     * Binds a collection of [UseCase]s to a [LifecycleOwner].
     *
     * @param lifecycleOwner The lifecycleOwner which controls the lifecycle transitions of the use
     * cases.
     * @param cameraSelector The camera selector which determines the camera to use for
     * set of [UseCase]s.
     * @param useCases       The use cases to bind to a lifecycle.
     * @return The [Camera] instance which is determined by the camera selector.
     */
    fun bindToLifecycle(
        lifecycleOwner: LifecycleOwner,
        cameraSelector: CameraSelector,
        vararg useCases: UseCase
    ): Camera

    /**
     * Binds a [UseCaseGroup] to a [LifecycleOwner].
     *
     * @param lifecycleOwner The lifecycleOwner which controls the lifecycle transitions of the use
     * cases.
     * @param cameraSelector The camera selector which determines the camera to use for
     * set of [UseCase]s.
     * @param useCaseGroup   The use case group to bind to a lifecycle.
     * @return The [Camera] instance which is determined by the camera selector.
     */
    fun bindToLifecycle(
        lifecycleOwner: LifecycleOwner,
        cameraSelector: CameraSelector,
        useCaseGroup: UseCaseGroup
    ): Camera

    /**
     * Binds a [SessionConfig] to a [LifecycleOwner].
     *
     * @param lifecycleOwner The lifecycleOwner which controls the lifecycle transitions of the use
     * cases.
     * @param cameraSelector The camera selector which determines the camera to use.
     * @param sessionConfig session config which can contain multiple [UseCase]s that will
     * be bound together.
     * @return The [Camera] instance which is determined by the camera selector.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun bindToLifecycle(
        lifecycleOwner: LifecycleOwner,
        cameraSelector: CameraSelector,
        sessionConfig: SessionConfig
    ): Camera

    /**
     * Binds a list of [SingleCameraConfig]s for concurrent camera.
     *
     * @param singleCameraConfigs The configs of the cameras to bind.
     * @return ConcurrentCamera instance to control concurrent cameras.
     */
    @RequiresApi(28)
    fun bindToLifecycle(
        singleCameraConfigs: List<SingleCameraConfig>
    ): ConcurrentCamera

    /**
     * Unbinds all specified use cases from the lifecycle.
     *
     * @param useCases The collection of use cases to remove.
     */
    fun unbind(vararg useCases: UseCase)

    /**
     * Unbinds the [UseCase]s previously bound with the given [SessionConfig].
     *
     * @param sessionConfig the [SessionConfig] previously bound.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun unbind(sessionConfig: SessionConfig)

    /**
     * Unbinds all [UseCase]s from all lifecycles.
     */
    fun unbindAll()

    /**
     * Factory functions for obtaining an initialized provider. JvmStatic and JvmOverloads let Java
     * callers invoke them on the interface and leave out the config. A null config is passed
     * unchanged to initAsync.
     */
    companion object {
        /**
         * Create a LifecycleCameraProvider instance.
         *
         *
         * @param context The dependent implementation specific context.
         * @param config The [CameraXConfig] to be used to configure CameraX.
         * @return A LifecycleCameraProvider instance.
         */
        @RequiresApi(31)
        @JvmStatic
        @JvmOverloads
        suspend fun createInstance(
                context: Context,
                config: CameraXConfig? = null
        ): LifecycleCameraProvider {
            // Suspends until initialization finishes and returns the provider. A failed
            // initialization is rethrown here. Cancelling the calling coroutine also cancels the
            // underlying future.
            return createInstanceAsync(context, config).await()
        }

        /**
         * Create a LifecycleCameraProvider instance.
         *
         *
         * @param context The dependent implementation specific context.
         * @param config The implementation specific configuration.
         * @return A LifecycleCameraProvider instance
         */
        @JvmStatic
        @JvmOverloads
        fun createInstanceAsync(
            context: Context,
            config: CameraXConfig? = null
        ): ListenableFuture<LifecycleCameraProvider> {
            // Each call builds a new provider, so every caller gets an instance with its own
            // initialization.
            val cameraProvider = LifecycleCameraProviderImpl()
            // The Void result of initAsync is discarded, and the future resolves to the provider
            // itself once initialization has succeeded. If initialization fails, the returned
            // future fails with the same error and the provider is never handed out. The direct
            // executor runs the mapping on whichever thread completes initialization. That is
            // acceptable because the mapping only returns a reference.
            return Futures.transform(
                cameraProvider.initAsync(context, config),
                { ignored: Void? -> cameraProvider }, CameraXExecutors.directExecutor()
            )
        }
    }
}
