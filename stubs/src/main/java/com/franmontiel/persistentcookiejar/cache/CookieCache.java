// Stand-in for com.franmontiel.persistentcookiejar.cache.CookieCache (PersistentCookieJar, published
// on JitPack only, not served by the Maven registry here): the in-memory cookie store of
// PersistentCookieJar. Written from net/NetworkApi.kt's use, not from the library's source.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

/** Iterating may remove cookies through the iterator. */
public interface CookieCache extends Iterable<Cookie> {
    /** Adds the cookies; each replaces a held cookie with the same name, domain, path, secure and host-only. */
    void addAll(Collection<Cookie> cookies);
}
