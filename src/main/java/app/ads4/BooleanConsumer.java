/*
 * Event callback that casts each event object to StateListener3 and calls setActive with the
 * boolean fixed at construction; any other object type makes the cast throw.
 */
package app.ads4;

public final class BooleanConsumer implements GmsgListener {
   public final boolean enabled;

   public BooleanConsumer(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final void onEvent(Object obj) {
      StateListener3 listener = (StateListener3)obj;
      listener.setActive(this.enabled);
   }
}
