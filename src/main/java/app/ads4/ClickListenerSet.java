/*
 * On release, posts the shared ResourceReleaser instance to the listener set given to BaseTask2.
 */
package app.ads4;

import java.util.Set;

public final class ClickListenerSet extends BaseTask2 implements Resettable2 {
    public ClickListenerSet(Set listeners) {
        super(listeners);
    }

    @Override
    public final void release() {
        post(ResourceReleaser.INSTANCE);
    }
}
