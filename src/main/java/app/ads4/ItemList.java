/*
 * Protobuf-lite message that holds a repeated list of Item. Static helpers clear or append items,
 * and dynamicMethod gives the runtime the values it asks for: a byte, message info, new instances,
 * a builder and the shared default instance.
 */
package app.ads4;

public final class ItemList extends GeneratedMessageLite
        implements SchemaProvider {
    private static final ItemList defaultInstance;
    private ProtoList items;

    public static void clearItems(ItemList list) {
        // Clearing swaps in the shared empty list instead of emptying the current one in place.
        ProtoList protoList = ProtoArrayList.EMPTY;
        list.items = protoList;
    }
    
    public static void addItem(ItemList list, Item item) {
        ProtoList protoList = list.items;
        // The shared empty list is immutable, so the first add makes a mutable copy and later adds
        // reuse that copy.
        if (!protoList.isMutable()) {
            ProtoList mutableCopy = mutableCopyOf(protoList);
            list.items = mutableCopy;
        }
        list.items.add(item);
    }

    @Override
    public final Object dynamicMethod(final int dynamicMethod, final GeneratedMessageLite init) {
        // The argument is 1-based, so 1 reaches case 0 and returns the byte 1, and 6 returns the
        // default instance.
        switch (dynamicMethod - 1) {
            case 0:
                 { final Byte o = (byte)1;
                    return o; }
            case 1:
                
                return null;
            case 2: {
                final Object[] newMessageInfo = { "", Item.class };
                return new ProtoMessageInfo(defaultInstance, "", newMessageInfo);
            }
            case 3:
                return new ItemList();
            case 4:
                return new DefaultTaskHolder(0);
            case 5:
                return defaultInstance;
        }
        // Numbers outside 1 to 6 return null.
        return  null;
    }
    
    static {
        // The default instance is registered under its class so the runtime can look it up.
        defaultInstance = new ItemList();
        registerDefaultInstance(ItemList.class, defaultInstance);
    }

    public final int getItemCount() {
        final ProtoList list = items;
        return list.size();
    }

    public ItemList() {
        this.items = ProtoArrayList.EMPTY;
    }
    
    public static DefaultTaskHolder getBuilder() {
        return (DefaultTaskHolder) defaultInstance.createBuilder();
    }

    public static ItemList getDefaultInstance() {
        return defaultInstance;
    }

}
