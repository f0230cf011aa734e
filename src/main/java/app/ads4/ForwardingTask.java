/*
 * Wraps one target object, chosen by an integer kind, and reuses it across several callback
 * interfaces. When the target is an array of tick sources, next and accept merge them. next
 * reports the earliest pending position, and accept advances every source at that position,
 * repeating until none accepts. For listener delivery, the kind selects which event the target
 * carries.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zze;

public final class ForwardingTask implements TickSource, GmsgListener, FutureSupplier, Applicator
{
	public final     int    kind;
	public final Object target;

	public ForwardingTask(Object target0, int i)
	{
		kind = i;
		target = target0;
	}

	public ForwardingTask(TrackSnapshot listenableFuture)
	{
		this.kind = 5;
		this.target = listenableFuture;
	}

	@Override
	public final long next()
	{
		// Long.MAX_VALUE marks that nothing has been seen yet, and a source reporting
		// Long.MIN_VALUE has nothing pending and is skipped. Example: sources reporting 500,
		// MIN_VALUE and 300 yield 300, while an empty array or all MIN_VALUE yields MIN_VALUE.
		long mediaPositionUs = Long.MAX_VALUE;
		for (TickSource renderer : ((TickSource[]) target))
		{
			long rendererMediaPositionUs = renderer.next();
			if (rendererMediaPositionUs != Long.MIN_VALUE)
			{
				mediaPositionUs = Math.min(mediaPositionUs, rendererMediaPositionUs);
			}
		}
		return mediaPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : mediaPositionUs;
	}

	@Override
	public final boolean accept(long l)
	{
		boolean renderedSomething       = false;
		boolean keepAccepting;
		do
		{
			keepAccepting = false;
			// Recomputed on each pass because accepting moves sources forward; MIN_VALUE means
			// every source is done and ends the loop.
			long nextRendererMediaPositionUs = next();
			if (nextRendererMediaPositionUs == Long.MIN_VALUE)
			{
				return renderedSomething;
			}
			TickSource[] tickSources = (TickSource[]) target;
			for (TickSource sampleRenderer : tickSources)
			{
				long sampleRendererNextUus = sampleRenderer.next();
				if (sampleRendererNextUus != Long.MIN_VALUE && sampleRendererNextUus == nextRendererMediaPositionUs)
				{
					// Only sources sitting at the earliest position are advanced, so sources that
					// are further ahead wait until the others catch up.
					keepAccepting |= sampleRenderer.accept(l);
				}
			}
			renderedSomething |= keepAccepting;
		}
		// Continue while one of the sources accepted something.
		while (keepAccepting);
		return renderedSomething;
	}

	@Override
	public final void accept(Object listener)
	{
		// Kind 2 carries an ad error and kind 4 a video size; the kind must match the target's
		// type or the cast fails.
		switch(kind)
		{
			case 2 :
				final zze event = (zze) target;
				((AdErrorCallback) listener).onError2(event);
				return;
			case 4 :
				final video.FrameSize change = (video.FrameSize) target;
				((PlayerEventListener) listener).onVideoSizeChanged(change);
				break;
			default :
				// Only checks the listener type; nothing is delivered.
				final ParserVisitor visitor = (ParserVisitor) listener;
		}
	}

	@Override
	public final ListenableFuture supplyFuture()
	{
		// Completes at once with null, whatever the kind or target.
		return Futures.immediateValueFuture(null);
	}
}
