package app.ads4;

import java.util.Arrays;

/**
 * How one sample is encrypted: the cipher mode (1 CTR, 2 CBC), the key id, and the pattern of
 * encrypted and clear blocks (both 0 when the whole sample is encrypted).
 */
public final class DrmInitData {
    public final int cryptoMode;
    public final byte[] encryptionKey;
    public final int encryptedBlocks;
    public final int clearBlocks;

    public DrmInitData(int cryptoMode, byte[] encryptionKey, int encryptedBlocks, int clearBlocks) {
        this.cryptoMode = cryptoMode;
        this.encryptionKey = encryptionKey;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DrmInitData other = (DrmInitData) obj;
        return cryptoMode == other.cryptoMode && encryptedBlocks == other.encryptedBlocks
                && clearBlocks == other.clearBlocks && Arrays.equals(encryptionKey, other.encryptionKey);
    }

    @Override
    public int hashCode() {
        return ((cryptoMode * 31 + Arrays.hashCode(encryptionKey)) * 31 + encryptedBlocks) * 31 + clearBlocks;
    }
}
