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

    /**
     * The language tag in lower case with '-' separators, a three-letter ISO 639-2 code replaced by
     * its two-letter form where the platform knows one ("eng_US" gives "en-us"); null stays null.
     */
    public static String normalizeLanguage(String language) {
        if (language == null) {
            return null;
        }
        String normalized = language.replace('_', '-').toLowerCase(java.util.Locale.US);
        if (normalized.isEmpty() || normalized.equals("und")) {
            return normalized;
        }
        String[] parts = normalized.split("-", 2);
        if (parts[0].length() == 3) {
            for (String code : java.util.Locale.getISOLanguages()) {
                try {
                    if (new java.util.Locale(code).getISO3Language().equals(parts[0])) {
                        return parts.length > 1 ? code + "-" + parts[1] : code;
                    }
                } catch (java.util.MissingResourceException e) {
                    // No three-letter form for this code.
                }
            }
        }
        return normalized;
    }

    /** Whether encoding is linear PCM: 8, 16 (either byte order), 24 or 32 bit integer, or float. */
    public static boolean isLinearPcm(int encoding) {
        return encoding == 3 || encoding == 2 || encoding == 0x10000000 || encoding == 0x20000000
                || encoding == 0x30000000 || encoding == 4;
    }

    /** The bytes of one frame of channelCount channels in a linear PCM encoding. */
    public static int pcmFrameSize(int encoding, int channelCount) {
        switch (encoding) {
            case 3:
                return channelCount;
            case 2:
            case 0x10000000:
                return channelCount * 2;
            case 0x20000000:
                return channelCount * 3;
            case 4:
            case 0x30000000:
                return channelCount * 4;
            default:
                throw new IllegalArgumentException();
        }
    }

    /** The output channel mask of an AudioTrack for channelCount channels; 0 (invalid) for counts it has none for. */
    public static int channelMask(int channelCount) {
        switch (channelCount) {
            case 1:
                return android.media.AudioFormat.CHANNEL_OUT_MONO;
            case 2:
                return android.media.AudioFormat.CHANNEL_OUT_STEREO;
            case 3:
                return android.media.AudioFormat.CHANNEL_OUT_STEREO | android.media.AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4:
                return android.media.AudioFormat.CHANNEL_OUT_QUAD;
            case 5:
                return android.media.AudioFormat.CHANNEL_OUT_QUAD | android.media.AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6:
                return android.media.AudioFormat.CHANNEL_OUT_5POINT1;
            case 7:
                return android.media.AudioFormat.CHANNEL_OUT_5POINT1 | android.media.AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8:
                return android.media.AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            case 10:
                return SDK_INT >= 32 ? android.media.AudioFormat.CHANNEL_OUT_7POINT1POINT2 : 0;
            case 12:
                return SDK_INT >= 32 ? android.media.AudioFormat.CHANNEL_OUT_7POINT1POINT4 : 0;
            default:
                return 0;
        }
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

    /** The index of the last element at most value; -1 when there is none, or 0 when stayInBounds. */
    public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
        return binarySearchFloor(array, value, true, stayInBounds);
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

    /** The system's locale languages, most preferred first, each normalized as normalizeLanguage does. */
    public static String[] defaultNames() {
        android.content.res.Configuration config = android.content.res.Resources.getSystem().getConfiguration();
        String[] names = SDK_INT >= 24
                ? config.getLocales().toLanguageTags().split(",", -1)
                : new String[] {config.locale.toLanguageTag()};
        for (int i = 0; i < names.length; i++) {
            names[i] = normalizeLanguage(names[i]);
        }
        return names;
    }

    /** Milliseconds to microseconds; the unset and end-of-source markers (Long.MIN_VALUE + 1, Long.MIN_VALUE) stay as they are. */
    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
