package app.ads4;

import android.os.Build;

import java.util.Arrays;
import java.util.Objects;

/** Small helpers of the media code: the platform level, equality, clamping and sorted-array search. */
public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final byte[] EMPTY_BYTES = new byte[0];

    private Util() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int constrainValue(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /** The index of the last element at most value (below it when not inclusive), at least 0. */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        return binarySearchFloor(array, value, inclusive, true);
    }

    /**
     * The index of the last element at most value (below it when not inclusive); -1 when there is
     * none, or 0 when stayInBounds.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index + 1 < array.length && array[index + 1] == value) {
                index++;
            }
            if (!inclusive) {
                while (index >= 0 && array[index] == value) {
                    index--;
                }
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    public static int binarySearchFloor(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index + 1 < array.length && array[index + 1] == value) {
                index++;
            }
            if (!inclusive) {
                while (index >= 0 && array[index] == value) {
                    index--;
                }
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /** timestamp * multiplier / divisor, exact where one divides the other, without overflowing. */
    public static long scaleLargeTimestamp(long timestamp, long multiplier, long divisor) {
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return timestamp / (divisor / multiplier);
        } else if (divisor < multiplier && multiplier % divisor == 0) {
            return timestamp * (multiplier / divisor);
        }
        return (long) (timestamp * ((double) multiplier / divisor));
    }
}
