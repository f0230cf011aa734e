/*
 * Builder over PageListMessage: the getters read from the wrapped instance, and getPages returns
 * an unmodifiable view. setPage calls ensureMutable, then builds the given SettingsEditor and
 * appends the resulting SettingsMessage with addPage.
 */
package app.measurement3;

import java.util.Collections;
import java.util.List;

public final class PageList extends MessageBuilder4 implements MessageType {
    public PageList() {
        super(PageListMessage.getDefaultInstance());
    }

    /**
     * The int argument is unused; this starts from the same default instance as the no-argument
     * constructor.
     */
    public PageList(int i) {
        super(PageListMessage.getDefaultInstance());
    }

    public final long getOffset () {
        return ((PageListMessage)this.instance).getOffset();
    }
    public final long getSize () {
        return ((PageListMessage)this.instance).getSize();
    }

    public final String getTitle () {
        return ((PageListMessage)this.instance).getTitle();
    }

    public final SettingsMessage getPage (int index) {
        return ((PageListMessage)this.instance).getPage(index);
    }
    public final List getPages () {
        return Collections.unmodifiableList(((PageListMessage)this.instance).getPagesList());
    }

    public final void setPage(SettingsEditor builder) {
        ensureMutable();
        PageListMessage.addPage((PageListMessage)this.instance, (SettingsMessage) builder.build());
    }
}
