/*
 * Fixed version 1.7.10 whose parts are checked against 0..255 and packed into one integer code,
 * which drives ordering, equality and hashing; toString prints the dotted form.
 */
package app.lazy2;

import kotlin.jvm.internal.Intrinsics;

import ranges.IntRange2;

public final class Version implements Comparable {
    public static final Version DEFAULT = new Version();
    public final int major;
    public final int minor;
    public final int patch;
    public final int code;

    public Version() {
        major = 1;
        minor = 7;
        patch = 10;
        // Only the upper bound 255 is checked, so each part fits one byte of the packed code:
        // 1*65536 + 7*256 + 10 = 67338.
        if (((1 <= new IntRange2(0, 255).last) && (7 <= new IntRange2(0, 255).last) && (10 <= new IntRange2(0, 255).last)) == false) {
            throw new IllegalArgumentException("Version components are out of range: 1.7.10");
        }
        // major << 16 | minor << 8 | patch
        code = 67338;
    }

    public int compareTo(Object other) {
        Version other2 = (Version)other;
        Intrinsics.checkNotNullParameter(other2, "other");
        // The only constructor always sets code to 67338, so this returns 0 for any two instances;
        // codes below 2^24 cannot overflow the subtraction.
        return code - other2.code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        Version other2 = other instanceof Version ? (Version)other : null;
        if (other2 == null) return false;
        if (code != other2.code) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return code;
    }

    public String toString() {
        return major + "." + minor + "." + patch;
    }

}
