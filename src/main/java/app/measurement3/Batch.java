/*
 * Message type holding two lists, envelopes of BatchEntry and items of BatchItem, plus a version
 * and a presence bit field. Both lists start as the one shared empty list, and the static setters
 * copy a list before their first write into it. A single default instance is created and
 * registered when the class loads. dynamicMethod hands that instance, a fresh instance, a builder
 * or the layout info to the message machinery.
 */
package app.measurement3;

import java.util.List;

public final class Batch extends GeneratedMessage implements MessageType
{
    private static final Batch DEFAULT_INSTANCE;
    private int bitField;
    private boolean flagOne;
    private boolean flagTwo;
    private MessageList envelopes;
    private MessageList items;
    private int version;

    @Override
    public final Object dynamicMethod(int method)
    {
        // Codes are shifted down by one. Method 1 yields the byte 1, and methods 3 to 6 yield the
        // layout info, a new instance, a builder and the default instance. Method 2 and any
        // unknown code yield null.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;

            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", BatchItem.class, "", BatchEntry.class, "", ""});

            case 3:
                return new Batch();

            case 4:
                return new BatchBuilder(0);

            case 5:
                return DEFAULT_INSTANCE;
        }

        return null;
    }

    public static Batch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getEnvelopeCount()
    {
        return this.envelopes.size();
    }

    public final int getItemCount()
    {
        return this.items.size();
    }

    /**
     * Only bit 0 of bitField records whether version is present.
     */
    public final boolean hasVersion()
    {
        return (this.bitField & 0x1) != 0;
    }

    public final BatchItem getItem(int index)
    {
        return (BatchItem) this.items.get(index);
    }

    public final List getEnvelopes()
    {
        return this.envelopes;
    }

    public final MessageList getItems()
    {
        return this.items;
    }

    public static void setItem(Batch batch, int index, BatchItem item)
    {
        MessageList items = batch.items;
        // A list that is not modifiable, such as the shared empty one, is first replaced by a
        // mutable copy that this batch then owns, so the write never lands in storage other
        // batches see.
        if (!items.isModifiable())
        {
            batch.items = GeneratedMessage.mutableCopy(items);
        }
        batch.items.set(index, item);
    }

    public final int getVersion()
    {
        return this.version;
    }

    public final BatchEntry getEnvelope(int index)
    {
        return (BatchEntry) this.envelopes.get(index);
    }

    public static void setEnvelope(Batch batch, int index, BatchEntry envelope)
    {
        MessageList envelopes = batch.envelopes;
        if (!envelopes.isModifiable())
        {
            batch.envelopes = GeneratedMessage.mutableCopy(envelopes);
        }
        batch.envelopes.set(index, envelope);
    }

    static {
        DEFAULT_INSTANCE = new Batch();
        GeneratedMessage.registerDefaultInstance(Batch.class, DEFAULT_INSTANCE);
    }

    public Batch() {
        // One shared empty list serves both fields; setEnvelope and setItem copy it before
        // writing.
        MessageList listPosition = ImmutableArrayList.EMPTY;
        this.envelopes = listPosition;
        this.items = listPosition;
    }
}
