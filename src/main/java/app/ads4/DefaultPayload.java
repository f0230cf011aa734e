/*
 * MessageBuilder preset with the shared AdConfig3 instance; both constructors behave identically.
 */
package app.ads4;

public final class DefaultPayload extends MessageBuilder {
  public DefaultPayload() {
    super(AdConfig3.getInstance());
  }

  // The argument is ignored.
  public DefaultPayload(int i) {
    super(AdConfig3.getInstance());
  }
}
