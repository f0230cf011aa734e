package app.ads4;

import java.util.Collections;

/**
 * Wraps the one parsed result of a single-ad response in a one-element list, so that JsonArrayParser
 * hands on a list whichever branch ran (its multi-ad branch gives the list of allAsList).
 */
public final class SingleResultTransform implements Function {

    public static final SingleResultTransform INSTANCE = new SingleResultTransform();

    @Override
    public final Object apply(Object result) {
        return Collections.singletonList(result);
    }
}
