/*
 * Combines child sources, keyed by Integer id, into one source. register makes a caller and an
 * event forwarder tagged with each child's id, stores them in entries, attaches the forwarder to
 * the child on this manager's handler, and hands the child the caller, transfer listener and
 * metrics session, so prepareSourceInternal must run first. start and stop loop over every child,
 * calling prepareSource and enableSource; clear releases each child, detaches its listeners and
 * empties entries.
 */
package app.ads4;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;

public abstract class SessionManager extends MediaSourceBase {

	/**
	 * Child entries by id; register rejects an id that is already present.
	 */
	public final HashMap entries;
	@Nullable
	public Handler handler;
	@Nullable
	public DataTransferListener renderer;

	public SessionManager() {
		this.entries = new HashMap();
	}

	public void onItem(int i, Object item) {
	}

	public void onTimestamp(long j, Object contentData) {
	}

	@Nullable
	public abstract MediaPeriodId findSource(Object contentData, MediaPeriodId adSource);

	public abstract void bind(Object contentData, PlaybackListener adSource, ContextHolder3 timeline);

	/** Keeps the listener the children are prepared with, and a handler on this thread for their events. */
	@Override
	public void prepareSourceInternal(@Nullable DataTransferListener mediaTransferListener) {
		this.renderer = mediaTransferListener;
		// Must run on a thread with a Looper, or requireNonNull throws; child events are then
		// delivered on that thread.
		this.handler = new Handler(Objects.requireNonNull(Looper.myLooper()), null);
	}

	@Override
	public final void setTransferListener(DataTransferListener target) {
		this.renderer = target;
	}

	/** No timeline to give before the children report one. */
	@Override
	public void getPlaceholderValue() {
	}

	@Override
	public final void maybeThrowError() throws IOException {
		maybeThrowSourceError();
	}

	/** Throws the first child's source error, if one has failed. */
	public void maybeThrowSourceError() throws IOException {
		for (ChildSourceEntry entry : (Collection<ChildSourceEntry>) this.entries.values()) {
			// Stops at the first child that throws, so later children are not checked.
			entry.source.maybeThrowError();
		}
	}

	@Override
	public final void releaseSourceMedia(MediaStream mediaStream) {
		releasePeriod(mediaStream);
	}

	public abstract void releasePeriod(MediaStream mediaPeriod);

	public final void register(final Integer id, PlaybackListener adSource) {
		// A duplicate id fails here, before anything is created or attached.
		Preconditions.checkArgument(!this.entries.containsKey(id));
		SourceCaller mediaSourceCaller = new SourceCaller(this, id);
		ChildEventForwarder forwardingAudioEventListener = new ChildEventForwarder(this, id);
		this.entries.put(id, new ChildSourceEntry(adSource, mediaSourceCaller, forwardingAudioEventListener));
		// requireNonNull makes register throw if prepareSourceInternal has not set the handler
		// yet.
		adSource.addDrmListener(Objects.requireNonNull(this.handler), forwardingAudioEventListener);
		adSource.addEventListener(Objects.requireNonNull(this.handler), forwardingAudioEventListener);
		MetricsSession metricsSession = this.metricsSession;
		// metricsSession comes from the base class and must already be set.
		Preconditions.checkNotNull(metricsSession);
		adSource.disableSource(mediaSourceCaller, this.renderer, metricsSession);
		// The double negation means the child is prepared right away only when enabledCallers is
		// empty.
		if (!!this.enabledCallers.isEmpty()) {
			adSource.prepareSource(mediaSourceCaller);
		}
	}

	@Override
	@CallSuper
	public final void start() {
		for (ChildSourceEntry entry : (Collection<ChildSourceEntry>) this.entries.values()) {
			entry.source.prepareSource(entry.caller);
		}
	}

	@Override
	@CallSuper
	public final void stop() {
		for (ChildSourceEntry entry : (Collection<ChildSourceEntry>) this.entries.values()) {
			entry.source.enableSource(entry.caller);
		}
	}

	@Override
	@CallSuper
	public void clear() {
		for (ChildSourceEntry entry : (Collection<ChildSourceEntry>) this.entries.values()) {
			PlaybackListener emptyPeriod = entry.source;
			// Each child is released before its listeners are removed; entries is emptied
			// afterwards, so the same ids can be registered again.
			emptyPeriod.releaseSource(entry.caller);
			emptyPeriod.removeEventListener(entry.listener);
			emptyPeriod.removeDrmListener(entry.listener);
		}
		this.entries.clear();
	}
}
