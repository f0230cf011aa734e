package app.ads4;

/**
 * Turns one shingle (a run of words) into the bytes RollingHasher writes for it.
 */
public abstract class WordHasher {
    public abstract byte[] hash(String shingle);
}
