/*
 * Passes a Set straight to the BaseTask2 constructor and adds no members.
 */
package app.ads4;

import java.util.Set;

public final class ImmutableSetHolder extends BaseTask2 {

    public ImmutableSetHolder(Set set) {
        super(set);
    }

}
