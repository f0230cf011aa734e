package core;

/**
 * An entry whose buffer is replaced in the given mode.
 */
public class BaseEntry {
    public final int replacementMode;

    public BaseEntry(int replacementMode) {
        this.replacementMode = replacementMode;
    }
}
