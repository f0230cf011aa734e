package app.ads4;

/**
 * Tells one listener of ConnectivityMonitor2 (the request a RequestWrapper holds) the network type
 * the monitor has just changed to.
 */
public final class NetworkTypeNotifier {
    /** A listener of the monitor's network type. */
    public interface Listener extends RequestData {
        void onNetworkTypeChanged(int networkType);
    }

    public static void setNetworkType(RequestData listener, int networkType) {
        ((Listener) listener).onNetworkTypeChanged(networkType);
    }
}
