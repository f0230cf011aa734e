/*
 * Client-side Binder proxy for an event-handler interface, sending each call to a remote IBinder
 * as a parcel transaction.
 */
package app.measurement3;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads4.BinderProxy;
import app.ads4.ParcelUtil;

public final class EventHandlerProxy extends BinderProxy implements EventHandler {
   public EventHandlerProxy(IBinder base) {
      super(base, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
   }

   @Override
   public final void logEvent(long eventId, Bundle extras, String eventName, String timestamp) throws RemoteException {
      // Fields go out as eventName, timestamp, extras, eventId, not in parameter order; the
      // receiver reads a Parcel by position, so this order must stay. Code 1 is sent one-way, so
      // nothing comes back.
      Parcel data = super.obtainParcel();
      data.writeString(eventName);
      data.writeString(timestamp);
      ParcelUtil.writeParcelable(data, extras);
      data.writeLong(eventId);
      super.transactOneway(1, data);
   }

   @Override
   public final int getEventCount() throws RemoteException {
      Parcel data = super.obtainParcel();
      Parcel reply = super.transact(2, data);
      int count = reply.readInt();
      reply.recycle();
      return count;
   }
}
