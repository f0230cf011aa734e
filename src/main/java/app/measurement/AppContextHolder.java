/*
 * Keeps the application-level Context obtained from a given Context, checking both the argument
 * and its application context with Preconditions before storing it.
 */
package app.measurement;

import android.content.Context;

import app.connection2.Preconditions;

public final class AppContextHolder {

  public final Context appContext;

  public AppContextHolder(Context context) {
    Preconditions.checkNotNullReference(context);
    Context applicationContext = context.getApplicationContext();
    Preconditions.checkNotNullReference(applicationContext);
    this.appContext = applicationContext;
  }
}
