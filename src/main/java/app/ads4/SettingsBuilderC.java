/*
 * Builder seeded with ResponseMessage's default instance, except that the int constructor seeds it
 * with AdEmptyMessage's default instance instead; neither the int nor the Object argument is read.
 */
package app.ads4;

public final class SettingsBuilderC extends MessageBuilder
    implements SchemaProvider
{

    public SettingsBuilderC()
    {
        super(ResponseMessage.getDefaultInstance());
    }

    public SettingsBuilderC(int i)
    {
        super(AdEmptyMessage.getDefaultInstance());
    }

    public SettingsBuilderC(Object obj)
    {
        super(ResponseMessage.getDefaultInstance());
    }
}
