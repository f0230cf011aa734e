/*
 * Wraps a byte array by reference, without copying it.
 */
package app.ads4;

public final class RawBytes {

    public final byte[] bytes;

    public RawBytes(byte[] bytes) {
        this.bytes = bytes;
    }

}
