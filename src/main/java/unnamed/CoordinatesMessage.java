/*
 * Two-double generated message built on the ML Kit barcode library's internal message base class,
 * exposing its values through getters. A single default instance is created at class load and
 * registered with the base class, and zzg answers the runtime's numbered requests for that
 * instance, new instances, builders and initialization state.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class CoordinatesMessage extends zzeh implements zzfn {
    private static final CoordinatesMessage defaultInstance;
    private int bitField;
    private double first;
    private double second;
    /**
     * Starts at 2, distinct from the 0 and 1 that zzg can store.
     */
    private byte memoizedIsInitialized = 2;

    static {
        // Registered once at class initialization so the base class can find the default before
        // any message is built.
        CoordinatesMessage coordinatesMessage = new CoordinatesMessage();
        defaultInstance = coordinatesMessage;
        zzeh.zzV(CoordinatesMessage.class, coordinatesMessage);
    }

    public static CoordinatesMessage getDefaultInstance() {
        return defaultInstance;
    }

    public final double getFirst() {
        return this.first;
    }

    public final double getSecond() {
        return this.second;
    }

    // Dispatches the generated-message operations requested by the runtime.
    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        // Shifts the request code down by one, e.g. i = 4 gives method 3 and returns a new empty
        // message, while i = 1 gives 0 and returns the stored initialization byte.
        int method = i - 1;
        if (method != 0) {
            if (method == 2) {
                return zzS(defaultInstance, "", new Object[]{"", "", ""});
            }
            if (method == 3) {
                return new CoordinatesMessage();
            }
            if (method == 4) {
                return new CoordinatesMessageBuilder(defaultInstance);
            }
            if (method != 5) {
                // Any code not handled above, including method 1, records 1 when obj is non-null
                // and 0 when it is null.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            }
            return defaultInstance;
        }
        return memoizedIsInitialized;
    }
}
