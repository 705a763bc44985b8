/*
 * Declares one callback taking a View and an array of float point values.
 */
package unnamed;

import android.view.View;

public interface PointMapper {
    void mapPoints(View view, float[] fArr);
}
