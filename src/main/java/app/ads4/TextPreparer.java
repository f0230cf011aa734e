package app.ads4;

/**
 * The base SizedText extends (kind 12 of the merged AbstractFutureBase name): it keeps the kind
 * its subclass passes and declares prepare(String), the member SizedText overrides.
 */
public abstract class TextPreparer {
    public final int kind;

    public TextPreparer(int kind) {
        this.kind = kind;
    }

    public abstract void prepare(String str);
}
