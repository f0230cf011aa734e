/*
 * Random-access List that can make a mutable copy of a given capacity and be made immutable.
 */
package app.ads4;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList extends List, RandomAccess {
    ProtoList mutableCopyWithCapacity(int minimumCapacity);

    boolean isMutable();

    void makeImmutable();
}
