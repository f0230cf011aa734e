package ApiNotifier;

/** An event a provider reports; DispatcherFactories wraps it in a tasks.ResultWrapper. */
public class ProviderEvent {
}
