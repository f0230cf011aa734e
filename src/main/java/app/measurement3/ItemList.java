/*
 * Extends List with a read-only view, conversion to List, ByteString2 appends and indexed entry
 * access.
 */
package app.measurement3;

import java.util.List;

public interface ItemList extends List {
    ItemList asReadOnly();

    List toList();

    void appendEntry(ByteString2 bytes);

    Object getEntry(int i);
}
