/*
 * Builder for EventMessage seeded from its default instance; the int constructor ignores its
 * argument.
 */
package app.measurement3;

public final class EventMessageBuilder extends MessageBuilder4 implements MessageType {
   public EventMessageBuilder() {
      super(EventMessage.getDefaultInstance());
   }

   public EventMessageBuilder(int ignored) {
      super(EventMessage.getDefaultInstance());
   }
}
