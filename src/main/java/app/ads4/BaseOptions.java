/*
 * Abstract base that passes null to BinderStub and exposes zero as DEFAULT_FLAGS.
 */
package app.ads4;

public abstract class BaseOptions extends BinderStub implements OptionsInterface {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  protected BaseOptions() {
    super(null);
  }
}
