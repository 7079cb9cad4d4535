/*
 * Keeps strings in a shared static map keyed by string, each valid for one day after its latest
 * put. get returns a live value and removes expired or null-valued entries; put stores null as an
 * empty string and reuses any existing entry for the key.
 */
package p;

import java.util.concurrent.ConcurrentHashMap;

public abstract class TimedCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static String get(String key) {
        ConcurrentHashMap cv = TimedCache.cache;
        if (cv != null) {
            CacheEntry ce = (CacheEntry) cv.get(key);
            if (ce != null) {
                // Uses a strict comparison, so an entry stored exactly its lifetime ago, for
                // example 86400000 ms, already counts as expired.
                if ((System.currentTimeMillis() - ce.timestamp) < ce.lifetime) {
                    String v = ce.value;
                    if (v != null) {
                        return v;
                    }
                }
                cv.remove(key);
            }
        }
        return null;
    }

    public static void put(String key, String v) {
        final String realVal;
        if (v == null) {
            realVal = "";
        } else {
            realVal = v;
        }
        final ConcurrentHashMap cv = TimedCache.cache;
        CacheEntry ce = (CacheEntry) cv.get(key);
        if (ce == null) {
            ce = new CacheEntry();
        }
        // one day in milliseconds
        final long _lifetime = 86400000L;
        ce.value = realVal;
        ce.lifetime = _lifetime;
        ce.timestamp = System.currentTimeMillis();
        cv.put(key, ce);
    }
}
