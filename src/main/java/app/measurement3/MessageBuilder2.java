/*
 * Self-typed builder base that binds a message type to its builder type.
 */
package app.measurement3;

public abstract class MessageBuilder2<MessageType extends BaseMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder2<MessageType, BuilderType>> implements Cloneable, app.measurement3.MessageType {
}
