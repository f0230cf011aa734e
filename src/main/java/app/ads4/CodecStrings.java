package app.ads4;

import java.util.Locale;

/** RFC 6381 codec strings of video decoder configurations. */
public final class CodecStrings {
    static final String[] HEVC_PROFILE_SPACES = {"", "A", "B", "C"};

    private CodecStrings() {}

    /**
     * An HEVC codec string, e.g. "hvc1.1.6.L93.B0": profile space and profile, compatibility flags
     * (hex), tier (H/L) and level, then the constraint bytes without trailing zeros.
     */
    public static String buildHevcCodecString(int profileSpace, boolean tierFlag, int profileIdc,
                                              int compatibilityFlags, int[] constraintBytes, int levelIdc) {
        StringBuilder builder = new StringBuilder(String.format(Locale.US, "hvc1.%s%d.%X.%c%d",
                HEVC_PROFILE_SPACES[profileSpace], profileIdc, compatibilityFlags, tierFlag ? 'H' : 'L', levelIdc));
        int end = constraintBytes.length;
        while (end > 0 && constraintBytes[end - 1] == 0) {
            end--;
        }
        for (int i = 0; i < end; i++) {
            builder.append(String.format(Locale.US, ".%02X", constraintBytes[i]));
        }
        return builder.toString();
    }
}
