/*
 * Pairs a key class with an object identifier to form a value key. Equality and hashing use both
 * parts, and toString shows the class's simple name followed by the identifier.
 */
package app.ads4;

import util.Strings;

import java.util.Arrays;

public final class KeyTypeId {

    @Override
    public final boolean equals(Object other) {
        // Only another KeyTypeId can be equal, so null and any other type fail the instanceof
        // check.
        return other instanceof KeyTypeId && ((KeyTypeId) other).keyClass
                .equals(this.keyClass) && ((KeyTypeId) other).objectId
                .equals(this.objectId);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {this.keyClass, this.objectId});
    }

    @Override
    public final String toString() {
        return Strings.concat(this.keyClass.getSimpleName(), ", object identifier: ", String.valueOf(this.objectId));
    }

    public final Class keyClass;
    public final ObjectIdentifier objectId;

    public KeyTypeId(Class keyClass, ObjectIdentifier objectId) {
        this.keyClass = keyClass;
        this.objectId = objectId;
    }
}
