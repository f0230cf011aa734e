package app.ads4;

/**
 * Reports a rewarded load that had no ad unit id (CallbackRunnable2's default kind, moved here):
 * failure code 6 goes to the loader's listener.
 */
public final class RewardedMissingUnitTask implements Runnable {
   public final RewardedAdLoader payload;

   public RewardedMissingUnitTask(RewardedAdLoader payload) {
      this.payload = payload;
   }

   @Override
   public final void run() {
      this.payload.listener.onError2(MessageFactory.create(6, null, null));
   }
}
