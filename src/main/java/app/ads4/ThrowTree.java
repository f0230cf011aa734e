package app.ads4;

import java.util.Set;

/**
 * The lifecycle listeners of one loaded ad ({@link ContextLifecycleListener}s, each with its
 * executor): InterstitialHelper posts the ad's start to them through {@link #post}.
 */
public final class ThrowTree extends BaseTask2 {
    public ThrowTree(Set set) {
        super(set);
    }
}
