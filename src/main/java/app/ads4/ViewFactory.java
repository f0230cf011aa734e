/*
 * Iterator over a CompactHashMap whose elements are map entries created on demand by index.
 */
package app.ads4;

public final class ViewFactory extends BaseArrayIterator {
    public final CompactHashMap map;

    public ViewFactory(CompactHashMap compactLinkedHashMap) {
        super(compactLinkedHashMap);
        this.map = compactLinkedHashMap;
    }

    @Override
    public final Object elementAt(int i) {
        // Each call creates a new entry bound to the map and the index.
        return new IndexedMapEntry(this.map, i);
    }
}
