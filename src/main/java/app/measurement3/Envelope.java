/*
 * Message type holding a name and a list of EnvelopePayload messages. The payload list starts as
 * the shared empty list. A single default instance is registered with GeneratedMessage when the
 * class loads.
 */
package app.measurement3;

public final class Envelope extends GeneratedMessage implements MessageType
{
    private static final Envelope DEFAULT_INSTANCE;
    private int bitField;
    private String name = "";
    private MessageList payloads = ImmutableArrayList.EMPTY;

    @Override
    public final Object dynamicMethod(int method)
    {
        // Codes map as in Batch: method 1 gives the byte 1, 3 the layout info, 4 a new instance, 5
        // a builder and 6 the default instance; any other code gives null.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;

            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", EnvelopePayload.class});

            case 3:
                return new Envelope();

            case 4:
                return new EnvelopeBuilder();

            case 5:
                return DEFAULT_INSTANCE;
        }

        return null;
    }

    public static Envelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName()
    {
        return this.name;
    }

    public final MessageList getPayloads()
    {
        return this.payloads;
    }

    static {
        DEFAULT_INSTANCE = new Envelope();
        GeneratedMessage.registerDefaultInstance(Envelope.class, DEFAULT_INSTANCE);
    }
}
