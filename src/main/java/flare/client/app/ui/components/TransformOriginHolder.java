/*
 * Holds a mutable pivot as two fractions that both start at 0.5; the setters store any float as
 * given, with no range check.
 */
package flare.client.app.ui.components;

public final class TransformOriginHolder {
    public static final int $stable = 8;

    private float pivotX = 0.5F;
    private float pivotY = 0.5F;

    public final float getPivotX() {
        return this.pivotX;
    }

    public final float getPivotY() {
        return this.pivotY;
    }

    public final void setPivotX(float pivotX) {
        this.pivotX = pivotX;
    }

    public final void setPivotY(float pivotY) {
        this.pivotY = pivotY;
    }
}
