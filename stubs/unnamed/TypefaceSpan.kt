// Alias layer: the names under which the first commit calls ui-text's span styles as a paragraph
// sets their fonts (SpanStyle's font fields, FontFamily.Resolver's results and the paragraph's list
// of them, TypefaceSpan); each hands on to it.
package unnamed

import android.graphics.Typeface
import androidx.compose.runtime.State

/** A real FontFamily, as a span style holds it. */
class FontFamilyRef(@JvmField val real: androidx.compose.ui.text.font.FontFamily?)

/** FontStyle's packed value. */
class FontStyle(@JvmField val value: Int)

/** FontSynthesis's packed value. */
class FontSynthesis(@JvmField val value: Int)

/** The font fields of a SpanStyle. */
class SpanInfo(
    @JvmField val fontFamily: FontFamilyRef?, @JvmField val fontWeight: FontWeightFamily?,
    @JvmField val fontStyle: FontStyle?, @JvmField val fontSynthesis: FontSynthesis?,
)

/** A typeface the resolver gives: its State, as the library's TypefaceResult is. */
open class TypefaceResult(@JvmField val real: State<Any>)

/** A result that no longer changes, and its typeface [value]. */
class TypefaceSuccess(real: State<Any>) : TypefaceResult(real) {
    @JvmField val value: Any? = real.value
}

/** The paragraph's list of results that may still change, newest first; [typeface] is this one's. */
class TypefaceCache(@JvmField val result: TypefaceResult, @JvmField val next: TypefaceCache?) {
    @JvmField val typeface: Any? = result.real.value
}

/** The paragraph as its span styles' fonts are set: the resolver ([loader]) and the results that may change. */
class FontCache(@JvmField val loader: Any?) {
    @JvmField var typefaceCache: TypefaceCache? = null
}

/** The paragraph a span's font is resolved for. */
class FontRequest(@JvmField val fontCache: Any?)

/** `TypefaceSpan(typeface)` ([kind] 1 of the merged span class). */
class FontSpan(typeface: Typeface, private val kind: Int) : android.text.style.TypefaceSpan(typeface)
