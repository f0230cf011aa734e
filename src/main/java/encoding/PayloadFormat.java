/*
 * Value object for an encoding name: of() rejects null, and equality and hash code use only the
 * name, so two instances made from the same name are equal and interchangeable as map keys.
 */
package encoding;

/** The name of the encoding an event's payload is stored in. */
public final class PayloadFormat {
    public final String name;

    private PayloadFormat(String name) {
        this.name = name;
    }

    public static PayloadFormat of(String name) {
        if (name == null) {
            throw new NullPointerException("Encoding name must not be null");
        }
        return new PayloadFormat(name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PayloadFormat && ((PayloadFormat) o).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
