/*
 * Queued task that asks the AnalyticsCore's appInstanceId for the current screen name, delivering
 * it through the given ApiRequest.
 */
package app.measurement3;

import app.connection2.Preconditions;

import android.os.RemoteException;

public final class ScreenNameTask extends TimedTask {
   public final ApiRequest future;
   public final AnalyticsCore analytics;

   @Override
   public final void execute() throws RemoteException {
      ServiceConfigKey appInstanceId = this.analytics.appInstanceId;
      Preconditions.checkNotNullReference(appInstanceId);
      appInstanceId.getCurrentScreenName(this.future);
   }

   public ScreenNameTask(AnalyticsCore analytics, ApiRequest future) {
      super(analytics, true);
      this.analytics = analytics;
      this.future = future;
   }

   /**
    * onFinish completes the future with a null bundle, so a waiting caller gets null rather than a
    * screen name.
    */
   @Override
   public final void onFinish() {
      this.future.deliverBundle(null);
   }
}
