/*
 * Named constant type with four shared instances. toString returns the stored name, and since
 * equals is not overridden, comparison is by reference.
 */
package app.ads4;

public final class vf2 {
  public static final vf2 TINK = new vf2("TINK");
  public static final vf2 CRUNCHY = new vf2("CRUNCHY");
  public static final vf2 LEGACY = new vf2("LEGACY");
  public static final vf2 NO_PREFIX = new vf2("NO_PREFIX");

  public final String name;

  public vf2(String name) {
    this.name = name;
  }

  @Override
  public final String toString() {
    return this.name;
  }
}
