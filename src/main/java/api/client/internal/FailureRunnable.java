package api.client.internal;

public final class FailureRunnable implements Runnable {

    public final ClientConnector owner;

    public FailureRunnable(ClientConnector owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final SessionHolder holder = (SessionHolder)
                owner.sessionState;
        final GmsCommon.ConnectionStatus result = new GmsCommon.ConnectionStatus(4);
        holder.failSignIn(result);
    }
}
