/*
 * Holds a track's encryption settings. It derives a cipher mode from the protection scheme name
 * and stores that mode, with the key id and block pattern, in a DrmInitData.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class CryptoInfo {
   public final boolean isEncrypted;
   public final int perSampleIvSize;
   @Nullable
   public final String schemeType;
   @Nullable
   public final byte[] constantIv;
   public final DrmInitData sampleEncryption;

   public CryptoInfo(
      boolean isEncrypted, @Nullable String schemeType, int perSampleIvSize, byte[] keyId, int encryptedBlocks, int clearBlocks, @Nullable byte[] constantIv
   ) {
      // Exactly one IV source must be given: a nonzero perSampleIvSize with no constantIv, or size
      // 0 with a constantIv. Both or neither fails.
      Checks.checkArgument(perSampleIvSize == 0 ^ constantIv == null);
      this.isEncrypted = isEncrypted;
      this.schemeType = schemeType;
      this.perSampleIvSize = perSampleIvSize;
      this.constantIv = constantIv;
      // Stays 1 when schemeType is null or unrecognized; unrecognized names also log a warning.
      byte cipherMode = 1;
      if (schemeType != null) {
         byte scheme;
         switch (schemeType) {
            case "cenc":
               scheme = 0;
               break;
            case "cbcs":
               scheme = 3;
               break;
            case "cbc1":
               scheme = 2;
               break;
            case "cens":
               scheme = 1;
               break;
            default:
               scheme = -1;
         }

         // Maps the protection scheme to a cipher mode.
         switch (scheme) {
            // "cenc" and "cens" give mode 1, while "cbc1" and "cbcs" give mode 2.
            case 0:
            case 1:
               cipherMode = 1;
               break;
            case 2:
            case 3:
               cipherMode = 2;
               break;
            default:
               Log2.warn();
         }
      }

      this.sampleEncryption = new DrmInitData(cipherMode, keyId, encryptedBlocks, clearBlocks);
   }
}
