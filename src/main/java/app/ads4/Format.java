package app.ads4;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.media.MediaFormat;
import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Represents a media format.
 */
public final class Format implements Parcelable {

  public static final Parcelable.Creator<Format> CREATOR = new FormatCreator();

  // Lazily initialized hashcode.
  public int hashCodeCache;

  /** An identifier for the format, or null if unknown or not applicable. */
  public final String id;
  /** The label, or null if unknown or not applicable. */
  public final String label;
  /** The sample mime type, or null if unknown or not applicable. */
  public final String sampleMimeType;
  /** The mime type of the container, or null if unknown or not applicable. */
  public final String containerMimeType;
  /** The bitrate, or -1 if unknown or not applicable. */
  public final int bitrate;
  /** The maximum size of a buffer of data, or -1 if unknown or not applicable. */
  public final int maxInputSize;

  // Video specific.

  /** The width of the video in pixels, or -1 if unknown or not applicable. */
  public final int width;
  /** The height of the video in pixels, or -1 if unknown or not applicable. */
  public final int height;
  /** The frame rate in frames per second, or -1 if unknown or not applicable. */
  public final float frameRate;
  /** The clockwise rotation that should be applied to the video during playback, or -1 if unknown
   * or not applicable. */
  public final int rotationDegrees;
  /** The width to height ratio of pixels in the video, or -1 if unknown or not applicable. */
  public final float pixelWidthHeightRatio;
  /** The projection data for the video, or null if not applicable. */
  public final byte[] projectionData;
  /** The stereo layout for the video, or -1 if not applicable. */
  public final int stereoMode;
  /** The color metadata associated with the video. */
  public final VideoColorInfo colorInfo;

  // Audio specific.

  /** The number of audio channels, or -1 if unknown or not applicable. */
  public final int channelCount;
  /** The audio sampling rate in Hz, or -1 if unknown or not applicable. */
  public final int sampleRate;
  /** The PCM encoding, or -1 if unknown or not applicable. */
  public final int pcmEncoding;
  /** The encoder delay in samples, or -1 if not known. */
  public final int encoderDelay;
  /** The encoder padding in samples, or -1 if not known. */
  public final int encoderPadding;

  public final int accessibilityChannel;
  /** The language, or null if unknown or not applicable. */
  public final String language;
  /** Track selection flags. */
  public final int selectionFlags;
  /** The sample timestamp offset, or {@link Long#MAX_VALUE} if none should be applied. */
  public final long subsampleOffsetUs;

  /** Initialization data that must be provided to the decoder. Will not be null, but may be empty
   * if initialization data is not required. */
  public final List<byte[]> initializationDataList;
  /** DRM initialization data if the stream is protected, or null otherwise. */
  public final DrmInitData2 drmInitData;
  public final AdSlotArray metadata;

  public Format(Parcel in) {
    id = in.readString();
    label = in.readString();
    sampleMimeType = in.readString();
    containerMimeType = in.readString();
    bitrate = in.readInt();
    maxInputSize = in.readInt();
    width = in.readInt();
    height = in.readInt();
    frameRate = in.readFloat();
    rotationDegrees = in.readInt();
    pixelWidthHeightRatio = in.readFloat();
    projectionData = in.readInt() != 0 ? in.createByteArray() : null;
    stereoMode = in.readInt();
    colorInfo = (VideoColorInfo) in.readParcelable(VideoColorInfo.class.getClassLoader());
    channelCount = in.readInt();
    sampleRate = in.readInt();
    pcmEncoding = in.readInt();
    encoderDelay = in.readInt();
    encoderPadding = in.readInt();
    accessibilityChannel = in.readInt();
    language = in.readString();
    selectionFlags = in.readInt();
    subsampleOffsetUs = in.readLong();
    int initializationDataSize = in.readInt();
    initializationDataList = new ArrayList<>(initializationDataSize);
    for (int i = 0; i < initializationDataSize; i++) {
      initializationDataList.add(in.createByteArray());
    }
    drmInitData = (DrmInitData2) in.readParcelable(DrmInitData2.class.getClassLoader());
    metadata = (AdSlotArray) in.readParcelable(AdSlotArray.class.getClassLoader());
  }

  public Format(String id, String label, String sampleMimeType, String containerMimeType, int bitrate,
          int maxInputSize, int width, int height, float frameRate, int rotationDegrees, float pixelWidthHeightRatio,
          byte[] projectionData, int stereoMode, VideoColorInfo colorInfo, int channelCount, int sampleRate,
          int pcmEncoding, int encoderDelay, int encoderPadding, int accessibilityChannel, String language,
          int selectionFlags, long subsampleOffsetUs, List<byte[]> initializationDataList,
          DrmInitData2 drmInitData, AdSlotArray metadata) {
    this.id = id;
    this.label = label;
    this.sampleMimeType = sampleMimeType;
    this.containerMimeType = containerMimeType;
    this.bitrate = bitrate;
    this.maxInputSize = maxInputSize;
    this.width = width;
    this.height = height;
    this.frameRate = frameRate;
    this.rotationDegrees = rotationDegrees;
    this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    this.projectionData = projectionData;
    this.stereoMode = stereoMode;
    this.colorInfo = colorInfo;
    this.channelCount = channelCount;
    this.sampleRate = sampleRate;
    this.pcmEncoding = pcmEncoding;
    this.encoderDelay = encoderDelay;
    this.encoderPadding = encoderPadding;
    this.accessibilityChannel = accessibilityChannel;
    this.language = language;
    this.selectionFlags = selectionFlags;
    this.subsampleOffsetUs = subsampleOffsetUs;
    this.initializationDataList =
            initializationDataList == null ? Collections.emptyList() : initializationDataList;
    this.drmInitData = drmInitData;
    this.metadata = metadata;
  }

  /**
   * Creates an audio format with channel count, sample rate and PCM encoding.
   */
  public static Format createVideoSampleFormat(String id, String sampleMimeType, int maxInputSize,
                                               int channelCount, int sampleRate, int pcmEncoding,
                                               List<byte[]> initializationData, DrmInitData2 drmInitData,
                                               int accessibilityChannel, String language) {
    return new Format(id, null, sampleMimeType, null, -1, maxInputSize, -1, -1, -1.0F, -1, -1.0F, null, -1, null,
            channelCount, sampleRate, pcmEncoding, -1, -1, accessibilityChannel, language, -1, Long.MAX_VALUE,
            initializationData, drmInitData, null);
  }

  /**
   * Creates a format that carries only a sample mime type, language and sample offset.
   */
  public static Format createSampleFormat(String id, String sampleMimeType, int accessibilityChannel,
                                          String language, DrmInitData2 drmInitData, long subsampleOffsetUs,
                                          List<byte[]> initializationData) {
    return new Format(id, null, sampleMimeType, null, -1, -1, -1, -1, -1.0F, -1, -1.0F, null, -1, null, -1, -1, -1,
            -1, -1, accessibilityChannel, language, -1, subsampleOffsetUs, initializationData, drmInitData, null);
  }

  /**
   * Creates an audio format with only channel count and sample rate.
   */
  public static Format createAudioSampleFormat(String id, String sampleMimeType, int channelCount,
                                               int sampleRate, DrmInitData2 drmInitData, String language) {
    return createVideoSampleFormat(id, sampleMimeType, -1, channelCount, sampleRate, -1, null, drmInitData, 0,
            language);
  }

  @TargetApi(16)
  public static void setOptionalInt(MediaFormat format, String key, int value) {
    if (value != -1) {
      format.setInteger(key, value);
    }
  }

  /**
   * Creates a video format.
   */
  public static Format createVideoContainerFormat(String id, String sampleMimeType, int maxInputSize, int width,
                                                  int height, List<byte[]> initializationData, int rotationDegrees,
                                                  float pixelWidthHeightRatio, byte[] projectionData, int stereoMode,
                                                  VideoColorInfo colorInfo, DrmInitData2 drmInitData) {
    return new Format(id, null, sampleMimeType, null, -1, maxInputSize, width, height, -1.0F, rotationDegrees,
            pixelWidthHeightRatio, projectionData, stereoMode, colorInfo, -1, -1, -1, -1, -1, 0, null, -1,
            Long.MAX_VALUE, initializationData, drmInitData, null);
  }

  @SuppressLint("InlinedApi")
  @TargetApi(16)
  public final MediaFormat toMediaFormat() {
    MediaFormat format = new MediaFormat();
    format.setString(MediaFormat.KEY_MIME, sampleMimeType);
    if (language != null) {
      format.setString(MediaFormat.KEY_LANGUAGE, language);
    }
    setOptionalInt(format, MediaFormat.KEY_MAX_INPUT_SIZE, maxInputSize);
    setOptionalInt(format, MediaFormat.KEY_WIDTH, width);
    setOptionalInt(format, MediaFormat.KEY_HEIGHT, height);
    if (frameRate != -1.0F) {
      format.setFloat(MediaFormat.KEY_FRAME_RATE, frameRate);
    }
    setOptionalInt(format, "rotation-degrees", rotationDegrees);
    setOptionalInt(format, MediaFormat.KEY_CHANNEL_COUNT, channelCount);
    setOptionalInt(format, MediaFormat.KEY_SAMPLE_RATE, sampleRate);
    setOptionalInt(format, MediaFormat.KEY_ENCODER_DELAY, encoderDelay);
    setOptionalInt(format, MediaFormat.KEY_ENCODER_PADDING, encoderPadding);
    for (int i = 0; i < initializationDataList.size(); i++) {
      format.setByteBuffer(lorrerel.MediaExtractorFactory.concatNumber("csd-", i),
              ByteBuffer.wrap(initializationDataList.get(i)));
    }
    if (colorInfo != null) {
      setOptionalInt(format, MediaFormat.KEY_COLOR_TRANSFER, colorInfo.colorTransfer);
      setOptionalInt(format, MediaFormat.KEY_COLOR_STANDARD, colorInfo.colorStandard);
      setOptionalInt(format, MediaFormat.KEY_COLOR_RANGE, colorInfo.colorRange);
      byte[] hdrStaticInfo = colorInfo.hdrStaticInfo;
      if (hdrStaticInfo != null) {
        format.setByteBuffer(MediaFormat.KEY_HDR_STATIC_INFO, ByteBuffer.wrap(hdrStaticInfo));
      }
    }
    return format;
  }

  // Object overrides.

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    Format other = (Format) obj;
    if (bitrate == other.bitrate && maxInputSize == other.maxInputSize && width == other.width
            && height == other.height && frameRate == other.frameRate && rotationDegrees == other.rotationDegrees
            && pixelWidthHeightRatio == other.pixelWidthHeightRatio && stereoMode == other.stereoMode
            && channelCount == other.channelCount && sampleRate == other.sampleRate
            && pcmEncoding == other.pcmEncoding && encoderDelay == other.encoderDelay
            && encoderPadding == other.encoderPadding && subsampleOffsetUs == other.subsampleOffsetUs
            && accessibilityChannel == other.accessibilityChannel && Util.areEqual(id, other.id)
            && Util.areEqual(language, other.language) && selectionFlags == other.selectionFlags
            && Util.areEqual(label, other.label) && Util.areEqual(sampleMimeType, other.sampleMimeType)
            && Util.areEqual(containerMimeType, other.containerMimeType)
            && Util.areEqual(drmInitData, other.drmInitData) && Util.areEqual(metadata, other.metadata)
            && Util.areEqual(colorInfo, other.colorInfo)
            && Arrays.equals(projectionData, other.projectionData)
            && initializationDataList.size() == other.initializationDataList.size()) {
      for (int i = 0; i < initializationDataList.size(); i++) {
        if (!Arrays.equals(initializationDataList.get(i), other.initializationDataList.get(i))) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    if (hashCodeCache == 0) {
      int result = 17;
      result = 31 * result + (id == null ? 0 : id.hashCode());
      result = 31 * result + (label == null ? 0 : label.hashCode());
      result = 31 * result + (sampleMimeType == null ? 0 : sampleMimeType.hashCode());
      result = 31 * result + (containerMimeType == null ? 0 : containerMimeType.hashCode());
      result = 31 * result + bitrate;
      result = 31 * result + width;
      result = 31 * result + height;
      result = 31 * result + channelCount;
      result = 31 * result + sampleRate;
      result = 31 * result + (language == null ? 0 : language.hashCode());
      result = 31 * result + selectionFlags;
      result = 31 * result + (drmInitData == null ? 0 : drmInitData.hashCode());
      result = 31 * result + (metadata == null ? 0 : metadata.hashCode());
      hashCodeCache = result;
    }
    return hashCodeCache;
  }

  /**
   * Returns a string representation of this format.
   */
  @Override
  public final String toString() {
    return new StringBuilder("Format(").append(id).append(", ").append(label).append(", ").append(sampleMimeType).append(", ")
            .append(bitrate).append(", ").append(language).append(", [").append(width).append(", ")
            .append(height).append(", ").append(frameRate).append("], [").append(channelCount).append(", ")
            .append(sampleRate).append("])").toString();
  }

  // Parcelable implementation.

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(label);
    dest.writeString(sampleMimeType);
    dest.writeString(containerMimeType);
    dest.writeInt(bitrate);
    dest.writeInt(maxInputSize);
    dest.writeInt(width);
    dest.writeInt(height);
    dest.writeFloat(frameRate);
    dest.writeInt(rotationDegrees);
    dest.writeFloat(pixelWidthHeightRatio);
    dest.writeInt(projectionData != null ? 1 : 0);
    if (projectionData != null) {
      dest.writeByteArray(projectionData);
    }
    dest.writeInt(stereoMode);
    dest.writeParcelable(colorInfo, flags);
    dest.writeInt(channelCount);
    dest.writeInt(sampleRate);
    dest.writeInt(pcmEncoding);
    dest.writeInt(encoderDelay);
    dest.writeInt(encoderPadding);
    dest.writeInt(accessibilityChannel);
    dest.writeString(language);
    dest.writeInt(selectionFlags);
    dest.writeLong(subsampleOffsetUs);
    int initializationDataSize = initializationDataList.size();
    dest.writeInt(initializationDataSize);
    for (int i = 0; i < initializationDataSize; i++) {
      dest.writeByteArray(initializationDataList.get(i));
    }
    dest.writeParcelable(drmInitData, 0);
    dest.writeParcelable(metadata, 0);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
