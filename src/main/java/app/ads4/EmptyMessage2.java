/*
 * Builder whose two constructors both start from SettingsMessage6's default instance.
 */
package app.ads4;

public final class EmptyMessage2 extends MessageBuilder implements SchemaProvider {
  public EmptyMessage2(int i) {
    super(SettingsMessage6.getDefaultInstance());
  }

  public EmptyMessage2() {
    super(SettingsMessage6.getDefaultInstance());
  }
}
