package app.ads4;

public final class Defaults {

  /**
   * Assigned in the static block, so it is not a compile-time constant and reads are not inlined
   * into other classes.
   */
  public static final int FLAG_NONE;

  static {
    FLAG_NONE = 0;
    // Forces initialization of Zero.
    int baseValue = Zero.BASE_VALUE;
  }
}
