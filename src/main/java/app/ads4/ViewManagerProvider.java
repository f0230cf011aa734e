package app.ads4;

/** The provider of the native ad's view manager (the graphs pass the same object to
 * ComponentFactory3 and AdServicesFactory). */
public interface ViewManagerProvider extends Supplier2 {
    @Override
    AdViewManager get();
}
