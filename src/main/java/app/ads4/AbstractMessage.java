package app.ads4;

public abstract class AbstractMessage extends pm2 implements SchemaProvider {
    public FieldGroup builder;

    public AbstractMessage() {
        int i = FieldGroup.STATE;
        throw null;
    }
}
