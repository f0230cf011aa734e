/*
 * Queued task that asks the AnalyticsCore's appInstanceId for the conditional user properties
 * matching an origin and a name, with results going to the given ApiRequest.
 */
package app.measurement3;

import app.connection2.Preconditions;

import android.os.RemoteException;

public final class ConditionalUserPropertyTask extends TimedTask {
   public final String origin;
   public final String name;
   public final ApiRequest future;
   public final AnalyticsCore analytics;

   public ConditionalUserPropertyTask(AnalyticsCore analytics, String origin, String name, ApiRequest future) {
      super(analytics, true);
      this.analytics = analytics;
      this.origin = origin;
      this.name = name;
      this.future = future;
   }

   @Override
   public final void execute() throws RemoteException {
      ServiceConfigKey appInstanceId = analytics.appInstanceId;
      Preconditions.checkNotNullReference(appInstanceId);
      appInstanceId.getConditionalUserProperties(origin, name, this.future);
   }

   /**
    * onFinish hands the future a null bundle, so a caller awaiting it receives null instead of
    * property data.
    */
   @Override
   public final void onFinish() {
      this.future.deliverBundle(null);
   }
}
