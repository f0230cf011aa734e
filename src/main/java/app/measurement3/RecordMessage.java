package app.measurement3;

import app.ads4.SizedMessage;

import java.util.ArrayList;

/**
 * The message MessageBuilder3 builds: a time, a name, a count, a title, an offset, an entry
 * (EntryMessage) and its pages (the PageListMessage a PageList builds). The code only
 * clears its value, limit, items and entries and never sets or reads them, so a RecordMessage
 * never holds them and those clears leave it as it is.
 */
public final class RecordMessage extends GeneratedMessage implements MessageType {
    private static final RecordMessage defaultInstance;
    private int flags;
    private long time;
    private String name = "";
    private int count;
    private String title = "";
    private int offset;
    private EntryMessage entry;
    private MessageList pages = ImmutableArrayList.EMPTY;

    static {
        RecordMessage recordMessage = new RecordMessage();
        defaultInstance = recordMessage;
        GeneratedMessage.registerDefaultInstance(RecordMessage.class, recordMessage);
    }

    public static RecordMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static void setTime(RecordMessage message, long time) {
        message.flags |= 1;
        message.time = time;
    }

    public static void setName(RecordMessage message, String name) {
        name.getClass();
        message.flags |= 2;
        message.name = name;
    }

    public static void setCount(RecordMessage message, int count) {
        message.flags |= 4;
        message.count = count;
    }

    public static void clearTitle(RecordMessage message) {
        message.flags &= -9;
        message.title = defaultInstance.title;
    }

    public static void setOffset(RecordMessage message, int offset) {
        message.flags |= 16;
        message.offset = offset;
    }

    public static void clearOffset(RecordMessage message) {
        message.flags &= -17;
        message.offset = 0;
    }

    public static void setEntry(RecordMessage message, EntryMessage entry) {
        entry.getClass();
        message.entry = entry;
        message.flags |= 32;
    }

    public static void setPage(RecordMessage message, int index, PageListMessage page) {
        page.getClass();
        message.ensurePagesMutable();
        message.pages.set(index, page);
    }

    public static void addAllPages(RecordMessage message, ArrayList pages) {
        message.ensurePagesMutable();
        SizedMessage.addAll(pages, message.pages);
    }

    public static void replaceAllPages(RecordMessage message, ArrayList pages) {
        clearPages(message);
        addAllPages(message, pages);
    }

    public static void clearPages(RecordMessage message) {
        message.pages = ImmutableArrayList.EMPTY;
    }

    public static void clearValue(RecordMessage message) {
    }

    public static void clearLimit(RecordMessage message) {
    }

    public static void clearItems(RecordMessage message) {
    }

    public static void clearEntries(RecordMessage message) {
    }

    private void ensurePagesMutable() {
        if (!this.pages.isModifiable()) {
            this.pages = GeneratedMessage.mutableCopy(this.pages);
        }
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[0]);
            case 3:
                return new RecordMessage();
            case 4:
                return new MessageBuilder3();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
