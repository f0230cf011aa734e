/*
 * Both constructors start from the BuilderDefaults3 default instance, and the int argument is
 * ignored.
 */
package app.ads4;

/** Builder for {@link BuilderDefaults3}. */
public final class RequestBuilder2 extends MessageBuilder
    implements SchemaProvider {

  public RequestBuilder2() {
    super(BuilderDefaults3.getDefaultInstance());
  }

  public RequestBuilder2(int i) {
    super(BuilderDefaults3.getDefaultInstance());
  }
}
