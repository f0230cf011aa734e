package app.ads4;

public final class DeathRecipientUnlinker extends ServiceTask {

    public final RemoteServiceConnection connection;

    public DeathRecipientUnlinker(RemoteServiceConnection connection) {
        super();
        this.connection = connection;
    }

    @Override
    public final void execute() {
        // The binder is reached through service, so unlinking must come before service is cleared.
        // This requires a non-null service when it runs.
        RemoteServiceManager remoteServiceManager = this.connection.manager;
        remoteServiceManager.logger.log("unlinkToDeath");
        remoteServiceManager.service.asBinder().unlinkToDeath(remoteServiceManager.deathRecipient, 0);
        this.connection.manager.service = null;
        this.connection.manager.bound = false;
    }
}
