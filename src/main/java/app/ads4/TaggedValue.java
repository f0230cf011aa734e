/*
 * Pairs an AdRequestConfig4 message with an int kept as offset, both in final fields.
 */
package app.ads4;

public final class TaggedValue {
    public final Object object;
    public final int offset;

    public TaggedValue(AdRequestConfig4 message, int i) {
        this.object = message;
        this.offset = i;
    }
}
