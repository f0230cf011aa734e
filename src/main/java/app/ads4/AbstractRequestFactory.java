package app.ads4;

public abstract class AbstractRequestFactory implements RequestFactory {
    public abstract SessionGraph create(AdapterConfig config, ViewState state);
}
