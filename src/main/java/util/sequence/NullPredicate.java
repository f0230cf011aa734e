/*
 * Shared one-argument predicate returning Boolean true exactly when its argument is null;
 * FilteringSequence pairs it with sendWhenMatch false to keep non-null elements.
 */
package util.sequence;

import app.func.Function1;

public final class NullPredicate extends kotlin.jvm.internal.Lambda implements Function1 {

    public static final NullPredicate INSTANCE;

    @Override
    public final Object invoke(Object t) {
        return t == null;
    }

    public NullPredicate() {
        super(1);
    }

    static {
        NullPredicate predicate = new NullPredicate();
        INSTANCE = predicate;
    }
}
