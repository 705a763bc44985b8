// Alias layer: the names under which the first commit calls androidx.compose.ui.graphics.drawscope's
// DrawScope, DrawContext, DrawTransform and Stroke, Size.minDimension, Brush.radialGradient and
// foundation's Canvas (and kotlinx.coroutines' launch, merged into BuildersKt); each hands on to it. Offsets and sizes travel packed in a long.
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
internal fun size(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
internal fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

class DrawScope(@JvmField val real: androidx.compose.ui.graphics.drawscope.DrawScope) : Wraps {
    override fun real(): Any = real
    fun getSize() = pack(real.size.width, real.size.height)
    fun getDrawContext() = DrawContext(real.drawContext)
    fun toPx(dp: Float) = with(real) { dp.dp.toPx() }
    fun V(dp: Float) = toPx(dp)
    fun W() = getDrawContext()
    fun c() = getSize()

    /** `drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, style)`. */
    fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: StrokeStyle) =
        real.drawArc(color(color), startAngle, sweepAngle, false, offset(topLeft), size(size), style = style.real)

    companion object {
        /** `drawCircle(brush, radius, center, alpha, style)`; mask bits 8 and 16 take alpha's and style's defaults. */
        @JvmStatic fun drawBrushCircle(scope: DrawScope, brush: Brush, radius: Float, center: Long, alpha: Float, mask: Int) =
            scope.real.drawCircle(brush, radius, offset(center), if (mask and 8 != 0) 1f else alpha)

        /** `drawCircle(color, radius, center, alpha, style)`; mask bits 8 and 16 take alpha's and style's defaults. */
        @JvmStatic fun drawColorCircle(scope: DrawScope, color: Long, radius: Float, center: Long, alpha: Float, style: StrokeStyle?, mask: Int) =
            scope.real.drawCircle(color(color), radius, offset(center), if (mask and 8 != 0) 1f else alpha,
                if (mask and 16 != 0 || style == null) Fill else style.real)
    }
}

class DrawContext(@JvmField val real: androidx.compose.ui.graphics.drawscope.DrawContext) {
    @JvmField val transform = DrawTransform(real.transform)
    fun getSize() = pack(real.size.width, real.size.height)
    fun getCanvas(): DrawingCanvas = CanvasAdapter(real.canvas)
    fun j() = getCanvas()
}

class DrawTransform(@JvmField val real: androidx.compose.ui.graphics.drawscope.DrawTransform) {
    /** `rotate(degrees, pivot)`, the arguments the other way round. */
    fun rotate(pivot: Long, degrees: Float) = real.rotate(degrees, offset(pivot))
}

object DrawContextUtils {
    /** What `withTransform` does after its block: restore the canvas and the size. */
    @JvmStatic fun restore(context: DrawContext, size: Long) {
        context.real.canvas.restore()
        context.real.size = size(size)
    }
}

/** `Stroke(width, miter, cap, join, pathEffect)`; mask bits 2, 4, 8 take the defaults. */
class StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, mask: Int) : Wraps {
    @JvmField val real = Stroke(
        width,
        if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        if (mask and 4 != 0) Stroke.DefaultCap else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
        if (mask and 8 != 0) Stroke.DefaultJoin else listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join],
    )
    override fun real(): Any = real
}

object SizeUtils {
    @JvmStatic fun minDimension(size: Long) = size(size).minDimension
}

/** `Brush.Companion`. */
object GradientFactory {
    /** `radialGradient(colors, center, radius)`; mask bit 8 takes the default tile mode. */
    @JvmStatic fun radialGradient(companion: GradientFactory, colors: List<ColorAlpha>, center: Long, radius: Float, mask: Int) =
        Brush.radialGradient(colors.map { it.color }, offset(center), radius)
}

object Gradients {
    @JvmField val Companion = GradientFactory
}

object BuildersKt {
    /** `Canvas(modifier, onDraw)`: [onDraw] gets the draw scope under the tree's name. */
    @JvmStatic @Composable
    fun canvas(modifier: androidx.compose.ui.Modifier, onDraw: ActionHandler) =
        Canvas(Modifier.of(modifier)) { onDraw.invoke(DrawScope(this)) }

    /** `padding(start, top, end, bottom)`; mask bits 1, 2, 4, 8 take the zero defaults. */
    @JvmStatic fun padding(m: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        LayoutModifiers.paddingDefault(m, start, top, end, bottom, mask)

    /** kotlinx.coroutines' `launch(context, start, block)`; mask bit 1 takes the default context, bit 2 the default start. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int) =
        scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!, if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend CoroutineScope.() -> Unit)
}

object CanvasUtils {
    /** `Canvas.nativeCanvas`. */
    @JvmStatic fun a(canvas: DrawingCanvas) = CanvasInteropKt.nativeCanvas(canvas)
}

object CanvasInteropKt {
    /** `Canvas.nativeCanvas`. */
    @JvmStatic fun nativeCanvas(canvas: DrawingCanvas) = ((canvas as CanvasAdapter).real).nativeCanvas
}
