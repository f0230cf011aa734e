package app.ads4;

import java.util.AbstractList;

/**
 * Base of the repeated fields of a message: a list that can be edited until it is made immutable,
 * after which every edit throws UnsupportedOperationException.
 */
public abstract class AbstractProtobufList extends AbstractList implements ProtoList {
    public boolean isMutable = true;

    @Override
    public boolean isMutable() {
        return isMutable;
    }

    @Override
    public final void makeImmutable() {
        isMutable = false;
    }

    public final void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
