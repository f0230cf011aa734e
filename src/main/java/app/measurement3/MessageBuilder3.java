/*
 * Builder for RecordMessage records. Every mutator calls the inherited ensureMutable, then passes
 * the builder's instance to the matching static RecordMessage method, so the field logic lives in
 * RecordMessage. The two getters read instance directly without that call. Page and entry values
 * arrive as builders and are built at the moment they are set.
 */
package app.measurement3;

import java.util.ArrayList;

public final class MessageBuilder3
extends MessageBuilder4
implements MessageType {

    /**
     * Builder for {@link RecordMessage}.
     */
    public MessageBuilder3() {
        super(RecordMessage.getDefaultInstance());
    }

    public final void setTime(long value) {
        ensureMutable();
        RecordMessage.setTime((RecordMessage)instance, value);
    }

    public final void setPage(int index, PageList value) {
        ensureMutable();
        // The built page is cast to PageListMessage; a build() that returns another type throws
        // ClassCastException here.
        RecordMessage.setPage((RecordMessage)instance, index, (PageListMessage)value.build());
    }

    public final void setName(String value) {
        ensureMutable();
        RecordMessage.setName((RecordMessage)instance, value);
    }

    public final void setCount(int value) {
        ensureMutable();
        RecordMessage.setCount((RecordMessage)instance, value);
    }

    public final void clearValue() {
        ensureMutable();
        RecordMessage.clearValue((RecordMessage)instance);
    }

    public final void setEntry(EntryBuilder value) {
        ensureMutable();
        // Same pattern as setPage: the entry builder is built now and its result is cast to
        // EntryMessage.
        RecordMessage.setEntry((RecordMessage)instance, (EntryMessage)value.build());
    }

    public final void clearPages() {
        ensureMutable();
        RecordMessage.clearPages((RecordMessage)instance);
    }

    public final void clearTitle() {
        ensureMutable();
        RecordMessage.clearTitle((RecordMessage)instance);
    }

    public final void clearOffset() {
        ensureMutable();
        RecordMessage.clearOffset((RecordMessage)instance);
    }

    public final void clearLimit() {
        ensureMutable();
        RecordMessage.clearLimit((RecordMessage)instance);
    }

    public final void clearItems() {
        ensureMutable();
        RecordMessage.clearItems((RecordMessage)instance);
    }

    public final void setOffset(int value) {
        ensureMutable();
        RecordMessage.setOffset((RecordMessage)instance, value);
    }

    public final void addAllPages(ArrayList values) {
        ensureMutable();
        RecordMessage.addAllPages((RecordMessage)instance, values);
    }

    public final void clearEntries() {
        ensureMutable();
        RecordMessage.clearEntries((RecordMessage)instance);
    }

    public final void replaceAllPages(ArrayList values) {
        ensureMutable();
        RecordMessage.replaceAllPages((RecordMessage)instance, values);
    }

    /**
     * The int argument is ignored. This constructor starts from the same default RecordMessage as
     * the no-argument one.
     */
    public MessageBuilder3(int unused) {
        super(RecordMessage.getDefaultInstance());
    }

    /**
     * Reads the current instance without calling ensureMutable, so getters never trigger a copy.
     */
    public final String getTitle() {
        return ((RecordMessage)instance).getTitle();
    }

    public final String getName() {
        return ((RecordMessage)instance).getName();
    }
}
