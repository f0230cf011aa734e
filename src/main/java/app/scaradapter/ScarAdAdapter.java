package app.scaradapter;

import app.scarrequest.AdRequestWrapper;

/** The signal collector of the bidding scar adapter: it asks with the adapter's request wrapper. */
public final class ScarAdAdapter {
    public final AdRequestWrapper requestWrapper;

    public ScarAdAdapter(AdRequestWrapper requestWrapper) {
        this.requestWrapper = requestWrapper;
    }
}
