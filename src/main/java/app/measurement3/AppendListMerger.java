/*
 * Handles one repeated field, reached by a raw field offset through UnsafeAccess. mergeField
 * appends the other message's elements to this message's list, and clearField freezes this
 * message's list in place. The other message's list is only read, never changed.
 */
package app.measurement3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ListMerger for repeated fields held in plain java.util lists: merging appends the other
 * message's elements to a modifiable copy, clearing freezes the list.
 */
public final class AppendListMerger extends ListMerger {
    @Override
    public final void clearField(long offset, Object message) {
        List list = (List) UnsafeAccess.getObject(offset, message);
        // A MessageList is frozen in place, a plain list is replaced by an unmodifiable view, and
        // a null field stays null.
        if (list instanceof MessageList) {
            ((MessageList) list).makeImmutable();
        } else if (list != null) {
            UnsafeAccess.putObject(offset, message, Collections.unmodifiableList(list));
        }
    }

    @Override
    public final void mergeField(long offset, Object mine, Object theirs) {
        List other = (List) UnsafeAccess.getObject(offset, theirs);
        // There is nothing to add, so this message's list is left as it is, even when it is frozen
        // or null.
        if (other == null || other.isEmpty()) {
            return;
        }
        List own = (List) UnsafeAccess.getObject(offset, mine);
        List merged;
        if (own instanceof MessageList) {
            // A MessageList that can still be changed is appended to directly; a frozen one is
            // first copied with room for both lists.
            merged = ((MessageList) own).isModifiable() ? own : ((MessageList) own).mutableCopyWithCapacity(own.size() + other.size());
        } else {
            // For a plain or null list, a fresh ArrayList is sized for both; for example, 3 own
            // elements plus 2 others gives capacity 5.
            merged = new ArrayList(own == null ? other.size() : own.size() + other.size());
            if (own != null) {
                merged.addAll(own);
            }
        }
        merged.addAll(other);
        // The list is written back because merged may be a new list.
        UnsafeAccess.putObject(offset, mine, merged);
    }
}
