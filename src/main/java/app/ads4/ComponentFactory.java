/*
 * Creates a new object on each get call, chosen by the kind fixed at construction: 0 gives a
 * ModuleFetcher, 1 a Placeholder, 2 a SignalBundleHolder at the SIGNALS stage, and any other value
 * a ConfigSource.
 */
package app.ads4;

public final class ComponentFactory implements ObjectSupplier
{

    public final int kind;

    public ComponentFactory(int i)
    {
        kind = i;
    }

    @Override
    public final Object get()
    {
        switch(kind)
        {
        default:
            return new ConfigSource();

        case 0: // '\0'
            return new ModuleFetcher();

        case 1: // '\001'
            return new Placeholder();

        case 2: // '\002'
            return new SignalBundleHolder("", SignalStage.SIGNALS);
        }
    }
}
