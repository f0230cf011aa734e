/*
 * Static wrappers for two Android calls: cutting a rectangle out of a canvas clip, and registering
 * a receiver with the not-exported flag.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;

public final class PlatformUtils {
      
      public static void clipOutArea(Canvas canvas, RectF region) {
          canvas.clipOutRect(region);
      }
      
       public static Intent registerExportedReceiver(Context context, IntentFilter filter) {
           // With a null receiver, this call only returns the current sticky intent that matches
           // the filter.
           return context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
       }
   }
