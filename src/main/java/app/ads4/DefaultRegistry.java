/*
 * Message builder that starts from ProtoMessage2's default instance; the int constructor argument
 * is ignored.
 */
package app.ads4;

public final class DefaultRegistry extends MessageBuilder {
  public DefaultRegistry() {
    super(ProtoMessage2.getDefaultInstance());
  }

  public DefaultRegistry(int i) {
    super(ProtoMessage2.getDefaultInstance());
  }
}
