/*
 * Builder of ModeMessage from its default instance; both constructors match, ignoring the int.
 */
package app.ads4;

public final class ModeMessageBuilder extends MessageBuilder implements SchemaProvider {
  public ModeMessageBuilder(int i) {
    super(ModeMessage.getDefaultInstance());
  }

  public ModeMessageBuilder() {
    super(ModeMessage.getDefaultInstance());
  }
}
