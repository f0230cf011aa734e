/*
 * Merges a repeated MessageList field located by raw offset, and freezes that list when clearing.
 */
package app.measurement3;

import java.util.List;

public final class RepeatedListMerger extends ListMerger {
    @Override // app.measurement3.ListMerger
    public final void clearField(long offset, Object message) {
        ((MessageList) UnsafeAccess.getObject(offset, message)).makeImmutable();
    }

    @Override // app.measurement3.ListMerger
    public final void mergeField(long offset, Object mine, Object theirs) {
        int length;
        MessageList mine2 = (MessageList) UnsafeAccess.getObject(offset, mine);
        List theirs2 = (MessageList) UnsafeAccess.getObject(offset, theirs);
        int size = mine2.size();
        int size2 = theirs2.size();
        // Elements are appended only when both lists are non-empty; an unmodifiable list is first
        // copied with room for both, so sizes 2 and 3 give capacity 5.
        if (size > 0 && size2 > 0) {
            if (!mine2.isModifiable()) {
                length = size2 + size;
                mine2 = mine2.mutableCopyWithCapacity(length);
            }
            mine2.addAll(theirs2);
        }
        // If mine was empty, their list object itself is written into mine, so both messages then
        // share it; otherwise mine's list, possibly the copy, is written back.
        if (size > 0) {
            theirs2 = mine2;
        }
        UnsafeAccess.putObject(offset, mine, theirs2);
    }
}
