/*
 * Builder started from the Settings2 default instance, which is what Settings2 returns for its
 * builder request.
 */
package app.measurement3;

public final class DefaultSettings extends MessageBuilder4 implements MessageType
{
    public DefaultSettings()
    {
        super(Settings2.getDefaultInstance());
    }
}
