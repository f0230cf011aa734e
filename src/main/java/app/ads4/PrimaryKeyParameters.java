package app.ads4;

/**
 * The primary of a SourcePair: key parameters in the adapter form. Its users only store it and
 * hand it on.
 */
public class PrimaryKeyParameters extends AdapterBase {
}
