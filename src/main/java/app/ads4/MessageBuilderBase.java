/*
 * Empty generic base that ties each builder type to the message type it builds.
 */
package app.ads4;

public abstract class MessageBuilderBase<MessageType extends SizedMessage<MessageType, BuilderType>, BuilderType extends MessageBuilderBase<MessageType, BuilderType>> implements Cloneable, SchemaProvider {
}
