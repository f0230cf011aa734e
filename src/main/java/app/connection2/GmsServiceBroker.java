package app.connection2;

import android.os.IInterface;

/** The Play services broker that a bound GMS service hands back. */
public interface GmsServiceBroker extends IInterface {
}
