// Alias layer: the names under which the first commit calls coil3.RealImageLoaderKt (the lambdas of
// its addServiceLoaderComponents, which R8 renamed); each hands on to what the real lambda reads.
package unnamed

import coil3.util.ServiceLoaderComponentRegistry

@OptIn(coil3.annotation.InternalCoilApi::class)
object RealImageLoaderKt {
    /** The fetchers registered through the service loader, the highest priority first. */
    @JvmStatic fun a(): Any = ServiceLoaderComponentRegistry.fetchers.sortedByDescending { it.priority() }

    /** The decoders registered through the service loader, the highest priority first. */
    @JvmStatic fun b(): Any = ServiceLoaderComponentRegistry.decoders.sortedByDescending { it.priority() }
}
