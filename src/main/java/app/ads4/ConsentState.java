/*
 * Keeps the request's entries list itself, not a copy, along with the fetcher; enabled starts
 * false.
 */
package app.ads4;

import java.util.List;

public final class ConsentState {
    public boolean enabled;
    public final List items;
    public final AsyncFetcher config;

    public ConsentState(AdRequestInfo adRequestInfo, AsyncFetcher asyncFetcher) {
        this.items = adRequestInfo.entries;
        this.config = asyncFetcher;
    }
}
