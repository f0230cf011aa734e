package app.ads4;

public final class EmptyMessageBuilder extends MessageBuilder implements SchemaProvider {
  public EmptyMessageBuilder(int i) {
    super(ModeMessage.getDefaultInstance());
  }

  public EmptyMessageBuilder() {
    super(ModeMessage.getDefaultInstance());
  }
}
