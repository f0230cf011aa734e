/*
 * Begins an async trace section; takes the cookie then the name, and passes the name then the
 * cookie.
 */
package compat;

import android.os.Trace;

public final class TraceCompat {

  public static void beginAsyncSection(int cookie, String name) {
    Trace.beginAsyncSection(name, cookie);
  }
}
