package app.measurement3;

import android.os.RemoteException;

public final class ScreenNameTask extends TimedTask {
   public final BundleFuture future;
   public final AnalyticsCore analytics;

   @Override
   public final void execute() throws RemoteException {
      ServiceConfigKey appInstanceId = this.analytics.appInstanceId;
      ServiceGateway.Preconditions.checkNotNullReference(appInstanceId);
      appInstanceId.getCurrentScreenName(this.future);
   }

   public ScreenNameTask(AnalyticsCore analytics, BundleFuture future) {
      super(analytics, true);
      this.analytics = analytics;
      this.future = future;
   }

   @Override
   public final void onFinish() {
      this.future.deliverBundle(null);
   }
}
