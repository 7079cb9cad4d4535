// Stand-in for com.franmontiel.persistentcookiejar.persistence.CookiePersistor (PersistentCookieJar,
// published on JitPack only, not served by the Maven registry here): where PersistentCookieJar keeps
// persistent cookies across restarts.
package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/**
 * Lacks the library's clear() method.
 */
public interface CookiePersistor {
    List<Cookie> loadAll();

    /** Stores the cookies, each replacing a stored cookie with the same identity. */
    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);
}
