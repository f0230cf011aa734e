/*
 * Holds a page list whose scalar fields are read through getters. The page list starts as the
 * shared empty list and is replaced by a mutable copy on the first add. dynamicMethod answers the
 * message runtime's numbered requests.
 */
package app.measurement3;

import java.util.List;

/** The message PageList builds: an offset, a size, a title and the pages (SettingsMessage) added to it. */
public final class PageListMessage extends GeneratedMessage implements MessageType {
    private static final PageListMessage defaultInstance;
    private int flags;
    private long offset;
    private long size;
    private String title = "";
    private MessageList pages = ImmutableArrayList.EMPTY;

    static {
        PageListMessage pageListMessage = new PageListMessage();
        defaultInstance = pageListMessage;
        GeneratedMessage.registerDefaultInstance(PageListMessage.class, pageListMessage);
    }

    public static PageListMessage getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * getClass() throws NullPointerException for a null page before the list is touched.
     */
    public static void addPage(PageListMessage message, SettingsMessage page) {
        page.getClass();
        MessageList list = message.pages;
        // A list that cannot be modified, such as the EMPTY list every instance starts with, is
        // replaced by a mutable copy before the add, so the shared list is never written to.
        if (!list.isModifiable()) {
            message.pages = GeneratedMessage.mutableCopy(list);
        }
        message.pages.add(page);
    }

    public final long getOffset() {
        return this.offset;
    }

    public final long getSize() {
        return this.size;
    }

    public final String getTitle() {
        return this.title;
    }

    public final SettingsMessage getPage(int index) {
        return (SettingsMessage) this.pages.get(index);
    }

    public final List getPagesList() {
        return this.pages;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Subtracting one maps each request to a case: 1 gives the initialized byte 1, 3 the
        // message info naming SettingsMessage, 4 a new message, 5 a PageList builder and 6 the
        // default instance. Any other number gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", SettingsMessage.class});
            case 3:
                return new PageListMessage();
            case 4:
                return new PageList();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
