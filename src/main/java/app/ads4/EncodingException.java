/*
 * Thrown for an unpaired surrogate, with a message that names the failing index and the input
 * length.
 */
package app.ads4;

import errors.ErrorFormatter;

public final class EncodingException extends IllegalArgumentException {
    public EncodingException(int index, int length) {
        super(ErrorFormatter.concatInts("Unpaired surrogate at index ", index, " of ", length));
    }
}
