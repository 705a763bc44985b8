/*
 * Keeps authentication state as strings in the private "flare_auth" preferences file: base URL,
 * session cookie, user and subscription identifiers. The constructor removes a stored base URL
 * that exactly matches one of the legacy URLs, so a later get of KEY_BASE_URL returns null. put
 * with a null value deletes the key and clear wipes every key. Writes use apply, which is
 * asynchronous on disk but visible to reads at once.
 */
package flare.client.app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class AuthStore {

    public static final String DEFAULT_BASE_URL = "https://my.client-app.example";
    public static final String KEY_BASE_URL = "base_url";
    /**
     * Matched by exact string equality, so a variant such as one with a trailing slash is not
     * removed.
     */
    private static final Set<String> LEGACY_BASE_URLS = SetsKt.setOf(new String[] {"https://api.client-app.example", "http://api.client-app.example"});
    public static final String KEY_SESSION_COOKIE = "session_cookie";
    public static final String KEY_USER_EMAIL = "user_email";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_SUBSCRIPTION_ID = "subscription_id";
    public static final String KEY_SUBSCRIPTION_URL = "subscription_url";
    public static final String SESSION_COOKIE_NAME = "flarevpn_session";
    public static final Companion Companion = new Companion();
    private final SharedPreferences prefs;

    /**
     * Gives callers read access to the legacy URL set.
     */
    public static final class Companion {

        private Companion() {
        }

        public final Set<String> getLEGACY_BASE_URLS() {
            return AuthStore.LEGACY_BASE_URLS;
        }

    }

    public AuthStore(Context context) {
        // Uses the application context, so the store never holds on to an Activity.
        this.prefs = context.getApplicationContext()
                            .getSharedPreferences("flare_auth", Context.MODE_PRIVATE);
        String baseUrl = prefs.getString(KEY_BASE_URL, null);
        // Drop base URLs that point at retired endpoints
        if (baseUrl != null && LEGACY_BASE_URLS.contains(baseUrl)) {
            prefs.edit()
                  .remove(KEY_BASE_URL)
                  .apply();
        }
    }

    /**
     * Returns null when the key was never set, was removed, or was cleared.
     */
    public final String get(String key) {
        return prefs.getString(key, null);
    }

    public final void clear() {
        prefs.edit()
              .clear()
              .apply();
    }

    public final void put(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        // Null removes the key rather than storing it, so get returns null afterwards.
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.apply();
    }
}
