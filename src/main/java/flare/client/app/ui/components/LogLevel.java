package flare.client.app.ui.components;

import unnamed.EnumEntries;
import unnamed.FloatProperty;

public enum LogLevel {
    DEBUG, INFO, WARN, ERROR, DEFAULT;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), in declaration order from DEBUG to DEFAULT.
     */
    private static final EnumEntries $ENTRIES = FloatProperty.enumEntries(values());
}
