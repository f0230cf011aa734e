package tasks;

import ApiNotifier.ProviderEvent;

/** The result of a task that carries the provider event it was made from. */
public final class ResultWrapper {
    public final ProviderEvent event;

    public ResultWrapper(ProviderEvent event) {
        this.event = event;
    }
}
