/*
 * An immutable value made of a key's status code, numeric id and parameters; equality, hashing and
 * text form all use those three fields.
 */
package app.ads4;

import java.util.Arrays;

public final class KeyStatus {
    public final KeyStatusCode status;
    public final int keyId;
    public final KeyParameters parameters;

    public KeyStatus(KeyStatusCode status, int keyId, KeyParameters parameters) {
        this.status = status;
        this.keyId = keyId;
        this.parameters = parameters;
    }

    @Override
    public final boolean equals(Object other) {
        if(!(other instanceof KeyStatus)) {
            return false;
        }
        KeyStatus keyStatus = (KeyStatus)other;
        // The status is compared by reference. The parameters must be non-null, or equals throws
        // NullPointerException.
        if(this.status == keyStatus.status && this.keyId == keyStatus.keyId) {
            return this.parameters.equals(keyStatus.parameters);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object[] objArray = new Object[]{this.status, this.keyId, this.parameters.hashCode()};
        return Arrays.hashCode(objArray);
    }

    @Override
    public final String toString() {
        Object[] objArray = new Object[]{this.status, this.keyId, this.parameters};
        // keyId is printed with %s; for example, id 7 prints as keyId=7.
        return String.format("(status=%s, keyId=%s, parameters=\'%s\')", objArray);
    }
}
