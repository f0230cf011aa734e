/*
 * IllegalArgumentException whose message carries an index and a length, built with
 * ErrorFormatter.concatInts. CodedOutput.utf8Length catches it and falls back to String.getBytes
 * to count bytes.
 */
package app.measurement3;

import errors.ErrorFormatter;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(ErrorFormatter.concatInts("Unpaired surrogate at index ", index, "", length));
    }
}
