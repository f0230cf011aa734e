/*
 * Parses an HEVC decoder configuration record from a ByteReader into initialization data, the NAL
 * length field size, a pixel aspect ratio and a codecs string. parse makes two passes over the
 * parameter-set arrays: the first only measures and bounds-checks every NAL unit, and the second
 * rewinds and copies each unit behind a four-byte start code into one shared buffer. In every
 * array whose type is 33, the first NAL unit is also read bit by bit as an SPS, up to its VUI, to
 * collect the profile fields and the sample aspect ratio. Reads past the end of an array surface
 * as ParserException2.
 */
package app.ads4;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A parsed HEVC decoder configuration record. */
public final class HevcConfig {

  /** The combined initialization data. */
  public final List<byte[]> initializationData;

  /** The length of the NAL unit length field in the bitstream's container, in bytes. */
  public final int nalUnitLengthFieldLength;

  /** The pixel aspect ratio, or 1.0. */
  public final float pixelWidthHeightRatio;

  /** The codecs string describing the HEVC profile and level, or null. */
  @Nullable
  public final String codecs;

  /**
   * Reads from the reader's current position and leaves it just past the last NAL unit of the
   * record. It returns an empty initialization list when the arrays hold no NAL units, and throws
   * ParserException2 on lengths that overrun the data or the int range.
   */
  public static HevcConfig parse(ByteReader data) throws ParserException2 {
    try {
      // Skips the fixed header fields that come before the byte holding the length size.
      data.skipBytes(21);
      // Only the low two bits are kept, so the value is 0..3 and the field length returned below
      // is 1..4 bytes.
      int lengthSizeMinusOne = data.readUnsignedByte() & 0x03;

      int numberOfArrays = data.readUnsignedByte();
      int csdLength = 0;
      // Remembered so that the second pass can re-read exactly the same arrays after sizing the
      // buffer.
      int csdStartPosition = data.position;
      for (int i = 0; i < numberOfArrays; i++) {
        data.skipBytes(1); // completeness (1), nal_unit_type (7)
        int numberOfNalUnits = data.readUnsignedShort();
        for (int j = 0; j < numberOfNalUnits; j++) {
          int nalUnitLength = data.readUnsignedShort();
          // Each unit must fit in the bytes left in the reader, and adding it must not push
          // csdLength past Integer.MAX_VALUE; for example, a length of 5 with only 3 bytes
          // remaining throws here.
          if (nalUnitLength < 0
              || nalUnitLength > data.data.length - data.position
              || nalUnitLength > Integer.MAX_VALUE - 4 - csdLength) {
            throw ParserException2.create("Error parsing HEVC config", null);
          }
          // Two units of 24 and 30 bytes give csdLength 28 + 34 = 62.
          csdLength += 4 + nalUnitLength; // Start code and NAL unit.
          data.skipBytes(nalUnitLength);
        }
      }
      // Rewinds to the first array; this pass reads the header byte that the first pass skipped.
      data.setPosition(csdStartPosition);
      byte[] buffer = new byte[csdLength];
      int bufferPosition = 0;
      String codecs = null;
      float pixelWidthAspectRatio = 1;
      for (int i = 0; i < numberOfArrays; i++) {
        // The low six bits of the array header byte are taken as the NAL unit type.
        int nalUnitType = data.readUnsignedByte() & 0x3F;
        int numberOfNalUnits = data.readUnsignedShort();
        for (int j = 0; j < numberOfNalUnits; j++) {
          int nalUnitLength = data.readUnsignedShort();
          // The start code goes first, so after this step bufferPosition points at where this
          // unit's payload starts.
          System.arraycopy(NalUtil.startCode, 0, buffer, bufferPosition, 4);
          bufferPosition += 4;
          // The first pass guarantees the payload lies inside data.data, and this copy does not
          // move the reader's position.
          System.arraycopy(data.data, data.position, buffer, bufferPosition, nalUnitLength);
          if (nalUnitType == 33 && j == 0) { // unit type = 33, 0x21, SPS
            // The bit reader starts two bytes into the copied payload, past the two-byte HEVC NAL
            // header, and stops at the end of the payload.
            BitStreamReader bitArray = new BitStreamReader(buffer, bufferPosition + 2,
                    bufferPosition + nalUnitLength);
            bitArray.skipBits(4); // sps_video_parameter_set_id
            int maxSubLayersMinus1 = bitArray.readBits(3);
            bitArray.skipBit(); // sps_temporal_id_nesting_flag
            int generalProfileSpace = bitArray.readBits(2);
            boolean generalTierFlag = bitArray.readBit();
            int generalProfileIdc = bitArray.readBits(5);
            int generalProfileCompatibilityFlags = 0;
            // The flag read k-th sets bit k, so the first flag in the stream lands in bit 0; if
            // only the first flag is set, the value is 1.
            for (int k = 0; k < 32; k++) {
              if (bitArray.readBit()) { // sps_profile_compatibility_flag
                generalProfileCompatibilityFlags |= (1 << k);
              }
            }
            // The six constraint bytes are kept only to be passed to the codecs string builder.
            int[] constraintBytes = new int[6];
            for (int x = 0; x < 6; x++) {
              constraintBytes[x] = bitArray.readBits(8);
            }
            int generalLevelIdc = bitArray.readBits(8);
            int toSkip = 0;
            // Each flag that is set adds its fixed number of bits to one running total, and that
            // total is skipped in a single call.
            for ( int i2 = 0; i2 < maxSubLayersMinus1; i2++) {
              if ( bitArray.readBit()){ // sub_layer_profile_present_flag[i]
                toSkip += 89;
              }
              if ( bitArray.readBit()){ // sub_layer_level_present_flag[i]
                toSkip += 8;
              }
            }
            bitArray.skipBits(toSkip);
            // Pads the flag pairs up to eight sub-layers; with maxSubLayersMinus1 = 2, (8 - 2) * 2
            // = 12 bits are skipped.
            if (maxSubLayersMinus1 > 0) {
              bitArray.skipBits((8 - maxSubLayersMinus1) * 2); // reserved_zero_2bits[i]
            }
            bitArray.readUnsignedExpGolomb(); // seq_parameter_set_id
            int chromaFormatIdc =  bitArray.readUnsignedExpGolomb(); // chroma_format_idc
            // The separate colour plane flag is present only when chroma_format_idc is 3.
            if (chromaFormatIdc == 3) {
              bitArray.skipBit(); // separate_colour_plane_flag
            }
            int picWidthInLumaSamples = bitArray.readUnsignedExpGolomb();// pic_width_in_luma_samples
            int picHeightInLumaSamples = bitArray.readUnsignedExpGolomb(); // pic_height_in_luma_samples
            // The offsets are read only to move past them; the cropped size is not computed.
            boolean conformanceWindowFlag = bitArray.readBit(); // conformance_window_flag
            if (conformanceWindowFlag) {
              bitArray.readUnsignedExpGolomb(); // conf_win_left_offset
              bitArray.readUnsignedExpGolomb(); // conf_win_right_offset
              bitArray.readUnsignedExpGolomb(); // conf_win_top_offset
              bitArray.readUnsignedExpGolomb(); // conf_win_bottom_offset
            }
            int bitDepthLumaMinus8 = bitArray.readUnsignedExpGolomb(); // bit_depth_luma_minus8
            int bitDepthChromaMinus8 = bitArray.readUnsignedExpGolomb(); // bit_depth_chroma_minus8
            int log2MaxPicOrderCntLsbMinus4 = bitArray.readUnsignedExpGolomb(); // log2_max_pic_order_cnt_lsb_minus4
            boolean spsSubLayerOrderingInfoPresentFlag = bitArray.readBit(); // sps_sub_layer_ordering_info_present_flag
            // With the flag set every sub-layer is signalled, otherwise only the highest one.
            int subLayer;
            if (spsSubLayerOrderingInfoPresentFlag) {
              subLayer = 0;
            } else {
              subLayer = maxSubLayersMinus1;
            }
            // With the flag clear and maxSubLayersMinus1 = 2, the loop runs once, for sub-layer 2
            // only.
            for (; subLayer <= maxSubLayersMinus1; subLayer++) {
              bitArray.readUnsignedExpGolomb(); // sps_max_dec_pic_buffering_minus1[i]
              bitArray.readUnsignedExpGolomb(); // sps_max_num_reorder_pics[i]
              bitArray.readUnsignedExpGolomb(); // sps_max_latency_increase[i]
            }
            int log2MinLumaCodingBlockSizeMinus3 = bitArray.readUnsignedExpGolomb(); // log2_min_luma_coding_block_size_minus3
            int log2DiffMaxMinLumaCodingBlockSize = bitArray.readUnsignedExpGolomb(); // log2_diff_max_min_luma_coding_block_size
            int log2MaxTransformBlockSizeMinus2 = bitArray.readUnsignedExpGolomb(); // log2_max_transform_block_size_minus2
            int log2DiffMaxMinTransformBlockSize = bitArray.readUnsignedExpGolomb(); // log2_diff_max_min_transform_block_size
            int maxTransformHierarchyDepthInter = bitArray.readUnsignedExpGolomb(); // max_transform_hierarchy_depth_inter
            int maxTransformHierarchyDepthIntra = bitArray.readUnsignedExpGolomb(); // max_transform_hierarchy_depth_intra
            boolean scaling_list_enabled_flag = bitArray.readBit(); // scaling_list_enabled_flag
            if (scaling_list_enabled_flag) {
              if (bitArray.readBit()) { // sps_scaling_list_data_present_flag
                for(int sizeId = 0; sizeId < 4; sizeId++) {
                  // For sizeId 3 the step is 3, so only matrices 0 and 3 are visited; the other
                  // sizes visit all six.
                  for(int matrixId = 0; matrixId < 6; matrixId += ((sizeId == 3) ? 3 : 1)) {
                    boolean scaling_list_pred_mode_flag = bitArray.readBit(); // scaling_list_pred_mode_flag[ sizeId ][ matrixId ]
                    if (!scaling_list_pred_mode_flag) {
                      bitArray.readUnsignedExpGolomb(); // scaling_list_pred_matrix_id_delta [ sizeId ][ matrixId ]
                    } else {
                      // Coefficient counts: sizeId 0 gives 16, sizeId 1 gives 64, and sizeId 2 and
                      // 3 are capped at 64.
                      int coefNum = Math.min(64, (1 << (4+(sizeId<<1))));
                      // Only sizeIds 2 and 3 carry a DC coefficient before the delta list.
                      if (sizeId > 1) {
                        bitArray.readSignedExpGolomb(); // scaling_list_dc_coef_minus8
                      }
                      for (int i2 = 0; i2 < coefNum; i2++) {
                        bitArray.readSignedExpGolomb(); // scaling_list_delta_coef
                      }
                    }
                  }
                }
              }
            }
            bitArray.skipBits(2); // amp_enabled_flag (1) and sample_adaptive_offset_enabled_flag (1)
            boolean pcm_enabled_flag = bitArray.readBit(); // pcm_enabled_flag
            if (pcm_enabled_flag) {
              bitArray.skipBits(8); // pcm bit depths for luma (4) and chroma (4)
              bitArray.readUnsignedExpGolomb(); // log2_min_pcm_luma_coding_block_size_minus3
              bitArray.readUnsignedExpGolomb(); // log2_diff_max_min_pcm_luma_coding_block_size
              bitArray.skipBit(); // pcm_loop_filter_disabled_flag
            }
            // The reference picture sets must be parsed rather than skipped, because a predicted
            // set's bit count depends on the sizes of the set before it.
            int num_short_term_ref_pic_sets = bitArray.readUnsignedExpGolomb(); //num_short_term_ref_pic_sets
            int[] negativeDeltaPocs = new int [0];
            int[] positiveDeltaPocs = new int [0];
            // -1 marks that no set has been parsed yet; prediction is never tried for set 0, so
            // these values are replaced before they are used.
            int numNegativePics = -1;
            int numPositivePics = -1;
            for (int setIndex = 0; setIndex < num_short_term_ref_pic_sets; setIndex++) {
              // Set 0 never reads the prediction flag, so it is always coded explicitly.
              if (setIndex != 0 && bitArray.readBit()) { // inter_ref_pic_set_prediction_flag
                // The set is predicted from the previous one.
                int numDeltaPocs = numNegativePics + numPositivePics;
                boolean delta_rps_sign = bitArray.readBit();
                // A set sign flag makes the delta negative; the sign flag set with
                // abs_delta_rps_minus1 = 1 gives deltaRPS = -2.
                int deltaRPS = (1 - 2 * (delta_rps_sign ? 1 : 0)) *
                        ((bitArray.readUnsignedExpGolomb()) + 1); // abs_delta_rps_minus1
                // One flag for each delta of the previous set, plus one at index numDeltaPocs for
                // deltaRPS itself; a set used_by_curr_pic_flag counts as used without reading a
                // second bit.
                boolean[] use_delta_flag = new boolean[numDeltaPocs + 1];
                for (int j2 = 0; j2 <= numDeltaPocs; j2++) {
                  if (!bitArray.readBit()) { // used_by_curr_pic_flag
                    use_delta_flag[j2] = bitArray.readBit();
                  } else {
                    use_delta_flag[j2] = true;
                  }
                }
                int[] deltaPocS0 = new int[numDeltaPocs + 1];
                int[] deltaPocS1 = new int[numDeltaPocs + 1];
                int kept = 0;
                // The negative list is rebuilt from previous positives taken in reverse, then
                // deltaRPS, then previous negatives. For example, previous {-1} and {2} with
                // deltaRPS -2 and all flags set give S0 {-2, -3}, because 2 - 2 = 0 is dropped.
                for (int j2 = numPositivePics - 1; j2 >= 0; j2--) {
                  int d = positiveDeltaPocs[j2] + deltaRPS;
                  if (d < 0 && use_delta_flag[numNegativePics + j2]) {
                    deltaPocS0[kept] = d;
                    kept++;
                  }
                }
                if (deltaRPS < 0 && use_delta_flag[numDeltaPocs]) {
                  deltaPocS0[kept] = deltaRPS;
                  kept++;
                }
                for (int j2 = 0; j2 < numNegativePics; j2++) {
                  int d = negativeDeltaPocs[j2] + deltaRPS;
                  if (d < 0 && use_delta_flag[j2]) {
                    deltaPocS0[kept] = d;
                    kept++;
                  }
                }
                // Arrays were sized for the worst case and are trimmed to the entries actually
                // kept.
                deltaPocS0 = Arrays.copyOf(deltaPocS0, kept);

                kept = 0;
                // The positive list is rebuilt in mirror order: previous negatives in reverse,
                // then deltaRPS, then previous positives; in the example above nothing stays
                // positive, so S1 is empty.
                for (int j2 = numNegativePics - 1; j2 >= 0; j2--) {
                  int a = negativeDeltaPocs[j2] + deltaRPS;
                  if (a > 0 && use_delta_flag[j2]) {
                    deltaPocS1[kept] = a;
                    kept++;
                  }
                }
                if (deltaRPS > 0 && use_delta_flag[numDeltaPocs]) {
                  deltaPocS1[kept] = deltaRPS;
                  kept++;
                }
                for (int j2 = 0; j2 < numPositivePics; j2++) {
                  int b = positiveDeltaPocs[j2] + deltaRPS;
                  if (b > 0 && use_delta_flag[numNegativePics + j2]) {
                    deltaPocS1[kept] = b;
                    kept++;
                  }
                }
                deltaPocS1 = Arrays.copyOf(deltaPocS1, kept);
                // The derived set becomes the previous set for the next iteration.
                negativeDeltaPocs = deltaPocS0;
                positiveDeltaPocs = deltaPocS1;
                numNegativePics = deltaPocS0.length;
                numPositivePics = deltaPocS1.length;
              } else {
                numNegativePics = bitArray.readUnsignedExpGolomb();
                numPositivePics = bitArray.readUnsignedExpGolomb();
                // Counts above four times the NAL length are rejected before arrays are allocated
                // with them.
                if (numNegativePics < 0 || numPositivePics < 0
                    || numNegativePics > nalUnitLength * 4 || numPositivePics > nalUnitLength * 4) {
                  throw ParserException2.create("Error parsing HEVC config", null);
                }
                negativeDeltaPocs = new int[numNegativePics];
                int k;
                for (k = 0; k < numNegativePics; k++) {
                  int delta_poc_s0_minus1 = bitArray.readUnsignedExpGolomb();
                  // Deltas accumulate downward: delta_poc_s0_minus1 values 0 and 1 give -1 and
                  // then -3.
                  negativeDeltaPocs[k] =
                      (k == 0 ? 0 : negativeDeltaPocs[k - 1]) - (delta_poc_s0_minus1 + 1);
                  bitArray.skipBit(); // used_by_curr_pic_s0_flag[ j ]
                }
                positiveDeltaPocs = new int[numPositivePics];
                for (k = 0; k < numPositivePics; k++) {
                  int delta_poc_s1_minus1 = bitArray.readUnsignedExpGolomb();
                  // Deltas accumulate upward: delta_poc_s1_minus1 values 0 and 2 give 1 and then
                  // 4.
                  positiveDeltaPocs[k] =
                      (k == 0 ? 0 : positiveDeltaPocs[k - 1]) + (delta_poc_s1_minus1 + 1);
                  bitArray.skipBit(); // used_by_curr_pic_s1_flag[ j ]
                }
              }
            }
            boolean long_term_ref_pics_present_flag = bitArray.readBit();
            if (long_term_ref_pics_present_flag) {
              int num_long_term_ref_pics_sps = bitArray.readUnsignedExpGolomb();
              for (int i2 = 0; i2 < num_long_term_ref_pics_sps; i2++) {
                // lt_ref_pic_poc_lsb_sps[i] and used_by_curr_pic_lt_sps_flag[i]
                bitArray.skipBits(log2MaxPicOrderCntLsbMinus4 + 5);
              }
            }
            bitArray.skipBits(2); // sps_temporal_mvp_enabled_flag, strong_intra_smoothing_enabled_flag
            boolean vui_parameters_present_flag = bitArray.readBit();
            if (vui_parameters_present_flag) {
              boolean aspect_ratio_info_present_flag = bitArray.readBit();
              if (aspect_ratio_info_present_flag) {
                int aspect_ratio_idc = bitArray.readBits(8);
                // An explicit ratio of 4 by 3 gives about 1.333; a zero width or height falls back
                // to 1.
                if (aspect_ratio_idc == 255) { // explicit sample aspect ratio
                  int sarWidth = bitArray.readBits(16);
                  int sarHeight = bitArray.readBits(16);
                  if (sarWidth != 0 && sarHeight != 0) {
                    pixelWidthAspectRatio = (float) sarWidth / sarHeight;
                  } else {
                    pixelWidthAspectRatio = 1;
                  }
                } else if (aspect_ratio_idc > 16) {
                  Log2.warn();
                  pixelWidthAspectRatio = 1;
                } else {
                  // Indices 0..16 are looked up in NalUtil.ASPECT_RATIOS by position.
                  pixelWidthAspectRatio = NalUtil.ASPECT_RATIOS[aspect_ratio_idc];
                }
              } else {
                pixelWidthAspectRatio = 1;
              }
              if (bitArray.readBit()) { // overscan_info_present_flag
                bitArray.skipBit(); // overscan_appropriate_flag
              }
              if (bitArray.readBit()) { // video_signal_type_present_flag
                bitArray.skipBits(4); // video_format (3), video_full_range_flag (1)
                if (bitArray.readBit()) { // color_description_present_flag
                  bitArray.skipBits(24); // color primaries (8), eotf (8), colour matrix (8)
                }
              }
              if (bitArray.readBit()) { // chroma_loc_info_present_flag
                bitArray.readUnsignedExpGolomb(); // chroma_sample_loc_type_top_field
                bitArray.readUnsignedExpGolomb(); // chroma_sample_loc_type_bottom_field
              }
              bitArray.skipBit(); // neutral_chroma_indication_flag
              // Nothing after this flag is read, so the rest of the VUI and the SPS is ignored.
              bitArray.readBit(); // field_seq_flag
            } else {
              pixelWidthAspectRatio = 1;
            }
            // If several arrays of type 33 are present, the last SPS parsed decides the codecs
            // string.
            codecs = CodecStrings.buildHevcCodecString(generalProfileSpace, generalTierFlag, generalProfileIdc, generalProfileCompatibilityFlags, constraintBytes, generalLevelIdc);
          }
          // Moves past the payload in both the output buffer and the reader, keeping the two
          // passes aligned.
          bufferPosition += nalUnitLength;
          data.skipBytes(nalUnitLength);
        }
      }
      // A record without NAL units yields an empty list; otherwise the whole start-code-delimited
      // buffer is the single entry.
      return new HevcConfig(
              csdLength == 0 ? Collections.emptyList() : Collections.singletonList(buffer),
              lengthSizeMinusOne + 1,
              pixelWidthAspectRatio,
              codecs);
    } catch (ArrayIndexOutOfBoundsException e) {
      // Any read past the end of the reader's bytes or of the SPS buffer is reported as a parse
      // error, with the index exception kept as the cause.
      throw ParserException2.create("Error parsing HEVC config", e);
    }
  }

  /**
   * Stores the arguments as given; the list passed in is kept as is and is not copied.
   */
  public HevcConfig(
      List<byte[]> initializationData,
      int nalUnitLengthFieldLength,
      float pixelWidthHeightRatio,
      @Nullable String codecs) {
    this.initializationData = initializationData;
    this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
    this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    this.codecs = codecs;
  }
}
