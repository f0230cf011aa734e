package app.ads4;

public final class RequestMessage3 extends MessageBuilder implements SchemaProvider {
  public RequestMessage3() {
    super(SignalDataMessage.getDefaultInstance());
  }

  // The argument only selects this overload and is not used.
  public RequestMessage3(int i) {
    super(SignalDataMessage.getDefaultInstance());
  }
}
