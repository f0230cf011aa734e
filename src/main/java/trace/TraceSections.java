/*
 * Ends an async trace section; takes the cookie then the name, and passes the name then the
 * cookie.
 */
package trace;

import android.os.Trace;

public final class TraceSections {

  public static void endAsyncSection(int cookie, String name) {
    Trace.endAsyncSection(name, cookie);
  }

}
