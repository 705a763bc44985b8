/*
 * Puts two shared CameraX filters behind one CameraFilter type and picks between them with an int
 * fixed at construction.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;

import java.util.List;

/**
 * variant 0 filters through CameraFilters.ANY, and any other value through CameraFilters.NONE.
 */
public final class CameraFilterAdapter implements CameraFilter {
    public final int variant;

    public CameraFilterAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public final List filter(List list) {
        // The list goes to the chosen shared filter and that filter's result comes back unchanged,
        // because variant is final and cannot change after construction.
        switch (this.variant) {
            case 0:
                return CameraFilters.ANY.filter(list);
            default:
                return CameraFilters.NONE.filter(list);
        }
    }
}
