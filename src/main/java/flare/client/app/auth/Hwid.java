package flare.client.app.auth;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import unnamed.StringsKt2;

public final class Hwid {

    public static final Hwid INSTANCE;

    static {
        INSTANCE = new Hwid();
    }

    private Hwid() {
    }

    public final String deviceLabel() {
        String str = Build.MANUFACTURER + " " + Build.MODEL;
        // Trimmed so that an empty manufacturer or model leaves no stray space.
        return StringsKt2.trim(str)
                             .toString();
    }

    public final String get(Context context) {
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        // Every device without an android_id reports the same fallback string.
        if (string == null) {
            return "unknown_hwid";
        }
        return string;
    }
}
