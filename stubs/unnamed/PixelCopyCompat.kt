// Alias layer: the name under which the first commit calls a lambda of CameraX viewfinder's
// PixelCopyCompat companion, which R8 renamed (`a`); the viewfinder is not in this build, which lambda
// it was is not known, and nothing calls it.
package unnamed

class PixelCopyCompat private constructor() {
    companion object {
        fun a(): Any = throw UnsupportedOperationException("PixelCopyCompat.Companion.a: a renamed CameraX lambda, not identified")
    }
}
