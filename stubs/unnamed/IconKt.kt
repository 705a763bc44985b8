// Alias layer: the names under which the first commit calls androidx.compose.material3's IconKt
// (and the painterResource FlareContainersKt loads its icons with); each hands on to it.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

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
