/*
 * A MediaDecoderException that wraps an IllegalStateException with an optional codec descriptor
 * and an optional surface, which is queried only when it is not null.
 */
package app.ads4;

import android.view.Surface;

import androidx.annotation.Nullable;

public final class SurfaceStateException extends MediaDecoderException
{
	public SurfaceStateException(IllegalStateException ex, @Nullable CodecDescriptor dInfo, @Nullable Surface surface)
	{
		super(ex, dInfo);
		System.identityHashCode(surface);
		if (surface != null) {
			surface.isValid();
		}
	}
}
