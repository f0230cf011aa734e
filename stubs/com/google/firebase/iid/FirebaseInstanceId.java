// Stand-in for Firebase Instance ID (not served; push and instance-id services are not rebuilt): the
// component factory app.measurement.ComponentFactories builds one from its dependencies, which nothing
// reads, so it keeps none; it fetches no id and registers nothing.
package com.google.firebase.iid;

import app.clock.Clock;
import app.firebase.TokenProvider;
import app.heartbeat.AsyncUserAgentProvider;

public final class FirebaseInstanceId {
    public FirebaseInstanceId(Clock clock, TokenProvider tokenProvider, AsyncUserAgentProvider userAgentProvider) {
    }
}
