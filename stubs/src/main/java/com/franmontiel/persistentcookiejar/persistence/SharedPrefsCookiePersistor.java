// Stand-in for com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
// (PersistentCookieJar, published on JitPack only, not served by the Maven registry here): keeps
// cookies in the SharedPreferences file "CookiePersistence", one entry per cookie identity, the value
// being "<domain>|<Set-Cookie form of the cookie>" (Cookie.toString()), read back with Cookie.parse.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor implements CookiePersistor {
    private final SharedPreferences sharedPreferences;

    public SharedPrefsCookiePersistor(Context context) {
        sharedPreferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    @Override
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
            Object value = entry.getValue();
            Cookie cookie = value instanceof String ? decode((String) value) : null;
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie cookie : cookies) {
            // The library stores an encoded serialized cookie here, not "domain|cookie". Entries
            // in that form have no bar, so decode returns null for them and they are skipped.
            editor.putString(key(cookie), cookie.domain() + '|' + cookie);
        }
        editor.commit();
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(key(cookie));
        }
        editor.commit();
    }

    /**
     * The "|hostOnly" suffix is added only in this stub; the library's key ends at the cookie
     * name.
     */
    private static String key(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + '|'
                + cookie.name() + (cookie.hostOnly() ? "|hostOnly" : "");
    }

    private static Cookie decode(String value) {
        int bar = value.indexOf('|');
        if (bar <= 0) {
            return null;
        }
        try {
            HttpUrl url = new HttpUrl.Builder().scheme("https").host(value.substring(0, bar)).build();
            return Cookie.parse(url, value.substring(bar + 1));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
