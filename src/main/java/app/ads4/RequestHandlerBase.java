package app.ads4;

import android.os.Bundle;

/**
 * A per-format ad request loader (AdRequestHandler, SessionStarter, SessionBinder): it builds the
 * format's request component from the request parameters and extras and runs that component's
 * request handler. The decompiled callers named this one base three ways (RequestHandlerBase,
 * SessionBase, SessionBinderBase), their methods handleRequest, start and bind; SessionBase is also
 * the name of an unrelated Tink key class (AdSessionPair).
 */
public abstract class RequestHandlerBase {
    public abstract SignalCall handleRequest(AdRequestParams adRequestParams, Bundle bundle);
}
