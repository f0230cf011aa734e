package app.ads4;

/**
 * Builder initialised with the default schema.
 */
public final class DefaultSession extends MessageBuilder implements SchemaProvider {
  public DefaultSession() {
    super(MessageSchemas.defaultSchema());
  }
  
  /**
   * The int argument is ignored; the result is the same as the no-argument constructor.
   */
  public DefaultSession(int dummy_param) {
    super(MessageSchemas.defaultSchema());
  }
}
