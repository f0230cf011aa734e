package app.ads4;

public final class DeathRecipientUnlinker extends ServiceRequest {

    public final RemoteServiceConnection connection;

    public DeathRecipientUnlinker(RemoteServiceConnection connection) {
        super();
        this.connection = connection;
    }

    @Override
    public final void execute() {
        // The binder is reached through the service interface, so unlinking must come before it is cleared.
        // This requires a non-null service when it runs.
        RemoteServiceManager remoteServiceManager = this.connection.manager;
        remoteServiceManager.callback.log("unlinkToDeath");
        remoteServiceManager.binder.asBinder().unlinkToDeath(remoteServiceManager.deathRecipient, 0);
        this.connection.manager.binder = null;
        this.connection.manager.bound = false;
    }
}
