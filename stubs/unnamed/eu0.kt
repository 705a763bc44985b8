// Alias layer: `eu0` is an R8-merged holder of unrelated library functions (okhttp3's
// MediaType.Companion here); each member hands on to the real one.
package unnamed

import okhttp3.MediaType.Companion.toMediaType

typealias bo1 = okhttp3.MediaType

object eu0 {
    /** `MediaType.get(string)`. */
    @JvmStatic fun z(mediaType: String): bo1 = mediaType.toMediaType()
}
