package app.ads4;

import java.util.List;

/** A repeated string field that keeps each element as a String or as its undecoded ByteSequence. */
public interface LazyTextList extends List {
    /** A read-only view of this list, or the list itself when it can no longer change. */
    List getUnmodifiableView();
}
