/*
 * Message holding a repeated list of Event values in the generated-message pattern: one shared
 * default instance, a builder, and a dynamicMethod switch that supplies schema info and new
 * objects on request.
 */
package app.measurement3;

public final class EventList extends GeneratedMessage implements MessageType {
   private static final EventList DEFAULT_INSTANCE;
   private MessageList events;

   @Override
   public final Object dynamicMethod(int method) {
      // Selectors 1 to 6 map to cases 0 to 5; selector 2 and any unknown value return null.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] fields = new Object[]{"", Event.class};
            EventList defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", fields);
         case 3:
            return new EventList();
         case 4:
            return new EventListBuilder((byte)0);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   public static EventListBuilder builder() {
      return (EventListBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public static EventList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void addEvent(EventList message, Event event) {
      MessageList events = message.events;
      // New lists start as the shared empty list, so the first add swaps in a modifiable copy
      // before adding; later adds reuse that copy.
      if (!events.isModifiable()) {
         message.events = GeneratedMessage.mutableCopy(events);
      }
      message.events.add(event);
   }

   public EventList() {
      this.events = ImmutableArrayList.EMPTY;
   }

   public final MessageList getEvents() {
      return this.events;
   }

   public final Event getFirstEvent() {
      return (Event)this.events.get(0);
   }

   static {
      DEFAULT_INSTANCE = new EventList();
      GeneratedMessage.registerDefaultInstance(EventList.class, DEFAULT_INSTANCE);
   }
}
