/*
 * Logs messages at Android priorities to logcat and, for warnings and errors, also posts them to
 * the controller's task runner. Nine LevelLogger front ends share this instance and funnel into
 * logInternal with fixed priority and skip flags. formatArg and formatMessage turn up to three
 * arguments into text, either in full or in a reduced form that hides most of a number and other
 * object contents. The logcat tag is resolved once and cached under this object's lock.
 */
package app.measurement;

import app.connection2.Preconditions;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.GuardedBy;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class TaggedLogger extends ManagedComponent {
  public final LevelLogger debugLogger;
  public final LevelLogger errorLogger;
  public final LevelLogger errorNoLogcat;
  public final LevelLogger errorRemote;
  public final LevelLogger infoLogger;
  public final LevelLogger verboseLogger;
  public final LevelLogger warnLogger;
  public final LevelLogger warnNoLogcat;
  public final LevelLogger warnRemote;
  public long sampleMillis;
  public char cachedChar;
  /**
   * Set on the first getLogTag call and never changed afterwards, so later changes to the
   * controller's package name are not picked up.
   */
  public @GuardedBy("this") String logTagDoNotUseDirectly;


  public TaggedLogger(MeasurementController context) {
    super(context);
    this.cachedChar = 0;
    this.sampleMillis = -1L;
    // Priorities follow android.util.Log: 6 error, 5 warn, 4 info, 3 debug, 2 verbose. The
    // NoLogcat variants reach only the remote path; the Remote variants have skipRemote set, so
    // they reach only logcat.
    this.errorLogger = new LevelLogger(this, 6, false, false);
    this.errorNoLogcat = new LevelLogger(this, 6, true, false);
    this.errorRemote = new LevelLogger(this, 6, false, true);
    this.warnLogger = new LevelLogger(this, 5, false, false);
    this.warnNoLogcat = new LevelLogger(this, 5, true, false);
    this.warnRemote = new LevelLogger(this, 5, false, true);
    this.infoLogger = new LevelLogger(this, 4, false, false);
    this.debugLogger = new LevelLogger(this, 3, false, false);
    this.verboseLogger = new LevelLogger(this, 2, false, false);
  }

  @Override
  public final boolean performInitialize() {
    return false;
  }

  /**
   * With mayTruncate false, values print in full. With it true, a number below 100 in magnitude
   * prints as is, larger ones become the range of their digit count: 12345 yields "10000...99999"
   * and -250 yields "-100...-999". Integers are widened to Long first.
   */
  public static String formatArg(Object argument, boolean mayTruncate) {
    String interpreted;
    if (argument == null) {
      return "";
    } else if (argument instanceof Integer) {
      argument = (long)(Integer) argument;
    }

    if (argument instanceof Long) {
      if (!mayTruncate) {
        return argument.toString();
      }

      long value = (long)(Long) argument;
      if (Math.abs(value) < 100L) {
        return argument.toString();
      }

      interpreted = "";
      if (argument.toString().charAt(0) == '-') {
        interpreted = "-";
      }

      String absoluteString = String.valueOf(Math.abs((long)(Long) argument));
      long lowerBound = Math.round(Math.pow(10.0D, absoluteString.length() - 1));
      long upperBound = Math.round(Math.pow(10.0D, absoluteString.length()) - 1.0D);
      return interpreted + lowerBound + "..." + interpreted + upperBound;
    } else if (argument instanceof Boolean) {
      return argument.toString();
    } else if (argument instanceof Throwable) {
      Throwable throwable = (Throwable) argument;
      // Truncated form keeps only the class name and drops the message; both forms may gain one
      // frame from the loop below.
      StringBuilder builder = new StringBuilder(mayTruncate ? throwable.getClass().getName() : throwable.toString());
      String analyticsClass = MeasurementController.class.getCanonicalName();

      if (TextUtils.isEmpty(analyticsClass)) {
        analyticsClass = "";
      } else {
        // Only the package part is compared. The first non-native frame from MeasurementController's
        // package is appended, and at most one frame is added.
        int lastDot = analyticsClass.lastIndexOf('.');
        if (lastDot != -1) {
          analyticsClass = analyticsClass.substring(0, lastDot);
        }
      }

      StackTraceElement[] stackTrace = throwable.getStackTrace();
      int length = stackTrace.length;
      int i = 0;

      while (true) {
        if (i >= length) {
          break;
        }

        StackTraceElement element = stackTrace[i];
        if (!element.isNativeMethod()) {
          String stackClass = element.getClassName();
          if (stackClass != null) {
            if (TextUtils.isEmpty(stackClass)) {
              stackClass = "";
            } else {
              int lastDot = stackClass.lastIndexOf('.');
              if (lastDot != -1) {
                stackClass = stackClass.substring(0, lastDot);
              }
            }

            if (stackClass.equals(analyticsClass)) {
              builder.append(": ").append(element);
              break;
            }
          }
        }

        ++i;
      }

      return builder.toString();
    }

    // A WrappedString prints its value unchanged in both modes, while any other object becomes "-"
    // when truncating.
    if (argument instanceof WrappedString) {
      return ((WrappedString) argument).value;
    } else {
      return mayTruncate ? "-" : argument.toString();
    }
  }

  /**
   * Empty parts are skipped along with their separator; message "x" with arguments 5, null and "y"
   * gives "x: 5, y" untruncated and "x: 5, -" truncated.
   */
  public static String formatMessage(boolean mayTruncate, String message, Object arg1, Object arg2, Object arg3) {
    if (message == null) {
      message = "";
    }

    String str1 = formatArg(arg1, mayTruncate);
    String str2 = formatArg(arg2, mayTruncate);
    String str3 = formatArg(arg3, mayTruncate);

    StringBuilder builder = new StringBuilder();
    String separator = "";

    // Append message if it's not empty
    if (!TextUtils.isEmpty(message)) {
      builder.append(message);
      separator = ": ";
    }

    // Append first argument if not empty
    if (!TextUtils.isEmpty(str1)) {
      builder.append(separator);
      builder.append(str1);
      separator = ", ";
    }

    // Append second argument if not empty
    if (!TextUtils.isEmpty(str2)) {
      builder.append(separator);
      builder.append(str2);
      separator = ", ";
    }

    // Append third argument if not empty
    if (!TextUtils.isEmpty(str3)) {
      builder.append(separator);
      builder.append(str3);
    }

    return builder.toString();
  }

  @EnsuresNonNull("logTagDoNotUseDirectly")
  public final String getLogTag() {
    synchronized (this) {
      // Falls back to "FA" only when the controller has no package name.
      if (this.logTagDoNotUseDirectly == null) {
        String packageName = this.controller.appPackage;
        if (packageName != null) {
          this.logTagDoNotUseDirectly = packageName;
        } else {
          this.controller.configDelegate.getClass();
          this.logTagDoNotUseDirectly = "FA";
        }
      }

      Preconditions.checkNotNullReference(this.logTagDoNotUseDirectly);
      return this.logTagDoNotUseDirectly;
    }
  }

  /**
   * Logcat output is checked with Log.isLoggable against the tag and always formatted untruncated.
   * Only priority 5 and above go to the remote path.
   */
  public final void logInternal(int detailLevel, boolean skipLogcat, boolean skipRemote, String message, Object arg1, Object arg2, Object arg3) {
    if (!skipLogcat && Log.isLoggable(this.getLogTag(), detailLevel)) {
      String formattedMessage = formatMessage(false, message, arg1, arg2, arg3);
      Log.println(detailLevel, this.getLogTag(), formattedMessage);
    }

    if (!skipRemote && detailLevel >= 5) {
      // Runs after the logcat write, so a null message can still reach logcat before this check
      // throws.
      Preconditions.checkNotNullReference(message);
      TaskExecutor scheduler = this.controller.taskRunner;
      // Without a set and initialized task runner the remote copy is dropped and only a priority-6
      // notice goes to logcat.
      if (scheduler == null) {
        Log.println(6, this.getLogTag(), "Scheduler not set. Not logging error/warn");
        return;
      }

      if (!scheduler.initialized) {
        Log.println(6, this.getLogTag(), "Scheduler not initialized. Not logging error/warn");
        return;
      }

      int remoteLevel = detailLevel;
      // Priorities above 8 are capped at 8 for the posted runnable.
      if (detailLevel >= 9) {
        remoteLevel = 8;
      }

      scheduler.post(new ConfigLogRunnable(this, remoteLevel, message, arg1, arg2, arg3));
    }
  }

  /**
   * Null stays null, so formatArg prints it as empty rather than as an empty WrappedString value.
   */
  public static WrappedString wrapString(String value) {
    return value == null ? null : new WrappedString(value);
  }

  public final LevelLogger getDebug() {
    return this.debugLogger;
  }

  public final LevelLogger getError() {
    return this.errorLogger;
  }

  public final LevelLogger getVerbose() {
    return this.verboseLogger;
  }

  public final LevelLogger getWarn() {
    return this.warnLogger;
  }

  public final LevelLogger getWarnRemote() {
    return this.warnRemote;
  }
}
