package app.measurement3;

import java.util.List;

public final class PlatformFunction extends CallbackValue {
    public PlatformFunction() {
        super("internal.platform");
        this.functions.put("getVersion", new VersionFunction());
    }

    @Override
    public final PendingTaskHolder execute(Environment2 environment, List list) {
        return PendingTaskHolder.NONE;
    }
}
