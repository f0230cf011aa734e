/*
 * Declares a factory contract whose implementations build a SessionGraph from an AdapterConfig and
 * a ViewState.
 */
package app.ads4;

public abstract class AbstractRequestFactory implements RequestComponentFactory {
    public abstract SessionGraph create(AdapterConfig config, ViewState state);
}
