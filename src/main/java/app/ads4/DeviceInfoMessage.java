package app.ads4;

/**
 * The device-info sub-message ConfigMessage4 holds (not DeviceInfo, the device-capabilities class).
 * No file reads or sets it or shows its fields (no code gives field numbers), so it has none: its
 * bytes stay unknown fields.
 */
public final class DeviceInfoMessage extends GeneratedMessageLite implements SchemaProvider {
    private static final DeviceInfoMessage DEFAULT_INSTANCE;

    static {
        DeviceInfoMessage message = new DeviceInfoMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DeviceInfoMessage.class, message);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        return fieldlessMethod(i, DEFAULT_INSTANCE, DeviceInfoMessage::new, () -> new MessageBuilder(DEFAULT_INSTANCE));
    }
}
