/*
 * Gives components access to the executor, app metadata, context, logger and clock.
 */
package app.measurement;

import android.content.Context;

import util.Clock;

public interface ServiceHost {

    TaskExecutor getExecutor();

    AppMetadata getAppMetadata();

    Context getContext();

    TaggedLogger getLogger();

    Clock getClock();

}
