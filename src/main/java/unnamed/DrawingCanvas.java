/*
 * Drawing surface contract: draw calls for shapes, images and paths that take a CanvasPaint, plus
 * clipping, save and restore, and translate, scale and rotate transforms on the current state.
 */
package unnamed;

public interface DrawingCanvas {
    void concat(float[] matrix);

    void drawArc(float f, float f2, float f3, float f4, float f5, float f6, CanvasPaint paint);

    void drawCircle(long j, CanvasPaint paint, float f);

    void drawImage(BitmapImage image, long j, long j2, long j3, CanvasPaint paint);

    void drawImageWithPaint(BitmapImage image, CanvasPaint paint);

    void drawLine(long j, long j2, CanvasPaint paint);

    void drawLineFloat(float f, float f2, float f3, float f4, CanvasPaint paint);

    void drawOval(float f, float f2, float f3, float f4, CanvasPaint paint);

    void drawPath(DrawPath path, CanvasPaint paint);

    void drawRect(FloatBounds rect, CanvasPaint paint);

    void drawRoundRect(float f, float f2, float f3, float f4, float f5, float f6, CanvasPaint paint);

    void finish();

    void flush();

    /**
     * clipOp is an integer code handed on to the implementation; clipToRect below passes 1.
     */
    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void clipPath(DrawPath path);

    void save();

    void restore();

    void translate(float f, float f2);

    void scale(float x, float y);

    void rotate(float degrees);

    /**
     * Shortcut that clips to the four edges of a FloatBounds, with clip code 1.
     */
    static void clipToRect(DrawingCanvas canvas, FloatBounds rect) {
        canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }
}
