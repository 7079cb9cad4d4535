/*
 * Holds one cached string, when it was stored, and its validity span in milliseconds.
 */
package p;

public final class CacheEntry {
    public long timestamp;
    public String value;
    public long lifetime;

}
