package app.ads4;

/**
 * The shared kind-2 ThrowingParser that SignalComponent and AdRendererComponent memoize as the
 * provider of their signal state store. R8 had put this static into ParserUtils (a listener action
 * and parser helpers); the line is moved here unchanged.
 */
public final class ThrowingParserHolder {
    public static final ThrowingParser THROWING_PARSER = new ThrowingParser(2);
}
