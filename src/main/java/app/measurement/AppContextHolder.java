package app.measurement;

import android.content.Context;

import app.connection2.GmsUtils.Checks;

public final class AppContextHolder {

  public final Context appContext;

  public AppContextHolder(Context context) {
    Checks.checkNotNullReference(context);
    // Keeps the application context, not the one passed in; both must be non-null.
    Context applicationContext = context.getApplicationContext();
    Checks.checkNotNullReference(applicationContext);
    this.appContext = applicationContext;
  }
}
