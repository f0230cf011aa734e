/*
 * Forwards each handler method to a PlayerEngine built in the constructor. Every method first
 * calls guard.await. The guard is opened only after the PlayerEngine constructor has returned or
 * thrown, and that constructor is given this handler. finish forwards to the engine's release
 * method, while the other methods forward to methods of the same name.
 */
package app.ads4;

@Deprecated
public final class DeprecatedDelegatingHandler extends AbstractHandler {
    public final PlayerEngine delegate;
    public final OneShotLatch guard;

    public DeprecatedDelegatingHandler(HandlerBuilder builder) {
        // The guard exists before the engine is built, so the engine, which receives this
        // instance, never sees a null guard.
        this.guard = new OneShotLatch();
        try {
            this.delegate = new PlayerEngine(builder, this);
        } finally {
            // Opening the guard in finally releases waiters even if the PlayerEngine constructor
            // throws.
            this.guard.open();
        }
    }

    @Override
    public final int getCount() {
        this.guard.await();
        return this.delegate.getCount();
    }

    @Override
    public final long getSizeBytes() {
        this.guard.await();
        return this.delegate.getSizeBytes();
    }

    @Override
    public final int getLevel() {
        this.guard.await();
        return this.delegate.getLevel();
    }

    @Override
    public final int getMode() {
        this.guard.await();
        return this.delegate.getMode();
    }

    @Override
    public final long getOffset() {
        this.guard.await();
        return this.delegate.getOffset();
    }

    @Override
    public final int getIndex() {
        this.guard.await();
        return this.delegate.getIndex();
    }

    @Override
    public final boolean isClosed() {
        this.guard.await();
        return this.delegate.isClosed();
    }

    @Override
    public final Header getHeader() {
        this.guard.await();
        return this.delegate.getHeader();
    }

    @Override
    public final Summary getSummary() {
        this.guard.await();
        return this.delegate.getSummary();
    }

    @Override
    public final int getStatus() {
        this.guard.await();
        return this.delegate.getStatus();
    }

    @Override
    public final boolean isReady() {
        this.guard.await();
        return this.delegate.isReady();
    }

    @Override
    public final void flush() {
        this.guard.await();
        this.delegate.flush();
    }

    @Override
    public final void finish() {
        this.guard.await();
        // finish maps to the engine's release, not to a method of the same name.
        this.delegate.release();
    }

    @Override
    public final long getTimestamp() {
        this.guard.await();
        return this.delegate.getTimestamp();
    }

    @Override
    public final int getFlags() {
        this.guard.await();
        return this.delegate.getFlags();
    }
}
