/*
 * Keeps the whole key for getBytes while giving the base a copy of its first 25 bytes.
 */
package app.dialog;

import java.util.Arrays;

public final class KeyMaterial extends ByteSource {

    public final byte[] key;

    public KeyMaterial(byte[] key) {
        super(Arrays.copyOfRange(key, 0, 25));
        this.key = key;
    }

    @Override
    public final byte[] getBytes() {
        return key;
    }
}
