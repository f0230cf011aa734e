package app.measurement3;

/**
 * Builder of FlagDefinition, made by its dynamicMethod(5); it edits a copy of FlagDefinition's default instance.
 */
public final class FlagDefinitionBuilder extends MessageBuilder4 implements MessageType {
    public FlagDefinitionBuilder(int unused) {
        super(FlagDefinition.getDefaultInstance());
    }
}
