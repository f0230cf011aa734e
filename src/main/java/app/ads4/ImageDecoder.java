package app.ads4;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes downloaded image bytes for BitmapDecoder. With options.inJustDecodeBounds set it only
 * fills in the options' outWidth/outHeight and returns null, as BitmapFactory does.
 */
public final class ImageDecoder {
    public final Bitmap decode(byte[] data, BitmapFactory.Options options) {
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
