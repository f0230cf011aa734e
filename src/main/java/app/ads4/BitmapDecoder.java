/*
 * Decodes a network response's bytes into a bitmap. It sets the density and, when alpha is not
 * allowed, a 16-bit pixel format. When a flag is on, it first reads only the image bounds and
 * picks a power-of-two downsampling factor, then runs the real decode.
 */
package app.ads4;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.ads.internal.client.zzba;

public final class BitmapDecoder implements Function {
    public final ImageDecoder decoder;
    public final double density;
    public final boolean allowAlpha;

    public BitmapDecoder(ImageDecoder decoder, double density, boolean allowAlpha) {
        this.decoder = decoder;
        this.density = density;
        this.allowAlpha = allowAlpha;
    }

    @Override
    public final Object apply(Object obj) {
        ImageDecoder imageDecoder = this.decoder;
        double density = this.density;
        boolean allowAlpha = this.allowAlpha;
        byte[] data = ((NetworkResponse) obj).data;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Android's baseline density is 160 dpi, so a density of 2.0 gives inDensity 320.
        options.inDensity = (int) (density * 160.0d);
        if (!allowAlpha) {
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        if (((Boolean) zzba.zzc().getFlagValue(Flags2.inSampleSizeEnabled)).booleanValue()) {
            // The bounds-only pass fills outWidth and outHeight without allocating pixels. The
            // flag must be reset before the second decode, or no bitmap is produced.
            options.inJustDecodeBounds = true;
            imageDecoder.decode(data, options);
            options.inJustDecodeBounds = false;
            int i = options.outWidth * options.outHeight;
            // When the product is zero or negative, inSampleSize keeps its default. Example:
            // 1000x1000 gives 999999; with a target of 250000 the quotient is 3,
            // numberOfLeadingZeros is 30, (33-30)/2 is 1, and the sample size is 2.
            if (i > 0) {
                i--;
                // power of two close to the square root of the pixel count over the target
                options.inSampleSize = 1 << ((33 - Integer.numberOfLeadingZeros(i / ((Integer) zzba.zzc().getFlagValue(Flags2.inSampleSizeTarget)).intValue())) / 2);
            }
        }
        return imageDecoder.decode(data, options);
    }
}
