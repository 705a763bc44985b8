/*
 * Cookie jar that keeps cookies in memory keyed only by name, so a later cookie with the same name
 * replaces an earlier one whatever its domain or path. The constructor restores the single session
 * cookie from AuthStore, stored as "domain|name|value". saveFromResponse writes that record back
 * each time the server sets the session cookie. loadForRequest sends cookies that match the
 * request's host, path and scheme. sessionCookieValue reads the current session value.
 */
package flare.client.app.auth;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import unnamed.Domains;
import unnamed.HostMatcher;

final class SessionCookieJar implements CookieJar {


    /**
     * LinkedHashMap keeps first-insertion order, so loadForRequest returns cookies in that order;
     * replacing a name keeps its slot.
     */
    private final Map<String, Cookie> cookies;
    private final AuthStore store;

    public SessionCookieJar(AuthStore store) {
        this.store = store;
        this.cookies = new LinkedHashMap<>();
        String raw = store.get(AuthStore.KEY_SESSION_COOKIE);
        if (raw != null) {
            // A limit of 3 splits only at the first two pipes, so the value may contain '|':
            // "a.example|n|x|y" gives "a.example", "n", "x|y". Fewer than three parts restores
            // nothing.
            List<String> parts = StringsKt.split(raw, new char[] {'|'}, false, 3);
            if (parts.size() == 3) {
                String domain = parts.get(0);
                String name = parts.get(1);
                String value = parts.get(2);
                // A null canonical host, or an untrimmed name or value below, makes the
                // constructor throw instead of skipping the stored record.
                String canonicalDomain = Domains.toCanonicalHost(domain);
                if (canonicalDomain == null) {
                    throw new IllegalArgumentException("unexpected domain: ".concat(domain));
                }
                if (!Intrinsics.areEqual(StringsKt.trim(name).toString(), name)) {
                    throw new IllegalArgumentException("name is not trimmed");
                }
                if (!Intrinsics.areEqual(StringsKt.trim(value).toString(), value)) {
                    throw new IllegalArgumentException("value is not trimmed");
                }
                if (!StringsKt.startsWith("/", "/", false)) {
                    throw new IllegalArgumentException("path must start with '/'");
                }
                // Restored session cookie: latest possible expiry, secure, root path
                Cookie cookie = new Cookie.Builder().name(name).value(value).domain(canonicalDomain).path("/").secure().build();
                this.cookies.put(name, cookie);
            }
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        String host = url.host();
        List<Cookie> matches = new ArrayList<>();
        for (Cookie cookie : this.cookies.values()) {
            boolean domainMatches;
            // Host-only cookies need an exact host match, while domain cookies also match
            // subdomains via HostMatcher.
            if (cookie.hostOnly()) {
                domainMatches = Intrinsics.areEqual(host, cookie.domain());
            } else {
                domainMatches = HostMatcher.domainMatch(host, cookie.domain());
            }
            if (domainMatches) {
                String cookiePath = cookie.path();
                String urlPath = url.encodedPath();
                // Path match: cookie "/api" matches "/api" and "/api/v1" (next char is '/') but
                // not "/apis"; a cookie path ending in '/' matches any path with that prefix.
                // Secure cookies go only over https.
                if ((urlPath.equals(cookiePath) || StringsKt.startsWith(urlPath, cookiePath, false) && (StringsKt.endsWith(cookiePath, "/", false) || urlPath.charAt(cookiePath.length()) == '/'))
                        && (!cookie.secure() || Intrinsics.areEqual(url.scheme(), "https"))) {
                    matches.add(cookie);
                }
            }
        }
        return matches;
    }

    @Override
    public void saveFromResponse(HttpUrl ignoredUrl, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            this.cookies.put(cookie.name(), cookie);
            if (cookie.name().equals(AuthStore.SESSION_COOKIE_NAME)) {
                // Uses the cookie's own domain, in the same pipe-joined layout the constructor
                // parses.
                this.store.put(AuthStore.KEY_SESSION_COOKIE, cookie.domain() + "|" + cookie.name() + "|" + cookie.value());
            }
        }
    }

    /**
     * Null when no session cookie was restored or received.
     */
    public final String sessionCookieValue() {
        Cookie cookie = this.cookies.get(AuthStore.SESSION_COOKIE_NAME);
        if (cookie != null) {
            return cookie.value();
        }
        return null;
    }
}
