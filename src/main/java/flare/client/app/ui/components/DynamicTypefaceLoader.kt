package flare.client.app.ui.components

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.AndroidFont
import androidx.core.content.res.ResourcesCompat
import unnamed.LoadableFont

/**
 * Loads the typeface of a [DynamicAndroidFont]: the font resource named after its key and weight
 * (`<key>_medium` when bold, `<key>_regular` otherwise), or the system font at its weight when the
 * app has none by that name.
 */
object DynamicTypefaceLoader : AndroidFont.TypefaceLoader {
    override fun loadBlocking(context: Context, font: AndroidFont): Typeface {
        val dynamic = (font as LoadableFont.Real).owner as DynamicAndroidFont
        val name = dynamic.fontKey + if (dynamic.isBold) "_medium" else "_regular"
        val id = context.resources.getIdentifier(name, "font", context.packageName)
        return (if (id != 0) ResourcesCompat.getFont(context, id) else null)
            ?: Typeface.create(Typeface.DEFAULT, dynamic.getWeight().weight, false)
    }

    override suspend fun awaitLoad(context: Context, font: AndroidFont): Typeface = loadBlocking(context, font)
}
