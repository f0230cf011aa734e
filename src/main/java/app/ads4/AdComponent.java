package app.ads4;

public interface AdComponent extends PlayerEventListener, SourceEventListener, SessionEventListener {
}
