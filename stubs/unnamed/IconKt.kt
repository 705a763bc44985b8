// Alias layer: the names under which the first commit calls androidx.compose.material3's IconKt
// (and the painterResource FlareContainersKt loads its icons with); each hands on to it.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object IconHelper {
    /** `Icon(painter, contentDescription, modifier, tint)`, as the account cards call it. */
    @JvmStatic @Composable
    fun icon(painter: Painter, contentDescription: String?, modifier: androidx.compose.ui.Modifier? = null, tint: Long = Color.Unspecified.value.toLong()) =
        IconComposables.icon(painter, contentDescription, modifier, tint)

    /** `Icon(painter, contentDescription, modifier, tint)`. */
    @JvmStatic @Composable
    fun Icon(painter: Painter, contentDescription: String?, modifier: androidx.compose.ui.Modifier? = null, tint: Long = Color.Unspecified.value.toLong()) =
        IconComposables.icon(painter, contentDescription, modifier, tint)
}

/** material3's `IconKt` holder as the referral card reads its stability flags (`$stable`, which the Compose compiler gives it). */
object IconDefaults

object IconComposables {
    /** `Icon(painter, contentDescription, modifier, tint)`. */
    @JvmStatic @Composable
    fun icon(painter: Painter, contentDescription: String?, modifier: androidx.compose.ui.Modifier? = null, tint: Long = Color.Unspecified.value.toLong()) =
        androidx.compose.material3.Icon(painter.real, contentDescription, Modifier.of(modifier), Color(tint.toULong()))
}

object Icon {
    /** `Icon(painter, contentDescription, modifier, tint)`. */
    @JvmStatic @Composable
    fun icon(painter: Painter, contentDescription: String?, modifier: androidx.compose.ui.Modifier? = null, tint: Long = Color.Unspecified.value.toLong()) =
        androidx.compose.material3.Icon(painter.real, contentDescription, Modifier.of(modifier), Color(tint.toULong()))
}

/** `Icon(painter, contentDescription, modifier, tint)` under its minified holder's name. */
object x31 {
    @JvmStatic @Composable
    fun a(painter: Painter, contentDescription: String?, modifier: androidx.compose.ui.Modifier? = null, tint: Long = Color.Unspecified.value.toLong()) =
        Icon.icon(painter, contentDescription, modifier, tint)
}

/** Icon as FlareContainersKt names it. */
object Image {
    /** `Icon(painter, contentDescription, modifier, tint)`. */
    @JvmStatic @Composable
    fun a(painter: Painter, contentDescription: String?, modifier: androidx.compose.ui.Modifier? = null, tint: Long = Color.Unspecified.value.toLong()) =
        androidx.compose.material3.Icon(painter.real, contentDescription, Modifier.of(modifier), Color(tint.toULong()))
}

object PainterUtils {
    /** `painterResource(id)`. */
    @JvmStatic @Composable
    fun M(id: Int) = Painter(androidx.compose.ui.res.painterResource(id))
}
