package app.measurement3;

import app.text.ErrorFormatter;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(ErrorFormatter.format("Unpaired surrogate at index ", index, "", length));
    }
}
