package api.client.internal;

import app.ads4.EventLogger;

/** A task posted to an executor; kind 2 flushes an EventLogger's pending usage event. */
public final class HG implements Runnable {
    public final Object target;
    public final int kind;

    public HG(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((EventLogger) target).flushLog();
                return;
            default:
                return;
        }
    }
}
