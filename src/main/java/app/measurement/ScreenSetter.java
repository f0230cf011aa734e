/*
 * Updates the services' current screen name and screen info on the worker thread. With no screen
 * name, it adopts the class only when no name is recorded or the recorded name already matches,
 * and it then clears the info. With a screen name, it always records the class together with a
 * fresh EventParams.
 */
package app.measurement;

public final class ScreenSetter implements Runnable
{

    public final void run()
    {
        String screenName = this.screenName;
        if (screenName == null) {
            AppServices services = owner.services;
            String screenClass = this.screenClass;

            services.getExecutor().checkOnWorkerThread();
            String currentName = services.currentScreenName;

            // For example, recorded "Home" with class "Home" keeps the name and clears the info,
            // while recorded "Home" with class "Cart" changes nothing.
            if (currentName == null || currentName.equals(screenClass)) {
                services.currentScreenName = screenClass;
                services.currentScreenInfo = null;
            }
            return;
        }

        EventParams screenInfo = new EventParams(packageName, screenName, timestamp);
        AppServices services = owner.services;
        String screenClass = this.screenClass;

        services.getExecutor().checkOnWorkerThread();
        String currentName = services.currentScreenName;

        if (currentName != null) {
            currentName.equals(screenClass);
        }

        // On this path the class and the info are replaced whatever name was recorded before.
        services.currentScreenName = screenClass;
        services.currentScreenInfo = screenInfo;
    }

    public ScreenSetter(final AppInitTarget rv, final String screenName, final String screenClass, final String packageName, final long timestamp)
    {
        super();
        owner = rv;
        this.screenName = screenName;
        this.screenClass = screenClass;
        this.packageName = packageName;
        this.timestamp = timestamp;
    }

    public final AppInitTarget owner;
    public final String screenName;
    public final String screenClass;
    public final String packageName;
    public final long timestamp;
}
