package app.ads4;

/**
 * ConnectTask's done-listener on a signal connection's future (`new ShowTask(task, 1)`; ShowTask is in
 * no file, so the body is inferred): the connection served its request, so it is disconnected
 * (AdServiceConnector.disconnect).
 */
public final class ServiceDisconnectTask implements Runnable {
    public final AdServiceConnector connector;

    public ServiceDisconnectTask(AdServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public final void run() {
        this.connector.disconnect();
    }
}
