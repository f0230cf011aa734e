package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A picture with its MIME type, description, size, color information and data.
 */
public final class PictureEntry implements ParcelableCallback {
	
	public static final Parcelable.Creator<PictureEntry> CREATOR = new ParcelCreator2();
	
	/**
	 * The type of the picture.
	 */
	public final int pictureType;
	
	/**
	 * The MIME type of the picture.
	 */
	public final String mimeType;
	
	/**
	 * A textual description of the picture.
	 */
	public final String description;
	
	public final int width;
	
	/**
	 * The height of the picture.
	 */
	public final int height;
	
	public final int colorDepth;
	
	public final int colorCount;
	
	public final byte[] pictureData;
	
	/**
	 * @param pictureType The type of the picture.
	 * @param mimeType The MIME type of the picture.
	 * @param description A textual description of the picture.
	 * @param width The width of the picture.
	 * @param height The height of the picture.
	 * @param colorDepth The color depth of the picture.
	 * @param colorCount The number of colors used.
	 * @param pictureData The image data.
	 */
	public PictureEntry(int pictureType, String mimeType, String description, int width, int height, int colorDepth, int colorCount, byte[] pictureData) {
		this.pictureType = pictureType;
		this.mimeType = mimeType;
		this.description = description;
		this.width = width;
		this.height = height;
		this.colorDepth = colorDepth;
		this.colorCount = colorCount;
		this.pictureData = pictureData;
	}
	
	/**
	 * Reads fields in exactly the order writeToParcel writes them; reordering either side breaks
	 * the other.
	 */
	public PictureEntry(Parcel in) {
		this.pictureType = in.readInt();
		
		this.mimeType = in.readString();
		this.description = in.readString();
		
		this.width = in.readInt();
		this.height = in.readInt();
		
		this.colorDepth = in.readInt();
		this.colorCount = in.readInt();
		
		this.pictureData = in.createByteArray();
	}
	
	@Override
	public void onCallback(AdMetadata metadata2) {
		byte[] pictureData = this.pictureData;
		metadata2.setPayload(pictureType, pictureData);
	}
	
	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || PictureEntry.class != o.getClass()) {
			return false;
		}
		PictureEntry other = (PictureEntry) o;
		
		boolean a = (pictureType == other.pictureType);
		boolean b = (mimeType.equals(other.mimeType));
		boolean c = (description.equals(other.description));
		boolean d = (width == other.width);
		boolean e = (height == other.height);
		boolean f = (colorDepth == other.colorDepth);
		boolean g = (colorCount == other.colorCount);
		
		// The byte array is compared only after all cheaper fields match.
		if (a && b && c && d && e && f && g) {
			return Arrays.equals(pictureData, other.pictureData);
		} else {
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		// Starts from 17 * 31 = 527, then multiplies by 31 per field; for pictureType 3 this gives
		// 530 * 31 = 16430.
		int result = (pictureType + 527) * 31;
		result = media.LorreRelFactory.combineHash(mimeType, result, 31);
		
		result = ((((media.LorreRelFactory.combineHash(description, result, 31) + width) * 31 + height) * 31
				+ colorDepth) * 31 + colorCount) * 31;
		
		// Content-based array hash, matching the Arrays.equals check in equals.
		return Arrays.hashCode(pictureData) + result;
	}
	
	/**
	 * The order here must match the Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(pictureType);
		
		dest.writeString(mimeType);
		dest.writeString(description);
		
		dest.writeInt(width);
		dest.writeInt(height);
		
		dest.writeInt(colorDepth);
		dest.writeInt(colorCount);
		
		dest.writeByteArray(pictureData);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Layout: type, length-prefixed MIME string, length-prefixed description, four ints, then a
	 * length-prefixed data block.
	 */
	public static PictureEntry parse(ByteReader data) {
		int pictureType = data.readInt();
		
		int length = data.readInt();
		// MIME type and description are decoded with different charsets.
		String mimeType = data.readString(length, StandardCharsets.US_ASCII);
		
		int length2 = data.readInt();
		String description = data.readString(length2, StandardCharsets.UTF_8);
		
		int width = data.readInt();
		int height = data.readInt();
		
		int colorDepth = data.readInt();
		int colorCount = data.readInt();
		
		int pictureDataLength = data.readInt();
		byte[] pictureData = readPictureData(data, pictureDataLength);
		
		return new PictureEntry(pictureType, mimeType, description, width, height, colorDepth, colorCount, pictureData);
	}
	
	/**
	 * Reads {@code length} bytes in chunks, so that the buffer only grows as far as data is actually present.
	 */
	private static byte[] readPictureData(ByteReader data, int length) {
		final int chunkSize = 4096;
		// At most 4096 bytes up front, so a large declared length does not allocate its full size
		// before data arrives. A negative length throws NegativeArraySizeException here; zero
		// returns an empty array without reading.
		byte[] buffer = new byte[Math.min(length, chunkSize)];
		// One chunk array is reused for every pass.
		byte[] chunk = new byte[Math.min(length, chunkSize)];
		int read = 0;
		while (read < length) {
			// Only the final pass can be shorter than 4096 bytes.
			int count = Math.min(length - read, chunkSize);
			data.readBytes(0, count, chunk);
			if (read + count > buffer.length) {
				// Doubles the buffer but never past length; long math keeps 2 * buffer.length from
				// overflowing. For length 10000: 4096, then 8192, then min(10000, 16384) = 10000.
				buffer = Arrays.copyOf(buffer, (int) Math.min((long) length, Math.max(2L * buffer.length, (long) read + count)));
			}
			System.arraycopy(chunk, 0, buffer, read, count);
			read += count;
		}
		return buffer;
	}
	
	@Override
	public String toString() {
		// Leaves out the picture bytes and the size and color fields.
		return "Picture: mimeType=" + mimeType + ", description=" + description;
	}
}
