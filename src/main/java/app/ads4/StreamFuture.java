package app.ads4;

import java.io.InputStream;

/**
 * Ignores the given stream and returns an already completed future holding {@code null}.
 */
public final class StreamFuture implements FutureMapper {
	
	/**
	 * Holds no state, so this one shared instance serves every caller.
	 */
	public static final StreamFuture INSTANCE = new StreamFuture();
	
	@Override
	public ListenableFuture apply(Object r) {
		// The cast still throws ClassCastException for a non-InputStream argument, although the
		// stream is never read.
		InputStream responseSource = (InputStream) r;
		
		return Futures.immediateValueFuture(null);
	}
}
