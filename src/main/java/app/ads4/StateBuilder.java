/*
 * Builds ProtoFields messages from their default instance, typed as MessageBuilder<ProtoFields,
 * StateBuilder>; the int argument is ignored.
 */
package app.ads4;

public final class StateBuilder
    extends MessageBuilder<ProtoFields, StateBuilder>
    implements SchemaProvider {
  public StateBuilder() {
    super(ProtoFields.getDefaultInstance());
  }

  public StateBuilder(int unused) {
    super(ProtoFields.getDefaultInstance());
  }
}
