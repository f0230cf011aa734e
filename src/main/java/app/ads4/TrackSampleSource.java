package app.ads4;

/** The target of a MessageFuture (the renderer or component its message is for); MessageFuture only keeps it. */
public interface TrackSampleSource extends SampleSource {
}
