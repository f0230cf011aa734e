package app.ads4;

/** A pair of {@link SignalStage} values: the signals stage and the renderer stage. */
public final class SignalTypePair {
  public final SignalStage signalType;
  public final SignalStage rendererType;

  /**
   * Always pairs SIGNALS with RENDERER; no other combination can be built.
   */
  public SignalTypePair() {
    this.signalType = SignalStage.SIGNALS;
    this.rendererType = SignalStage.RENDERER;
  }

}
