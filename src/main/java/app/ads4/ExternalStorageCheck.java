/*
 * Callable that returns Boolean true when Environment reports the external storage state
 * "mounted", and false for any other state; INSTANCE is a shared stateless copy.
 */
package app.ads4;

import android.os.Environment;

import java.util.concurrent.Callable;

public final class ExternalStorageCheck implements Callable {
   public static final ExternalStorageCheck INSTANCE = new ExternalStorageCheck();

   @Override
   public final Object call() {
      String state = Environment.getExternalStorageState();
      return "mounted".equals(state);
   }
}
