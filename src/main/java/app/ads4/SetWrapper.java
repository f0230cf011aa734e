package app.ads4;

import java.util.Set;

public final class SetWrapper extends BaseTask2 {
    /**
     * Passes the set to BaseTask2 as given.
     */
    public SetWrapper(final Set set) {
        super(set);
    }
}
