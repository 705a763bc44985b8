/*
 * Five levels in declared order; getEntries returns one list built from values() when the class
 * initializes.
 */
package flare.client.app.ui.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogLevel {
    DEBUG, INFO, WARN, ERROR, DEFAULT;

    public static EnumEntries<LogLevel> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<LogLevel> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
