/*
 * Returns one value per id: the banner header source for 0, the interstitial one for 1, new
 * default ad and signal configs for 2 and 3, and a new AdRequestBuilder3 for 4. Any other id
 * returns the shared scheduler.
 */
package app.ads4;

public final class ObjectSupplier2 implements ObjectSupplier {
    public final int id;

    public ObjectSupplier2(int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return HeaderSource.BANNER;
            case 1:
                return HeaderSource.INTERSTITIAL;
            case 2:
                return new DefaultAdConfig();
            case 3:
                return new DefaultSignalConfig();
            case 4:
                return new AdRequestBuilder3();
            default:
                Scheduler scheduler = Executors2.SCHEDULER;
                // The static scheduler is checked for null before it is returned.
                Preconditions2.checkNotNull(scheduler);
                return scheduler;
        }
    }
}
