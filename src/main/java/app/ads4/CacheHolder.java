/*
 * Holds one CacheStore, created along with the holder and never replaced because the field is
 * final.
 */
package app.ads4;

public final class CacheHolder {
    public final CacheStore cache;

    public CacheHolder() {
        this.cache = new CacheStore();
    }
}
