package app.ads4;

public abstract class AbstractFlagSet extends AbstractFutureBase {
  /** Returns this {@link AbstractFlagSet}'s first {@link ViewEventTracker}. */
  public abstract ViewEventTracker getFirstStore();

  /** Returns this {@link AbstractFlagSet}'s second {@link BannerAdPresenter}. */
  public abstract BannerAdPresenter getSecondStore();

  public AbstractFlagSet() {
    // Every subclass passes the fixed value 3 to the base.
    super(3);
  }
}
