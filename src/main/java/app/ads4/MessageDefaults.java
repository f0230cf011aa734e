package app.ads4;

/**
 * A message type with an empty schema. Its dynamicMethod answers operation codes 1 to 6 and
 * returns null for any other code. The static block creates the single default instance and
 * registers it with GeneratedMessageLite; getDefaultInstance and code 6 both return that instance.
 */
public final class MessageDefaults extends GeneratedMessageLite implements  SchemaProvider {
    @Override
    public final Object dynamicMethod(int operation,  GeneratedMessageLite message)
    {
        // Codes are shifted down by one. Operation 1 hits case 0 and returns byte 1, and operation
        // 3 builds the message info from the default instance.
        switch (operation - 1)
        {
            case 0:
            {
                return (byte) 1;
            }
            case 1:
            {
                return null;
            }
            case 2:
            {
                Object[] schemas = new Object[] { "",  "",  ""};
                MessageDefaults instance = MessageDefaults.defaultInstance;
                return new ProtoMessageInfo(instance, "",  schemas);
            }
            case 3:
            {
                return new MessageDefaults();
            }
            case 4:
            {
                return new MessageDefaultsBuilder(0);
            }
            case 5:
            {
                return MessageDefaults.defaultInstance;
            }
        }

        return null;
    }

    public static app.ads4.MessageDefaults getDefaultInstance()
    {
        return MessageDefaults.defaultInstance;
    }

    private int bitField0;
    private int bitField1;
    private int bitField2;
    private static final MessageDefaults defaultInstance;

    static
    {
        MessageDefaults messageDefaults = new MessageDefaults();
        defaultInstance = messageDefaults;
        GeneratedMessageLite.registerDefaultInstance(MessageDefaults.class, messageDefaults);
    }
}
