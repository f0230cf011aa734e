/*
 * Turns a loaded Bitmap into a NativeAdImage. It wraps the bitmap in a drawable built on the
 * system resources and adds the parsed URL, scale and size captured at construction.
 */
package app.ads4;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class ImageLoadMapper implements Function
{
	public final String urlString;
	public final int width;
	public final int height;
	public final double scale;
	
	public ImageLoadMapper(String url, double scale, int width, int height)
	{
		this.urlString = url;
		this.scale = scale;
		this.width = width;
		this.height = height;
	}

	@Override
	public final Object apply(Object input)
	{
		// The input must be a Bitmap, or the cast throws ClassCastException.
		Bitmap bitmap = (Bitmap) input;
		return new NativeAdImage(new BitmapDrawable(Resources.getSystem(),
            bitmap), Uri.parse(this.urlString), this.scale, this.width, this.height);
	}
}
