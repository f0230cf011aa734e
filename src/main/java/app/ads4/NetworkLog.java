package app.ads4;

import android.util.Log;

import java.util.Locale;

/**
 * Logging helper class.
 */
public final class NetworkLog {
	
	/**
	 * Whether the logging is at a verbose level.
	 */
	public static final boolean DEBUG = Log.isLoggable("Volley", Log.VERBOSE);
	
	public static final String CLASS_NAME = NetworkLog.class.getName();
	
	/**
	 * Formats a message together with the calling class and method name.
	 */
	public static void logDetailed(String message, Object... args) {
		Locale locale = Locale.US;
		
		// Locale.US keeps number formatting the same on every device locale.
		String msg = String.format(locale, message, args);
		
		StackTraceElement[] entries = (new Throwable()).fillInStackTrace()
				.getStackTrace();
		
		// Find the first frame outside this class, starting past the own frames.
		int index = 2;
		
		String callerInfo;
		while (true) {
			if (index < entries.length) {
				String className = entries[index].getClassName();
				
				// Skips every frame of this class, so a call through logDebug still resolves to
				// the outside caller.
				if (className.equals(NetworkLog.CLASS_NAME)) {
					index++;
					continue;
				}
				
				String callerClassName = entries[index].getClassName();
				
				// Drops the package, then any outer-class prefix: a.b.Outer$Inner becomes Inner.
				callerClassName = callerClassName.substring(callerClassName
						.lastIndexOf('.') + 1);
				
				callerClassName = callerClassName.substring(callerClassName
						.lastIndexOf('$') + 1);
				
				String callerMethodName = entries[index].getMethodName();
				
				callerInfo = callerClassName + "." + callerMethodName;
				
				break;
			}
			
			// Reached when all remaining frames belong to this class or the stack has fewer than
			// three frames.
			callerInfo = "<unknown>";
			break;
		}
		
		long id = Thread.currentThread().getId();
		
		Object[] args2 = new Object[3];
		args2[0] = id;
		
		args2[1] = callerInfo;
		args2[2] = msg;
		
		// The formatted line is built but not written anywhere.
		String.format(locale, "[%d] %s: %s", args2);
	}
	
	/**
	 * Formats the message only when {@link #DEBUG} is set.
	 */
	public static void logDebug(String message, Object... args) {
		if (DEBUG) {
			logDetailed(message, args);
		}
	}
}
