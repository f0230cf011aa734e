/*
 * Iterator over a CompactHashMap that yields, for each slot index the base iterator visits, the
 * element stored at that index in the map's values array.
 */
package app.ads4;

public final class ArrayIterator extends BaseArrayIterator {
    public final CompactHashMap map;

    public ArrayIterator(CompactHashMap compactHashMap) {
        super(compactHashMap);
        this.map = compactHashMap;
    }

    @Override // app.ads4.BaseArrayIterator
    public final Object elementAt(int i) {
        Object[] objArr = this.map.values;
        objArr.getClass();
        return objArr[i];
    }
}
