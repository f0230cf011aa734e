package app.measurement3;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The measurement event handler reached through EventHandlerProxy: one-way event calls and a count
 * of the events it holds.
 */
public interface EventHandler extends IInterface {
    void logEvent(long eventId, Bundle extras, String eventName, String timestamp) throws RemoteException;

    int getEventCount() throws RemoteException;
}
