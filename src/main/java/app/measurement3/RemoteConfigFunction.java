package app.measurement3;

import java.util.List;

import config.RemoteConfigProvider;

/**
 * Calling this object directly yields NONE; lookups go through its getValue member, built from the
 * provider.
 */
public final class RemoteConfigFunction extends CallbackValue {
    public RemoteConfigFunction(RemoteConfigProvider provider) {
        super("internal.remoteConfig");
        this.functions.put("getValue", new GetValueFunction(provider));
    }

    @Override
    public final PendingTaskHolder execute(Environment2 environment, List list) {
        return PendingTaskHolder.NONE;
    }
}
