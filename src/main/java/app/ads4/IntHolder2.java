package app.ads4;

/**
 * Mutable int box; value is public and may change after construction.
 */
public final class IntHolder2 {

  public int value;

  /** Creates an instance initialized to 2. */
  public IntHolder2() {
    this.value = 2;
  }

  /**
   * Creates an instance holding the specified value.
   *
   * @param value Initial held value.
   */
  public IntHolder2(final int value) {
    this.value = value;
  }

}
