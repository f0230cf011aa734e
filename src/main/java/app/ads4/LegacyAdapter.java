/*
 * AdapterBase built from a scheduler, pinger and encoder, whose delegate is also registered with
 * the given event filter.
 */
package app.ads4;

@Deprecated
public final class LegacyAdapter extends AdapterBase {
    public LegacyAdapter(Scheduler scheduler, UrlPinger configSupplier, EventFilter eventFilter, EventEncoder eventEncoder) {
        super(scheduler, configSupplier, eventEncoder);
        eventFilter.register(this.delegate);
    }
}
