/*
 * Static one-line wrappers over Android platform calls: render node creation and sizing, turning
 * off system bar contrast enforcement, and building font families and typefaces with custom
 * fallbacks. Each method forwards its arguments to a single platform constructor or setter and
 * keeps no state.
 */
package unnamed;

import android.graphics.RenderNode;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.view.Window;

public abstract class AndroidCompatHelper {
    public static void noOpPrepare() {
    }

    public static void noOpRelease() {
    }

    /**
     * The string passed here is only the node's debug name.
     */
    public static RenderNode createRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    /**
     * Left and top are fixed at 0, so the node spans i pixels wide and i2 pixels high from its own
     * origin.
     */
    public static void setNodeSize(RenderNode renderNode, int i, int i2) {
        renderNode.setPosition(0, 0, i, i2);
    }

    public static void disableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static FontFamily.Builder createFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    /**
     * The family passed here becomes the first family of the fallback chain, and addCustomFallback
     * appends more after it.
     */
    public static Typeface.CustomFallbackBuilder createCustomFallbackBuilder(FontFamily fontFamily) {
        return new Typeface.CustomFallbackBuilder(fontFamily);
    }

    public static void addCustomFallback(Typeface.CustomFallbackBuilder customFallbackBuilder, FontFamily fontFamily) {
        customFallbackBuilder.addCustomFallback(fontFamily);
    }

    public static void setSystemFallback(Typeface.CustomFallbackBuilder customFallbackBuilder, String str) {
        customFallbackBuilder.setSystemFallback(str);
    }

    public static FontFamily.Builder fontFamilyBuilderOf(Font font) {
        return new FontFamily.Builder(font);
    }
}
