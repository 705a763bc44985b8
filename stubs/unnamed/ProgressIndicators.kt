// Alias layer: the names under which the first commit calls androidx.compose.material3's
// ProgressIndicatorKt; each hands on to it.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object ProgressIndicators {
    /** The indeterminate `CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)`; gapSize unused there. */
    @JvmStatic @Composable
    fun circularProgressIndicator(modifier: androidx.compose.ui.Modifier? = null, color: Long = 0L, strokeWidth: Float = 4f, trackColor: Long = 0L,
        strokeCap: Int = 0, @Suppress("UNUSED_PARAMETER") gapSize: Float = 0f) =
        ProgressIndicatorsKt.circular(modifier, color, strokeWidth, trackColor, strokeCap)

    /** `LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator)`, the stop indicator the default. */
    @JvmStatic @Composable
    fun linearProgressIndicator(progress: Function0<*>, modifier: androidx.compose.ui.Modifier?, color: Long, trackColor: Long, strokeCap: Int,
        gapSize: Float, @Suppress("UNUSED_PARAMETER") drawStopIndicator: Any?) =
        ProgressIndicatorsKt.linear(progress, modifier, color, trackColor, strokeCap, gapSize)
    /** The indeterminate `CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)`; [gapSize] is the determinate one's. */
    @JvmStatic @Composable
    fun CircularProgress(modifier: androidx.compose.ui.Modifier?, color: Long, strokeWidth: Float,
        trackColor: Long = androidx.compose.ui.graphics.Color.Transparent.packed(), strokeCap: Int = 2, gapSize: Float = 0f) =
        androidx.compose.material3.CircularProgressIndicator(Modifier.of(modifier), color(color), strokeWidth.dp, color(trackColor),
            listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap])

    /** `CircularProgressIndicator(progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize)`. */
    @JvmStatic @Composable
    fun b(progress: Function0<*>, modifier: androidx.compose.ui.Modifier?, color: Long, strokeWidth: Float, trackColor: Long,
        strokeCap: Int, gapSize: Float) = androidx.compose.material3.CircularProgressIndicator(
        { (progress.invoke() as Number).toFloat() }, Modifier.of(modifier), color(color), strokeWidth.dp, color(trackColor),
        listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap], gapSize.dp)
}
