// Alias layer: the names under which the first commit calls androidx.compose.ui.input.pointer's
// pointerInput and foundation's detectTapGestures; each hands on to it.
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object PointerInput {
    /** `pointerInput(key1, block)`. */
    @JvmStatic fun a(m: androidx.compose.ui.Modifier, key1: Any?, block: PointerInputEventHandler) =
        Modifier.of(m).pointerInput(key1, block).alias()
}

object TapGestures {
    /**
     * `detectTapGestures(onDoubleTap, onLongPress, onPress, onTap)` run with the caller's
     * continuation; mask bits 1, 2, 4, 8 take the defaults (none, and no press handling). The
     * handlers get the offset under the tree's name.
     */
    @JvmStatic fun detectTapGestures(
        scope: PointerInputScope, onDoubleTap: Function1<Any?, Any?>?, onLongPress: Function1<Any?, Any?>?, onPress: Any?,
        onTap: Function1<Any?, Any?>?, continuation: Continuation<Any?>, mask: Int,
    ): Any? {
        val doubleTap = if (mask and 1 != 0) null else onDoubleTap
        val longPress = if (mask and 2 != 0) null else onLongPress
        val tap = if (mask and 8 != 0) null else onTap
        val block: suspend () -> kotlin.Unit = {
            scope.detectTapGestures(
                onDoubleTap = doubleTap?.let { f -> { offset: Offset -> f.invoke(unnamed.Offset(offset)); kotlin.Unit } },
                onLongPress = longPress?.let { f -> { offset: Offset -> f.invoke(unnamed.Offset(offset)); kotlin.Unit } },
                onTap = tap?.let { f -> { offset: Offset -> f.invoke(unnamed.Offset(offset)); kotlin.Unit } },
            )
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
