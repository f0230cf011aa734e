/*
 * Defines a source of int values with two shared instances. SHARED comes from
 * PlatformSupport.CURRENT when the class loads, and FIXED is a SharedRandomSource whose every
 * nextInt call forwards to SHARED.
 */
package app.util.random;

import app.platform.PlatformSupport;

import java.io.Serializable;

public abstract class RandomSource {

    public static final SharedRandomSource FIXED = new SharedRandomSource(0);
    public static final RandomSource SHARED = PlatformSupport.CURRENT.defaultRandom();

    public abstract int nextInt();

    public static final class SharedRandomSource extends RandomSource implements Serializable {

        @Override
        public final int nextInt() {
            return SHARED.nextInt();
        }

        public SharedRandomSource(int i) {}
    }
}
