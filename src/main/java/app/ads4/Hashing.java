package app.ads4;

import javax.annotation.CheckForNull;

/**
 * Guava's collect.Hashing: spreads hash codes over the bits an open-addressing table masks with
 * (the same mixing AdUtils.mixHash and hashCodeOf hold).
 */
public final class Hashing {
    private Hashing() {
    }

    public static int mixHash(int h) {
        return (Integer.rotateLeft(h * -862048943, 15) * 461845907);
    }

    public static int hashCodeOf(@CheckForNull Object o) {
        return mixHash(o == null ? 0 : o.hashCode());
    }
}
