/*
 * Reads big-endian bit fields from a byte array, keeping a byte position and a bit offset within
 * that byte between calls. Whole bytes are read first, then any leftover bits. The value is an
 * int, so a read yields at most 32 bits.
 */
package app.ads4;

public final class BitReader2{
	public byte[] data;
	public int limit;
	public int bytePosition;
	public int bitOffset;
	
	public final int readBits(int bits){
		int bytes = bits >> 3;
		int value = 0;

		// Whole bytes first, most significant bits first.
		for(int i=0;i<bytes;i++){
			int byteValue;

			if(bitOffset != 0){
				// For an unaligned byte this joins the rest of the current byte with the head of
				// the next. At offset 3, for example, the low 5 bits of this byte are followed by
				// the top 3 bits of the next, and the offset stays 3.
				byteValue = ((((int)data[bytePosition]) & 0xFF) << bitOffset) | ((((int)data[bytePosition + 1]) & 0xFF) >>> (8-bitOffset));
			}else{
				byteValue = data[bytePosition];
			}

			bits -= 8;
			value |= (byteValue & 0xFF) << bits;
			bytePosition++;
		}
    
    if (bits > 0) {
    	int nextOffset = bitOffset + bits;
      byte mask = (byte)(0xFF >> (8 - bits));
      // This branch handles a tail that crosses a byte boundary. Reading 5 bits at offset 6 gives
      // nextOffset 11: 2 bits come from this byte and 3 from the next, leaving offset 3.
      if (nextOffset > 8) {
      	value |= (((((int)data[bytePosition++]) & 0xFF) << (nextOffset - 8)) | ((((int)data[bytePosition]) & 0xFF) >> (16 - nextOffset))) & mask;
      } else {
        value |= (((int)data[bytePosition]) & 0xFF) >> (8 - nextOffset) & mask;
        if (nextOffset == 8) {
        	bytePosition++;
        }
      }

      bitOffset = nextOffset % 8;
    }
		
		Checks.checkState(this.bytePosition >= 0 && this.bitOffset >= 0 && (this.bytePosition < this.limit || (this.bytePosition == this.limit && this.bitOffset == 0)));
		return value;
	}
	
	public BitReader2(byte[] data, int limit){
		this.data = data;
		this.limit = limit;
	}
}
