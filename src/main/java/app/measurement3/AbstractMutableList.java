package app.measurement3;

import java.util.AbstractList;

/**
 * Base of the repeated-field lists: mutable until makeImmutable, after which every change throws
 * UnsupportedOperationException.
 */
public abstract class AbstractMutableList extends AbstractList implements MessageList {
    public boolean mutable = true;

    @Override
    public final boolean isModifiable() {
        return this.mutable;
    }

    public final void makeImmutable() {
        this.mutable = false;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
