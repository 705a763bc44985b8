/*
 * Provides device identity strings: the Android ID with a fixed fallback, and a manufacturer plus
 * model label. One shared instance is used.
 */
package flare.client.app.auth;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import kotlin.text.StringsKt;

public final class Hwid {

    public static final Hwid INSTANCE;

    static {
        INSTANCE = new Hwid();
    }

    private Hwid() {
    }

    public final String deviceLabel() {
        String label = Build.MANUFACTURER + " " + Build.MODEL;
        // Trimming drops the joining space when a part is empty, e.g. "" and "X" give " X",
        // returned as "X".
        return StringsKt.trim(label)
                             .toString();
    }

    public final String get(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            return "unknown_hwid";
        }
        return androidId;
    }
}
