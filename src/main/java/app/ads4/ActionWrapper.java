/*
 * Adapts one target object to several callback interfaces. Each method casts target to the type it
 * needs, so the target must match the method called. Only accept reads kind.
 */
package app.ads4;

import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

import org.json.JSONObject;

public final class ActionWrapper implements Visitor, GmsgListener, Bridge, Action, Applicator {
   public final int kind;
   public final Object target;

   public ActionWrapper(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void applyDisplay(CallbackAdapter nd) {
      Display display = ((WindowManager)this.target).getDefaultDisplay();
      FrameRateController.updateRefreshRate((FrameRateController)nd.target, display);
   }

   @Override
   public final void accept(Object item) {
      switch (this.kind) {
         case 2:
            ErrorEventSource source = (ErrorEventSource)this.target;
            ((ErrorCallback)item).onError(source.target.error);
            break;
         case 3:
            AdRequestListener2 requestListener = (AdRequestListener2)this.target;
            ((Listener3)item).onEvent(requestListener);
            break;
         default:
            PlaybackInfoUpdate config = (PlaybackInfoUpdate)this.target;
            PlayerEventListener listener = (PlayerEventListener)item;
            int i = Constants2.version;
            listener.onPlayerError(config.player.error);
      }
   }

   @Override
   public final void onClose() {
   }

   @Override
   public final void reset() {
      SuperTree tree = ((ViewHolder)this.target).superTree;
      if (tree != null) {
         // The registry is edited under the tree's monitor. With no tree set, nothing is removed.
         synchronized(tree) {
            tree.registry.remove("_videoMediaView");
         }
      }
   }

   @Override
   public final void onTouch2(MotionEvent event) {
   }

   @Override
   public final JSONObject getSignals() {
      return null;
   }

   @Override
   public final JSONObject getAdInfo() {
      return null;
   }

   @Override
   public final void execute(Binder2 binder) {
      binder.bind((Block)this.target);
   }
}
