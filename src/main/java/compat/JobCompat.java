/*
 * Wraps two platform calls: one gives a view's receive-content registration a MIME type array and
 * a null listener, and the other marks a job builder as expedited.
 */
package compat;

import android.app.job.JobInfo;
import android.view.View;

public final class JobCompat {

  public static void setReceiveContentMimeTypes(View layout, String[] array) {
    layout.setOnReceiveContentListener(array, null);
  }

  public static void setExpedited(JobInfo.Builder builder) {
    builder.setExpedited(true);
  }
}
