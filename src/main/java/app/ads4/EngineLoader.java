package app.ads4;

/** Where an OverlayController's JavaScript engine is loaded from; no caller uses a member of it. */
public interface EngineLoader {
}
