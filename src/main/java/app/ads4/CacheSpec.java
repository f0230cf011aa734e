package app.ads4;

/**
 * What a CacheKey2 is keyed on, with its ids and flags: a group of tracks, named by its track type
 * (FormatSupport compares {@code id} with the type it is asked about).
 */
public final class CacheSpec {
    public final int id;

    public CacheSpec(int id) {
        this.id = id;
    }
}
