/*
 * Message type whose single default instance is registered with GeneratedMessageLite when the
 * class loads and is returned by both static getters. dynamicMethod answers by code: 1 gives the
 * byte 1, 3 a ProtoMessageInfo over the default instance, 4 a new LiteMessage, 5 a new
 * DefaultMessage2, 6 the default instance, and any other code null.
 */
package app.ads4;

public final class LiteMessage extends GeneratedMessageLite
    implements SchemaProvider
{

    private static final LiteMessage DEFAULT_INSTANCE = new LiteMessage();

    public static DefaultMessage2 getInstanceValue()
    {
        // Returns a new builder made from the default instance, cast to DefaultMessage2.
        return (DefaultMessage2)DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message)
    {
        // Cases are keyed on i - 1, so case 0 answers code 1, and code 2 falls through to the null
        // return.
        switch(i - 1)
        {
        case 0: // '\0'
            return Byte.valueOf((byte)1);

        case 2: // '\002'
            Object aobj[] = {
                ""
            };
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", aobj);

        case 3: // '\003'
            return new LiteMessage();

        case 4: // '\004'
            return new DefaultMessage2(0);

        case 5: // '\005'
            return DEFAULT_INSTANCE;
        }
        return null;
    }

    static 
    {
        GeneratedMessageLite.registerDefaultInstance(LiteMessage.class, DEFAULT_INSTANCE);
    }

    public static LiteMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static LiteMessage getSharedInstance()
    {
        return DEFAULT_INSTANCE;
    }


    private int flags;
    /**
     * This writes straight into the given object, so called on the shared default instance it
     * changes what every caller of the getters sees.
     */
    public static void setFlags16(LiteMessage obj)
    {
        obj.flags = 16;
    }

    public final int getFlags() {
        return this.flags;
    }
}
