package unnamed;

import androidx.camera.core.impl.CameraConfig;

import java.util.List;

/**
 * Forwards the format and the list unchanged to CameraConfig's default postview format selector.
 */
public final class PostviewFormatSelectorAdapter implements CameraConfig.PostviewFormatSelector {
    @Override // androidx.camera.core.impl.CameraConfig.PostviewFormatSelector
    public final int select(int imageFormat, List supportedFormats) {
        return CameraConfig.DEFAULT_POSTVIEW_FORMAT_SELECTOR.select(imageFormat, supportedFormats);
    }
}
