package app.ads4;

/**
 * Holds a base value of zero.
 */
public interface Zero {
  /**
   * Interface fields are implicitly public static final, so this is a constant.
   */
  int BASE_VALUE = 0;
}
