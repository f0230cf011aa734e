/*
 * Builder seeded with the SettingsMessage default instance; both constructors behave the same and
 * ignore the int argument.
 */
package app.ads4;

public final class DefaultMessage extends MessageBuilder
    implements SchemaProvider {
  public DefaultMessage() {
    super(SettingsMessage.getDefaultInstance());
  }

  public DefaultMessage(int unused) {
    super(SettingsMessage.getDefaultInstance());
  }
}
