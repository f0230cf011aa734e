package app.ads4;

/**
 * String.valueOf turns a null text or argument into "null", so neither length call throws.
 */
public final class SizedText extends TextPreparer {
    public final String text;

    public SizedText(String str) {
        super(12);
        this.text = str;
    }

    @Override
    public final void prepare(String str) {
        String str2 = this.text;
        int length = String.valueOf(str2).length();
        int length2 = String.valueOf(str).length();
        // The builder is sized but never filled or used.
        new StringBuilder(length + 1 + length2);
    }
}
