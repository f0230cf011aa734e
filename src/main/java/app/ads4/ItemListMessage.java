/*
 * A message holding a single items_ field of type HpkeParameters, with a shared default instance
 * registered at class load. newBuilder and parseFrom both start from that default instance.
 * setItems writes the field directly on a given message, and getItems never returns null.
 */
package app.ads4;

public final class ItemListMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final ItemListMessage defaultInstance;
    private HpkeParameters items_;

    // Dispatches the generic message operations selected by the runtime.
    @Override
    public final Object dynamicMethod(int item, GeneratedMessageLite other) {
        // Request codes are offset by one; code 2 and any code outside 1 and 3 to 6 return null.
        switch (item - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(defaultInstance, "", new Object[]{""});
            case 3:
                return new ItemListMessage();
            case 4:
                return new ConfigBuilder4(0);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static ConfigBuilder4 newBuilder() {
        // The cast matches the ConfigBuilder4 that dynamicMethod creates for request code 5.
        return (ConfigBuilder4) defaultInstance.createBuilder();
    }

    public static ItemListMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static ItemListMessage parseFrom(ByteSequence bytes, ExtensionCache registry) throws InvalidProtocolException {
        // Malformed input surfaces as InvalidProtocolException; the result is cast to this type
        // because parsing starts from its default instance.
        return (ItemListMessage) GeneratedMessageLite.parseFrom(defaultInstance, bytes, registry);
    }

    public static void setItems(ItemListMessage message, HpkeParameters items) {
        // No null check is made, so storing null makes getItems fall back to the default
        // parameters.
        message.items_ = items;
    }

    public final HpkeParameters getItems() {
        HpkeParameters items = this.items_;
        return items == null ? HpkeParameters.defaultInstance() : items;
    }

    static {
        ItemListMessage itemListMessage = new ItemListMessage();
        defaultInstance = itemListMessage;
        GeneratedMessageLite.registerDefaultInstance(ItemListMessage.class, itemListMessage);
    }
}
