package app.ads4;

/** What a CacheKey2 is keyed on, with its ids and flags. */
public interface CacheSpec {
}
