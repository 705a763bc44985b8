// Alias layer: the names under which the first commit calls androidx.compose.ui.graphics' Canvas,
// Paint, Path, ImageBitmap and Rect (DrawingCanvas, the first commit's copy of Canvas, is
// implemented over the real one); each hands on to it.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class CanvasPaint(@JvmField val real: Paint) : Wraps { override fun real(): Any = real }
class DrawPath(@JvmField val real: Path) : Wraps { override fun real(): Any = real }
class BitmapImage(@JvmField val real: ImageBitmap) : Wraps { override fun real(): Any = real }

/** `Rect`, its edges read as fields. */
class FloatBounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

private fun intOffset(packed: Long) = IntOffset((packed shr 32).toInt(), packed.toInt())
private fun intSize(packed: Long) = IntSize((packed shr 32).toInt(), packed.toInt())

/** The real canvas under the first commit's copy of its interface. */
class CanvasAdapter(@JvmField val real: Canvas) : DrawingCanvas, Wraps {
    override fun real(): Any = real
    override fun concat(matrix: FloatArray) = real.concat(Matrix(matrix))
    /**
     * Each arc reaches the real canvas with useCenter set to false, so it is drawn as an open arc
     * with no lines to the centre; the real drawArc lets the caller choose.
     */
    override fun drawArc(f: Float, f2: Float, f3: Float, f4: Float, f5: Float, f6: Float, paint: CanvasPaint) =
        real.drawArc(f, f2, f3, f4, f5, f6, false, paint.real)
    override fun drawCircle(j: Long, paint: CanvasPaint, f: Float) = real.drawCircle(offset(j), f, paint.real)
    /**
     * The destination offset is fixed at IntOffset.Zero, so the image always lands at the canvas
     * origin; only the source offset, the source size and the destination size pass through, while
     * the real drawImageRect also takes a destination offset.
     */
    override fun drawImage(image: BitmapImage, j: Long, j2: Long, j3: Long, paint: CanvasPaint) =
        real.drawImageRect(image.real, intOffset(j), intSize(j2), IntOffset.Zero, intSize(j3), paint.real)
    override fun drawImageWithPaint(image: BitmapImage, paint: CanvasPaint) = real.drawImage(image.real, Offset.Zero, paint.real)
    override fun drawLine(j: Long, j2: Long, paint: CanvasPaint) = real.drawLine(offset(j), offset(j2), paint.real)
    override fun drawLineFloat(f: Float, f2: Float, f3: Float, f4: Float, paint: CanvasPaint) =
        real.drawLine(Offset(f, f2), Offset(f3, f4), paint.real)
    override fun drawOval(f: Float, f2: Float, f3: Float, f4: Float, paint: CanvasPaint) = real.drawOval(f, f2, f3, f4, paint.real)
    override fun drawPath(path: DrawPath, paint: CanvasPaint) = real.drawPath(path.real, paint.real)
    override fun drawRect(rect: FloatBounds, paint: CanvasPaint) = real.drawRect(Rect(rect.left, rect.top, rect.right, rect.bottom), paint.real)
    override fun drawRoundRect(f: Float, f2: Float, f3: Float, f4: Float, f5: Float, f6: Float, paint: CanvasPaint) =
        real.drawRoundRect(f, f2, f3, f4, f5, f6, paint.real)
    // The copy's finish and flush have no counterpart on the real canvas: nothing is buffered.
    override fun finish() = Unit
    override fun flush() = Unit
    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
        real.clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
    override fun clipPath(path: DrawPath) = real.clipPath(path.real)
    override fun save() = real.save()
    override fun restore() = real.restore()
    override fun translate(f: Float, f2: Float) = real.translate(f, f2)
    override fun scale(x: Float, y: Float) = real.scale(x, y)
    override fun rotate(degrees: Float) = real.rotate(degrees)
}
