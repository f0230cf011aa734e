/*
 * Starts its list holding the given item, so a new instance is never empty.
 */
package app.ads4;

import java.util.ArrayList;

public final class ItemList2 {
    public final ArrayList items = new ArrayList<>();
    public final ItemListOwner owner;

    public ItemList2(ItemListOwner owner, String item) {
        this.owner = owner;
        this.items.add(item);
    }
}
