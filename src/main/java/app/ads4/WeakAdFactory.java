/*
 * Creates a WeakAdImpl for an ad unit from the factory's settings and registers it in the
 * factory's refs through a weak reference. The factory can then track the ad without keeping it
 * reachable.
 */
package app.ads4;

import java.lang.ref.WeakReference;

public final class WeakAdFactory implements ResultSource {

    public final boolean shareFactory;

    public final ObjectFactory factory;

    public final String adUnit;

    public WeakAdFactory(final ObjectFactory objectFactory,
                         final String adUnit, final boolean z) {
        this.factory = objectFactory;
        this.adUnit = adUnit;
        this.shareFactory = z;
    }

    @Override
    public final AdResult fetch() {
        ObjectFactory factory = this.factory;
        String adUnit = this.adUnit;
        boolean z = this.shareFactory;
        // getClass here only makes a null factory fail at once with NullPointerException.
        factory.getClass();
        ObjectFactory objectFactory = null;
        // The factory itself goes to the new ad only when shareFactory is true; otherwise the ad
        // gets null.
        if (true == z) {
            objectFactory = factory;
        }
        Config config = factory.settings;
        WeakAdImpl WeakAdImpl = new WeakAdImpl(adUnit, objectFactory, config.executor, config.timeout,
                config.retries);
        factory.refs.add(new WeakReference(WeakAdImpl));
        return WeakAdImpl;
    }
}
