/*
 * Copies each animated float from a ValueAnimator into the progress of the bottom sheet's shape
 * drawable.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  public final BottomSheetBehavior behavior;

  public SheetAnimationListener(BottomSheetBehavior bottomSheetBehavior) {
    this.behavior = bottomSheetBehavior;
  }

  @Override // android.animation.ValueAnimator.AnimatorUpdateListener
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    BottomSheetBehavior bottomSheetBehavior = this.behavior;
    // The animator must produce Float values, or the cast fails.
    float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
    cn1 drawable = bottomSheetBehavior.u;
    // With no drawable on the behavior, the frame is ignored.
    if (drawable != null) {
      ShapeState shapeState = drawable.b;
      // Only a changed value sets the f and g flags and invalidates, so repeated equal frames
      // cause no redraw.
      if (shapeState.progress != floatValue) {
        shapeState.progress = floatValue;
        drawable.f = true;
        drawable.g = true;
        drawable.invalidateSelf();
      }
    }
  }
}
