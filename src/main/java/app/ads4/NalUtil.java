/*
 * Works on H.264 byte streams. findNalEnd scans for the 00 00 01 start code that ends a NAL unit,
 * carrying partial matches across buffer boundaries in a three-flag array that the caller owns.
 * unescapeNal strips emulation prevention bytes in place. parseSps reads a sequence parameter set
 * into a ViewConfig holding the cropped frame size and the pixel aspect ratio. parseSps reads
 * bytes as given, so 00 00 03 sequences must be removed with unescapeNal first.
 */
package app.ads4;

import java.util.Arrays;

public final class NalUtil {

    /**
     * Pixel aspect ratios indexed by the SPS aspect_ratio_idc; parseSps uses an index only when it
     * is below the array length, 17.
     */
    public static final float[] ASPECT_RATIOS = {
            1f /* 0: unspecified, treated as square */,
            1f /* 1: 1:1 */,
            12f / 11f /* 2: 12:11 */,
            10f / 11f /* 3: 10:11 */,
            16f / 11f /* 4: 16:11 */,
            40f / 33f /* 5: 40:33 */,
            24f / 11f /* 6: 24:11 */,
            20f / 11f /* 7: 20:11 */,
            32f / 11f /* 8: 32:11 */,
            80f / 33f /* 9: 80:33 */,
            18f / 11f /* 10: 18:11 */,
            15f / 11f /* 11: 15:11 */,
            64f / 33f /* 12: 64:33 */,
            160f / 99f /* 13: 160:99 */,
            4f / 3f /* 14: 4:3 */,
            3f / 2f /* 15: 3:2 */,
            2f /* 16: 2:1 */
    };

    /**
     * Guards escapePositions, which every unescapeNal call reuses and may replace with a larger
     * copy.
     */
    public static final Object lock = new Object();

    /**
     * Scratch list of escape positions for unescapeNal. It starts with room for 10, doubles when
     * full, and keeps its grown size for later calls.
     */
    public static int[] escapePositions = new int[10];

    public static final byte[] startCode = {0, 0, 0, 1};

    /**
     * Returns the index where the next start code begins in data[offset, limit), or limit if none
     * is found; the index can be up to three below offset when the code began in the previous
     * buffer. prefixFlags must hold three entries that persist between calls for one stream: [2]
     * means the scanned bytes ended in 00, [1] in 00 00, and [0] in 00 00 01. Example: data
     * {5,0,0,1,7}, offset 0, limit 5, no flags set: index 2 holds 0 but bytes 0..2 don't match;
     * index 3 holds 1, bytes 1..3 match, and 1 is returned.
     */
    public static int findNalEnd(byte[] data, int offset, int limit, boolean[] prefixFlags) {
        int length = limit - offset;

        // Requires offset <= limit; an empty range returns limit and leaves the flags unchanged.
        Checks.checkState(length >= 0);
        if (length == 0) {
            return limit;
        }

        // A start code that ended on the previous buffer's last byte was not reported by that
        // scan, so it is reported now at its first zero, three bytes back.
        if (prefixFlags[0]) {
            resetStartCodeState(prefixFlags);
            return offset - 3;
        } else if (length > 1 && prefixFlags[1] && data[offset] == 1) {
            resetStartCodeState(prefixFlags);
            return offset - 2;
        } else if (length > 2 && prefixFlags[2] && data[offset] == 0 && data[offset + 1] == 1) {
            resetStartCodeState(prefixFlags);
            return offset - 1;
        }

        // The loop checks i only up to limit - 2, so a start code whose 01 is the last byte is
        // left to the trailing flags.
        int limit_ = limit - 1;
        for (int i = offset + 2; i < limit_; i += 3) {
            // Only a 0x00 or 0x01 byte can be part of a start code; otherwise skip three bytes.
            if ((data[i] & 0xFE) == 0) {
                if (data[i - 2] == 0 && data[i - 1] == 0 && data[i] == 1) {
                    resetStartCodeState(prefixFlags);
                    return i - 2;
                }
                // data[i] is 0 or 1, but no start code ends here; stepping back two makes the next
                // check i + 1, where a code could still end.
                i -= 2;
            }
        }

        // The flags are rewritten from [0] to [2] because each one reads the older value of a
        // later flag. For ranges shorter than three bytes, a partial match continues from the
        // previous call's flags.
        prefixFlags[0] = length > 2
                ? data[limit - 3] == 0 && data[limit - 2] == 0 && data[limit_] == 1
                : (length == 2 ? prefixFlags[2] && data[limit - 2] == 0 && data[limit_] == 1
                : prefixFlags[1] && data[limit_] == 1);

        prefixFlags[1] = length > 1 ? data[limit - 2] == 0 && data[limit_] == 0
                : prefixFlags[2] && data[limit_] == 0;

        prefixFlags[2] = data[limit_] == 0;
        return limit;
    }

    public static void resetStartCodeState(boolean[] prefixFlags) {
        prefixFlags[0] = false;
        prefixFlags[1] = false;
        prefixFlags[2] = false;
    }

    /**
     * Reads an SPS from data[nalOffset, nalLimit), starting at profile_idc, so nalOffset must
     * point past the one-byte NAL header. Returns the profile, constraint byte, level, SPS id,
     * visible width and height in pixels, and the pixel width-to-height ratio.
     */
    public static ViewConfig parseSps(int nalOffset, int nalLimit, byte[] data) {
        BitStreamReader data_ = new BitStreamReader(data, nalOffset, nalLimit);
        int profile_idc = data_.readBits(8);
        int constraint = data_.readBits(8);
        int level_idc = data_.readBits(8);
        int seq_parameter_set_id = data_.readUnsignedExpGolomb();

        int chroma_format_idc = 1; // Default is 4:2:0
        // Only these profiles carry chroma format, bit depth and scaling matrix fields; all other
        // profiles keep 4:2:0.
        if (profile_idc == 100 || profile_idc == 110 || profile_idc == 122 || profile_idc == 244
                || profile_idc == 44 || profile_idc == 83 || profile_idc == 86 || profile_idc == 118
                || profile_idc == 128 || profile_idc == 138) {
            chroma_format_idc = data_.readUnsignedExpGolomb();
            if (chroma_format_idc == 3) {
                data_.readBit(); // separate_colour_plane_flag
            }
            data_.readUnsignedExpGolomb(); // bit_depth_luma_minus8
            data_.readUnsignedExpGolomb(); // bit_depth_chroma_minus8
            data_.skipBit(); // qpprime_y_zero_transform_bypass_flag
            boolean seq_scaling_matrix_present_flag = data_.readBit();
            if (seq_scaling_matrix_present_flag) {
                // Scaling lists are parsed only to advance the reader. There are 8 lists (12 for
                // 4:4:4); the first six have 16 entries and the rest 64. Once nextScale reaches 0,
                // no more deltas are read and lastScale repeats.
                int count = chroma_format_idc != 3 ? 8 : 12;
                for (int seq_scaling_list_present_flag = 0;
                     seq_scaling_list_present_flag < count; seq_scaling_list_present_flag++) {
                    boolean seq_scaling_list_present_flag_ = data_.readBit();
                    if (seq_scaling_list_present_flag_) {
                        int sizeOfScalingList = seq_scaling_list_present_flag < 6 ? 16 : 64;
                        int lastScale = 8;
                        int nextScale = 8;
                        for (int j = 0; j < sizeOfScalingList; j++) {
                            if (nextScale != 0) {
                                int delta_scale = data_.readSignedExpGolomb();
                                nextScale = (lastScale + delta_scale + 256) % 256;
                            }
                            lastScale = (nextScale == 0) ? lastScale : nextScale;
                        }
                    }
                }
            }
        }

        data_.readUnsignedExpGolomb(); // log2_max_frame_num_minus4
        int pic_order_cnt_type = data_.readUnsignedExpGolomb();
        // Only these picture order count types add fields; type 2 adds none.
        if (pic_order_cnt_type == 0) {
            data_.readUnsignedExpGolomb(); // log2_max_pic_order_cnt_lsb_minus4
        } else if (pic_order_cnt_type == 1) {
            data_.readBit(); // delta_pic_order_always_zero_flag
            data_.readSignedExpGolomb(); // offset_for_non_ref_pic
            data_.readSignedExpGolomb(); // offset_for_top_to_bottom_field
            long num_ref_frames_in_pic_order_cnt_cycle = data_.readUnsignedExpGolomb();
            for (int i = 0; i < num_ref_frames_in_pic_order_cnt_cycle; i++) {
                data_.readUnsignedExpGolomb(); // offset_for_ref_frame[i]
            }
        }

        data_.readUnsignedExpGolomb(); // max_num_ref_frames
        data_.skipBit(); // gaps_in_frame_num_value_allowed_flag

        int pic_width_in_mbs_minus1 = data_.readUnsignedExpGolomb();
        int pic_height_in_map_units_minus1 = data_.readUnsignedExpGolomb();
        boolean frame_mbs_only_flag = data_.readBit();
        // Without frame_mbs_only_flag, map units are field pairs, so the height in macroblocks
        // doubles.
        int frameHeightInMbs = (2 - (frame_mbs_only_flag ? 1 : 0)) * (pic_height_in_map_units_minus1 + 1);
        if (!frame_mbs_only_flag) {
            data_.skipBit(); // mb_adaptive_frame_field_flag
        }

        data_.skipBit(); // direct_8x8_inference_flag
        // Example for 1080p: pic_width_in_mbs_minus1 of 119 gives 1920;
        // pic_height_in_map_units_minus1 of 67 with frame_mbs_only_flag set gives 68 * 16 = 1088
        // before cropping.
        int frameWidth_tmp = (pic_width_in_mbs_minus1 + 1) * 16;
        int frameHeight_tmp = frameHeightInMbs * 16;

        boolean frame_cropping_flag = data_.readBit();
        if (frame_cropping_flag) {
            int frame_crop_left_offset = data_.readUnsignedExpGolomb();
            int frame_crop_right_offset = data_.readUnsignedExpGolomb();
            int frame_crop_top_offset = data_.readUnsignedExpGolomb();
            int frame_crop_bottom_offset = data_.readUnsignedExpGolomb();
            int cropUnitX;
            int cropUnitY;
            // Crop offsets count in chroma units: 4:2:0 uses 2 across and 2 down, 4:2:2 uses 2 and
            // 1, 4:4:4 uses 1 and 1, and monochrome uses 1; field coding doubles the vertical
            // unit. Example: frame_crop_bottom_offset 4 in 4:2:0 frame coding removes 8 rows,
            // turning 1088 into 1080.
            if (chroma_format_idc != 0) {
                int subWidthC = chroma_format_idc == 3 ? 1 : 2;
                int subHeightC =
                        chroma_format_idc == 1 ? 2 : 1;
                cropUnitX = subWidthC * (frame_crop_left_offset + frame_crop_right_offset);
                int cropUnitY_ = subHeightC * (frame_crop_top_offset + frame_crop_bottom_offset);
                cropUnitY = cropUnitY_ * (2 - (frame_mbs_only_flag ? 1 : 0));
            } else {
                cropUnitX = frame_crop_left_offset + frame_crop_right_offset;
                cropUnitY = frame_crop_top_offset + frame_crop_bottom_offset;
                cropUnitY *= 2 - (frame_mbs_only_flag ? 1 : 0);
            }
            frameWidth_tmp -= cropUnitX;
            frameHeight_tmp -= cropUnitY;
        }

        // Stays 1 unless the VUI gives a usable aspect ratio; the rest of the VUI is not read.
        float pixelWidthHeightRatio = 1;
        boolean vui_parameters_present_flag = data_.readBit();
        if (vui_parameters_present_flag) {
            boolean aspect_ratio_info_present_flag = data_.readBit();
            if (aspect_ratio_info_present_flag) {
                int aspect_ratio_idc = data_.readBits(8);
                // 255 means the ratio is coded as an explicit 16-bit width and height; a zero in
                // either keeps 1, while 4 and 3 give about 1.333.
                if (aspect_ratio_idc == 255) {
                    int sar_width = data_.readBits(16);
                    int sar_height = data_.readBits(16);
                    if (sar_width != 0 && sar_height != 0) {
                        pixelWidthHeightRatio = (float) sar_width / sar_height;
                    }
                } else if (aspect_ratio_idc < ASPECT_RATIOS.length) {
                    pixelWidthHeightRatio = ASPECT_RATIOS[aspect_ratio_idc];
                } else {
                    // An index past the table logs a warning and keeps the ratio at 1.
                    Log2.warn();
                }
            }
        }

        return new ViewConfig(profile_idc, constraint, level_idc, seq_parameter_set_id,
                frameWidth_tmp, frameHeight_tmp, pixelWidthHeightRatio);
    }

    /**
     * Removes each 03 that follows 00 00 in unescapedData[0, limit), working in place, and returns
     * the shorter length. The first pass records where each 00 00 03 begins; the second shifts the
     * bytes between escapes to the left. Example: {0,0,3,1} with limit 4 finds one escape at 0,
     * writes 0,0, copies the 1 to index 2 and returns 3.
     */
    public static int unescapeNal(int limit, byte[] unescapedData) {
        synchronized (lock) {
            int escapedPosition = 0;
            int escapeCount = 0;
            for (; escapedPosition < limit; escapedPosition++) {
                for (; escapedPosition < limit - 2; escapedPosition++) {
                    if (unescapedData[escapedPosition] == 0
                            && unescapedData[escapedPosition + 1] == 0
                            && unescapedData[escapedPosition + 2] == 3) {
                        break;
                    }
                }
                // If the index is in range, we have found an escape sequence.
                if (escapedPosition < limit - 2) {
                    if (escapePositions.length <= escapeCount) {
                        escapePositions =
                                Arrays.copyOf(escapePositions, escapePositions.length * 2);
                    }
                    // Together with the outer loop's increment, adding 2 resumes the search just
                    // after the 03, so that byte never starts a new match.
                    escapePositions[escapeCount++] = escapedPosition;
                    // Skip over the emulation prevention byte.
                    escapedPosition += 2;
                }
            }

            // Each escape found removes exactly one byte.
            int unescapedLength = limit - escapeCount;
            int escapedPosition_1 = 0; // The position being read from.
            int unescapedPosition = 0; // The position being written to.
            for (int i = 0; i < escapeCount; i++) {
                int nextEscapePosition_ = escapePositions[i];
                int copyLength = nextEscapePosition_ - escapedPosition_1;
                System.arraycopy(unescapedData, escapedPosition_1, unescapedData, unescapedPosition, copyLength);
                unescapedPosition += copyLength;
                // Both zeros of the escape sequence are kept; only the 03 is dropped.
                unescapedData[unescapedPosition++] = 0;
                unescapedData[unescapedPosition++] = 0;
                escapedPosition_1 += copyLength + 3; // Skip the emulation prevention byte.
            }
            int remainingLength = unescapedLength - unescapedPosition;
            System.arraycopy(unescapedData, escapedPosition_1, unescapedData, unescapedPosition, remainingLength);
            return unescapedLength;
        }
    }

}
