/*
 * Holds a value known to be present, as the Result variant whose isValid is always true and whose
 * getValue returns the stored reference. equals only accepts other PresentOptional instances and
 * compares their references, hashCode adds a fixed constant to the reference's hash, and toString
 * prints it in Optional.of form.
 */
package app.measurement3;

import javax.annotation.CheckForNull;

public final class PresentOptional extends Result {
    public final Object reference;

    public PresentOptional(Object obj) {
        this.reference = obj;
    }

    @Override // app.measurement3.Result
    public final Object getValue() {
        return this.reference;
    }

    @Override // java.lang.Object
    public final boolean equals(@CheckForNull Object obj) {
        if (obj instanceof PresentOptional) {
            // Expects a non-null reference; a null one would throw here.
            return this.reference.equals(((PresentOptional) obj).reference);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The constant offsets the hash away from the wrapped reference's own hash.
        return this.reference.hashCode() + 1502476572;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("Optional.of(");
        builder.append(this.reference);
        builder.append(")");
        return builder.toString();
    }

    @Override // app.measurement3.Result
    public final boolean isValid() {
        return true;
    }
}
