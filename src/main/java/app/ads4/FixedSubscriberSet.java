/*
 * BaseTask2 subclass that only passes its subscriber set straight to the base constructor.
 */
package app.ads4;

import java.util.Set;

public final class FixedSubscriberSet extends BaseTask2 {
    public FixedSubscriberSet(Set set) {
        super(set);
    }
}
