/*
 * Mutable settings holder. Each fetch builds a new HttpFetch from the current URL, timeouts,
 * redirect flag and headers, and attaches the proxy only when one is set.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class NetworkRequestBuilder implements ResultSource {
    @Nullable
    public String baseUrl;
    /**
     * Both timeouts start at 8000 and can be changed at any time before fetch is called.
     */
    public int connectTimeout = 8000;
    public boolean followRedirects;
    public final HeaderMap headers = new HeaderMap();
    @Nullable
    public ProxyConfig proxy;
    public int readTimeout = 8000;

    public NetworkRequestBuilder() {
    }

    @Override
    public final HttpFetch fetch() {
        HttpFetch stubSession;
        HttpFetch stubSession2 = new HttpFetch(this.baseUrl, this.connectTimeout, this.readTimeout, this.followRedirects, this.headers);
        ProxyConfig proxyConfig = this.proxy;
        if (proxyConfig == null) {
            stubSession = stubSession2;
        } else {
            stubSession = stubSession2;
            stubSession2.setProxy(proxyConfig);
        }
        return stubSession;
    }
}
