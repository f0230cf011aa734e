/*
 * Iterator view whose elements are the CompactHashMap's stored keys, read by slot index from its
 * keys array.
 */
package app.ads4;

public final class ArrayItemView<K> extends BaseArrayIterator<K> {
    public final CompactHashMap backing;

    public ArrayItemView(CompactHashMap obj) {
        super(obj);
        this.backing = obj;
    }

    @Override
    public final Object elementAt(int index) {
        Object[] objArr = this.backing.keys;
        // getClass() works as a null check, throwing NullPointerException on a null keys array
        // before indexing.
        objArr.getClass();
        return objArr[index];
    }
}
