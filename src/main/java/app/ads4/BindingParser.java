package app.ads4;

/** Parses the params of a gmsg (an ad's message to the SDK) for the given keys. */
public interface BindingParser {
    void parse(java.util.Map params, java.util.List keys, String gmsgName);
}
