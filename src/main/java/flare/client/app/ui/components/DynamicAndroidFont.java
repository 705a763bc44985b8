/*
 * Describes a font by bold flag, weight family, integer style and string key, and hands loading to
 * DynamicTypefaceLoader.INSTANCE through the LoadableFont base. A shared volatile default key is
 * read and set through Companion. It becomes an instance's key only when the defaults constructor
 * runs with bit 8 set. Equality and hashing cover all four fields, so fonts that differ only in
 * key are distinct.
 */
package flare.client.app.ui.components;

import unnamed.DefaultConstructorMarker;
import unnamed.FontStyles;
import unnamed.FontVariationSettings;
import unnamed.FontWeightFamily;
import unnamed.LoadableFont;
import unnamed.Objects2;

public final class DynamicAndroidFont extends LoadableFont {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    /**
     * Volatile so that a key set on one thread is seen by fonts built on another thread. It stays
     * "geologica" until setActiveFontKey replaces it.
     */
    private static volatile String activeFontKey = "geologica";
    private final String fontKey;
    private final boolean isBold;
    private final FontWeightFamily weight;
    private final int style;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final String getActiveFontKey() {
            return DynamicAndroidFont.activeFontKey;
        }

        public final void setActiveFontKey(String key) {
            // getClass() throws NullPointerException on a null key, so the shared key is never
            // null.
            key.getClass();
            DynamicAndroidFont.activeFontKey = key;
        }
    }

    private DynamicAndroidFont(boolean isBold, FontWeightFamily weight, int style, String fontKey) {
        super(DynamicTypefaceLoader.INSTANCE, new FontVariationSettings());
        weight.getClass();
        fontKey.getClass();
        this.isBold = isBold;
        this.weight = weight;
        this.style = style;
        this.fontKey = fontKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicAndroidFont)) {
            return false;
        }
        DynamicAndroidFont font = (DynamicAndroidFont) other;
        return this.isBold == font.isBold && Objects2.areEqual(getWeight(), font.getWeight())
                && getStyle___LCdwA() == font.getStyle___LCdwA() && Objects2.areEqual(this.fontKey, font.fontKey);
    }

    @Override
    public int hashCode() {
        // Int arithmetic wraps on overflow. For example, isBold false (1237) and weight 400 give
        // (1237*31+400)*31 = 1201157. Style 0 then gives 1201157*31 = 37235867, and the key's hash
        // is added to that.
        int result = (Boolean.hashCode(this.isBold) * 31 + getWeight().weight) * 31;
        int withStyle = (Integer.hashCode(getStyle___LCdwA()) + result) * 31;
        return this.fontKey.hashCode() + withStyle;
    }

    public final String getFontKey() {
        return this.fontKey;
    }

    @Override
    public int getStyle___LCdwA() {
        return this.style;
    }

    @Override
    public FontWeightFamily getWeight() {
        return this.weight;
    }

    public final boolean isBold() {
        return this.isBold;
    }

    @Override
    public String toString() {
        boolean isBold = this.isBold;
        FontWeightFamily weight = getWeight();
        String styleText = FontStyles.describe(getStyle___LCdwA());
        String fontKey = this.fontKey;
        return "DynamicAndroidFont(isBold=" + isBold + ", weight=" + weight + ", style=" + styleText + ", fontKey=" + fontKey + ")";
    }

    public DynamicAndroidFont(boolean isBold, FontWeightFamily weight, int style, String fontKey, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bits 4 and 8 of defaultsMask are read. Bit 4 sets style to 0, and bit 8 takes the
        // key that is active at this moment. So mask 12 gives style 0 and the current shared key,
        // and later changes to that key leave this font unchanged.
        this(isBold, weight, (defaultsMask & 4) != 0 ? 0 : style, (defaultsMask & 8) != 0 ? activeFontKey : fontKey, (DefaultConstructorMarker) null);
    }

    public DynamicAndroidFont(boolean isBold, FontWeightFamily weight, int style, String fontKey, DefaultConstructorMarker marker) {
        this(isBold, weight, style, fontKey);
    }
}
