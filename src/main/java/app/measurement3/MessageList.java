package app.measurement3;

import java.util.List;

/**
 * A message's repeated field: a list that can be frozen; mutableCopyWithCapacity(capacity) makes a modifiable copy.
 */
public interface MessageList extends List {
    boolean isModifiable();

    void makeImmutable();

    MessageList mutableCopyWithCapacity(int capacity);
}
