// Alias layer: `eu0` is an R8-merged holder of unrelated library functions (okhttp3's
// MediaType.Companion, compose's Updater.set/reconcile and foundation's Spacer here); each member
// hands on to the real one.
package unnamed

import okhttp3.MediaType.Companion.toMediaType

typealias bo1 = okhttp3.MediaType

object eu0 {
    /** `MediaType.get(string)`. */
    @JvmStatic fun z(mediaType: String): bo1 = mediaType.toMediaType()

    /** `Updater.set(value, block)`, the block before the value. */
    @JvmStatic fun O(composer: androidx.compose.runtime.Composer, block: mc, value: Any?) = Updaters.set(composer, block, value)

    /** `Updater.reconcile(block)`. */
    @JvmStatic fun K(composer: androidx.compose.runtime.Composer, block: p6) = Updaters.reconcile(composer, block)

    /** `Spacer(modifier)`, the composer first. */
    @JvmStatic fun j(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        LibraryBridge.spacer(composer, Modifier.of(modifier))
}
