package app.ads4;

/**
 * A lambda that calls {@link PlayerEventListener#onSurfaceSizeChanged(int, int)} with
 * {@link #key} and {@link #value} supplied as parameters.
 */
public final class IntPairConsumer implements Applicator {
  public final int key;
  public final int value;

  public IntPairConsumer(int key, int value) {
    this.key = key;
    this.value = value;
  }

  /**
   * listener must be a PlayerEventListener or the cast throws. key and value are passed in that
   * order.
   */
  @Override
  public final void accept(Object listener) {
    int key = this.key;
    int value = this.value;
    PlayerEventListener h = (PlayerEventListener) listener;
    int mode = Util.SDK_INT;
    h.onSurfaceSizeChanged(key, value);
  }
}
