/*
 * Builder seeded with the shared instance of SettingsDefaultsA; the second constructor ignores its
 * int argument.
 */
package app.ads4;

public final class SettingsBuilderA extends MessageBuilder
    implements SchemaProvider
{

    public SettingsBuilderA()
    {
        super(SettingsDefaultsA.getSharedInstance());
    }

    public SettingsBuilderA(int i)
    {
        super(SettingsDefaultsA.getSharedInstance());
    }
}
