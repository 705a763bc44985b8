package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;

import java.util.List;

/**
 * variant 0 filters through CameraFilters.a, and any other value through CameraFilters.b.
 */
public final class CameraFilterAdapter implements CameraFilter {
    public final int variant;

    public CameraFilterAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public final List filter(List list) {
        switch (this.variant) {
            case 0:
                return CameraFilters.a(list);
            default:
                return CameraFilters.b(list);
        }
    }
}
