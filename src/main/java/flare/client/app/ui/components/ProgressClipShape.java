/*
 * Builds a pill-shaped outline that keeps the part of the bounds from x = 0 up to the clamped
 * progress fraction of the width, at full height.
 */
package flare.client.app.ui.components;

import unnamed.Density;
import unnamed.FailureChecks;
import unnamed.LayoutDirection;
import unnamed.Outline;
import unnamed.RoundRect;
import unnamed.SettingsWrapper;
import unnamed.Shape;

/**
 * Clips to [0..progress*width, 0..height].
 **/
final class ProgressClipShape implements Shape {
    private final float progress;

    public ProgressClipShape(float progress) {
        this.progress = progress;
    }

    @Override
    public Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        layoutDirection.getClass();
        density.getClass();
        // The size long carries the width in its high 32 bits and the height in its low 32, both
        // as float bits.
        float width = Float.intBitsToFloat((int) (size >> 32));
        // Progress is clamped to 0..1, so with a width of 200, 0.4 gives 80 and 1.5 gives 200.
        float clipWidth = width * FailureChecks.coerceIn(this.progress, 0.0F, 1.0F);
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        // Half the height is used as the radius, so a height of 20 gives a radius of 10.
        float radius = height / 2.0F;

        // Each corner radius packs the same x and y value into one long.
        long topLeftRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xFFFFFFFFL;
        long topRightRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xFFFFFFFFL;
        long bottomRightRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xFFFFFFFFL;
        long bottomLeftRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xFFFFFFFFL;

        RoundRect roundRect = new RoundRect(0.0F, 0.0F, clipWidth, height, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        return new SettingsWrapper(roundRect);
    }
}
