package app.ads4;

public final class SignalState {

public final PlaybackState cache = new PlaybackState();

public final StreamBuffer source;

public int state;
public int view;
public int retryCount;
public MediaSource listener;
public ShortcodeEntry header;
public FloatKey reader;
public ErrorRecord error;

public SignalState(StreamBuffer source) {
 this.source = source;
}

// Clears the cached playback state, the counters and the listener and error references.
public final void reset() {
 // The cache object is final, so its fields are cleared in place. Source, header and reader keep
 // their values across resets.
 cache.latencyBudget = 0;
 cache.detectionWeight = 0L;
 cache.clockPolicy = false;
 cache.buffering = false;
 cache.errorMessage = null;
 state = 0;
 view = 0;
 retryCount = 0;
 listener = null;
 error = null;
}

}
