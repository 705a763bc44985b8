// Alias layer: the names under which the first commit calls androidx.compose.ui.text.font's Font,
// AndroidFont and ResourceFont as AndroidFontLoader reads them, core's ResourcesCompat font calls
// and the font-variation helper; each hands on to it.
package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import androidx.compose.ui.text.font.AndroidFont
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.ResourceFont
import androidx.compose.ui.unit.Density
import androidx.core.content.res.ResourcesCompat

typealias gt0 = androidx.compose.ui.text.font.Font
typealias q8 = AndroidFont
typealias jf2 = ResourceFont

/** `AndroidFont.typefaceLoader`, read through its getter. */
fun AndroidFont.getTypefaceLoader() = typefaceLoader

/** `ResourceFont.resId`. */
val ResourceFont.a get() = resId

/** `ResourceFont.variationSettings`. */
val ResourceFont.c get() = variationSettings

/** `ResourcesCompat`'s font loading. */
object pf2 {
    /** `getFont(context, id)`. */
    @JvmStatic fun a(context: Context, id: Int): Typeface? = ResourcesCompat.getFont(context, id)

    /** `loadFont(context, id, value, style, callback, handler = null, fromLayoutInflater)`: the public `getFont(context, id, callback, null)`. */
    @JvmStatic fun b(context: Context, id: Int, value: TypedValue, style: Int, callback: ResourcesCompat.FontCallback, fromInflater: Boolean) =
        ResourcesCompat.getFont(context, id, callback, null)
}

/** The font callback AndroidFontLoader waits on: the font resumes [continuation], a failure resumes it with null. */
class t8(private val continuation: ct<Typeface?>, private val font: ResourceFont) : ResourcesCompat.FontCallback() {
    override fun onFontRetrieved(typeface: Typeface) = continuation.resume(typeface)
    override fun onFontRetrievalFailed(reason: Int) = continuation.resume(null)

    /** `callbackFailAsync(reason, handler = null)`. */
    fun k(reason: Int) = callbackFailAsync(reason, null)
}

/** `Typeface.setFontVariationSettings(settings, context)`: a typeface with the [settings] axes applied. */
fun <T : Typeface?> tz0.e0(typeface: T, settings: FontVariation.Settings, context: Context): T {
    if (typeface == null || settings.settings.isEmpty()) return typeface
    val density = Density(context)
    val paint = Paint()
    paint.typeface = typeface
    paint.fontVariationSettings = settings.settings.joinToString { "'${it.axisName}' ${it.toVariationValue(density)}" }
    @Suppress("UNCHECKED_CAST")
    return paint.typeface as T
}
