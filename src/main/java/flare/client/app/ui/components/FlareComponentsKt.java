/*
 * Supplies the app's font families: fixed Inter families from bundled resources, three
 * variable-font families built once at class load, and medium and regular families that follow the
 * currently active font key. The key-dependent families are cached per key in two maps, so each
 * key builds its family only once; FlareButtonsKt draws its button text with the medium one.
 */
package flare.client.app.ui.components;

import flare.client.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.FontFactory;
import unnamed.FontFamilies;
import unnamed.FontFamily;
import unnamed.FontVariation;
import unnamed.FontWeight;
import unnamed.TextSize;
import unnamed.VariationSettings;

public final class FlareComponentsKt {
    /**
     * Maps an active font key to the family built for it; entries are only added, never removed.
     */
    private static final Map<String, FontFamily> regularFontsCache = new LinkedHashMap<>();
    private static final Map<String, FontFamily> mediumFontsCache = new LinkedHashMap<>();
    private static final FontFamily InterRegular = FontFamilies.of(
            FontFactory.resourceFont(R.font.inter_regular, FontWeight.normal));
    private static final FontFamily InterMedium = FontFamilies.of(
            FontFactory.resourceFont(R.font.inter_medium, FontWeight.medium));
    private static final FontFamily GoogleSansFlex;
    private static final FontFamily GoogleSansFlexRegular;
    private static final FontFamily GoogleSansFlexMedium;

    static {
        // Each setting list combines a weight with the width and grade settings; GoogleSansFlex
        // and GoogleSansFlexMedium get identical weight 500 settings but are separate instances,
        // while the regular family uses weight 400.
        FontVariation[] flexSettings = {TextSize.weight(500), TextSize.widthSetting(), TextSize.gradeSetting()};
        GoogleSansFlex = FontFamilies.of(FontFactory.variableFont(new VariationSettings(flexSettings)));
        FontVariation[] regularSettings = {TextSize.weight(400), TextSize.widthSetting(), TextSize.gradeSetting()};
        GoogleSansFlexRegular = FontFamilies.of(FontFactory.variableFont(new VariationSettings(regularSettings)));
        FontVariation[] mediumSettings = {TextSize.weight(500), TextSize.widthSetting(), TextSize.gradeSetting()};
        GoogleSansFlexMedium = FontFamilies.of(FontFactory.variableFont(new VariationSettings(mediumSettings)));
    }

    public static final FontFamily getGeologicaMedium() {
        // The key is read on every call, so a change of active font builds or returns the family
        // for the new key; repeated calls with the same key return the same instance.
        String activeFontKey = DynamicAndroidFont.Companion.getActiveFontKey();
        Map mediumFontsCache = FlareComponentsKt.mediumFontsCache;
        Object cached = mediumFontsCache.get(activeFontKey);
        if (cached == null) {
            // The first argument is true here and false in the regular getter, which otherwise
            // follows the same lookup.
            cached = FontFamilies.of(new DynamicAndroidFont(true, FontWeight.medium, 0, activeFontKey, 4, null));
            mediumFontsCache.put(activeFontKey, cached);
        }
        return (FontFamily) cached;
    }

    public static final FontFamily getGeologicaRegular() {
        String activeFontKey = DynamicAndroidFont.Companion.getActiveFontKey();
        Map regularFontsCache = FlareComponentsKt.regularFontsCache;
        Object cached = regularFontsCache.get(activeFontKey);
        if (cached == null) {
            cached = FontFamilies.of(new DynamicAndroidFont(false, FontWeight.normal, 0, activeFontKey, 4, null));
            regularFontsCache.put(activeFontKey, cached);
        }
        return (FontFamily) cached;
    }

    public static final FontFamily getGoogleSansFlex() {
        return GoogleSansFlex;
    }

    public static void getGoogleSansFlex$annotations() {}

    public static final FontFamily getGoogleSansFlexMedium() {
        return GoogleSansFlexMedium;
    }

    public static void getGoogleSansFlexMedium$annotations() {}

    public static final FontFamily getGoogleSansFlexRegular() {
        return GoogleSansFlexRegular;
    }

    public static void getGoogleSansFlexRegular$annotations() {}

    public static final FontFamily getInterMedium() {
        return InterMedium;
    }

    public static final FontFamily getInterRegular() {
        return InterRegular;
    }
}
