// Alias layer: the names under which the first commit calls androidx.compose.animation.core.CubicBezierEasing;
// each hands on to it.
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

/** `CubicBezierEasing(a, b, c, d)` (final in the library, so held, not extended). */
public final class CubicCurve implements Easing {
    public final CubicBezierEasing real;

    public CubicCurve(float a, float b, float c, float d) {
        this.real = new CubicBezierEasing(a, b, c, d);
    }

    @Override
    public float transform(float fraction) {
        return real.transform(fraction);
    }
}
