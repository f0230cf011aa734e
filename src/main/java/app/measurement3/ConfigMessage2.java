/*
 * Message type holding strings, several message lists, a flag, a count and a timestamp, with bits
 * of flags recording whether the timestamp (bit 1) and the count (bit 2) are present. The static
 * block builds and registers one shared default instance, and builder() creates builders from it.
 * dynamicMethod is the single entry point that hands out the schema, new instances, builders and
 * the default.
 */
package app.measurement3;

import java.util.List;

public final class ConfigMessage2 extends GeneratedMessage implements MessageType {
    private static final ConfigMessage2 defaultInstance;
    private int flags;
    private int count;
    private boolean enabled;
    private MessageList itemList;
    private MessageList items;
    private MessageList mutableItems;
    private String name;
    private MessageList secondaryList;
    private MessageList thirdList;
    private long timestamp;

    static {
        // The default instance must be registered here, before builder() or getDefaultInstance can
        // be used.
        ConfigMessage2 configMessage = new ConfigMessage2();
        defaultInstance = configMessage;
        GeneratedMessage.registerDefaultInstance(ConfigMessage2.class, configMessage);
    }

    public ConfigMessage2() {
        // Every list begins as the shared immutable EMPTY list and every string as "", so none of
        // the getters returns null.
        MessageList emptyList = ImmutableArrayList.EMPTY;
        this.name = "";
        this.items = emptyList;
        this.mutableItems = emptyList;
        this.thirdList = emptyList;
        this.label = "";
        this.secondaryList = emptyList;
        this.itemList = emptyList;
        this.description = "";
    }

    private String label;
    private String description;

    public static ConfigMessage2Builder builder() {
        return (ConfigMessage2Builder) defaultInstance.createBuilder();
    }

    /**
     * Copy-on-write: a list that cannot be modified, such as the shared EMPTY list, is first
     * replaced by a mutable copy, so lists shared with other instances are never changed.
     */
    public static void setItem(ConfigMessage2 configMessage2, int i, FieldOptions fieldOptions) {
        MessageList list = configMessage2.mutableItems;
        if (!list.isModifiable()) {
            list = GeneratedMessage.mutableCopy(list);
            configMessage2.mutableItems = list;
        }
        list.set(i, fieldOptions);
    }

    public static void clearField(ConfigMessage2 configMessage2) {
        // Replaces the list instead of clearing it in place, so anyone still holding the old list
        // sees no change.
        configMessage2.thirdList = ImmutableArrayList.EMPTY;
    }

    public static ConfigMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    public static ConfigMessage2 getDefault() {
        return defaultInstance;
    }

    public final String getName() {
        return this.name;
    }

    public final List getItems() {
        return this.items;
    }

    /**
     * Reads mutableItems, the list that setItem writes, not the items list that getItems returns.
     */
    public final FieldOptions getItem(int i) {
        return (FieldOptions) this.mutableItems.get(i);
    }

    public final int getItemCount() {
        return this.mutableItems.size();
    }

    public final MessageList getThirdList() {
        return this.thirdList;
    }

    public final String getDescription() {
        return this.description;
    }

    public final MessageList getSecondaryList() {
        return this.secondaryList;
    }

    public final int getSecondaryCount() {
        return this.secondaryList.size();
    }

    public final List getItemList() {
        return this.itemList;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean hasTimestamp() {
        return (this.flags & 1) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasCount() {
        return (this.flags & 2) != 0;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted by one: 1 returns byte 1, 3 returns the schema info, 4 a new
        // instance, 5 a new builder and 6 the shared default. 2 and any other value return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // RawMessageInfo stores this array as given, so the order of its entries is kept.
                Object[] objects = {"", "", "", "", "", StringPairMessage.class, "", FieldOptions.class, "", Batch.class, "", "", "", EntryMessage.class, "", Defaults.class, ""};
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ConfigMessage2Builder(0);
            case 5:
                return defaultInstance;
        }
    }
}
