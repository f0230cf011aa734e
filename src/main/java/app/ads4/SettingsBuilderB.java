/*
 * Builder seeded with the shared instance of SettingsDefaultsB; the second constructor ignores its
 * int argument.
 */
package app.ads4;

public final class SettingsBuilderB extends MessageBuilder
    implements SchemaProvider
{

    public SettingsBuilderB()
    {
        super(SettingsDefaultsB.getSharedInstance());
    }

    public SettingsBuilderB(int i)
    {
        super(SettingsDefaultsB.getSharedInstance());
    }
}
