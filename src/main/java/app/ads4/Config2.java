package app.ads4;

import java.util.Set;

/** The listeners of an ad's events (ModuleProvider builds it from the component's listener set). */
public final class Config2 extends BaseTask2 {
    public Config2(Set listeners) {
        super(listeners);
    }
}
