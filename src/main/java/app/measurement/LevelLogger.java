/*
 * Binds one Android log priority and the two skip flags to a TaggedLogger, so callers only supply
 * a message and up to three arguments. Arguments not given are passed as null, which the formatter
 * renders as empty and omits.
 */
package app.measurement;

public final class LevelLogger {
  public final TaggedLogger logger;
  public final int level;
  public final boolean skipLogcat;
  public final boolean skipRemote;

  public LevelLogger(TaggedLogger logger, int level, boolean skipLogcat, boolean skipRemote) {
    this.logger = logger;
    this.level = level;
    this.skipLogcat = skipLogcat;
    this.skipRemote = skipRemote;
  }

  public final void log(String message) {
    logger.logInternal(level, skipLogcat, skipRemote, message, null, null, null);
  }

  public final void logWithArg(Object object, String message) {
    logger.logInternal(level, skipLogcat, skipRemote, message, object, null, null);
  }

  public final void logWithTwoArgs(Object object1, String message, Object object2) {
    logger.logInternal(level, skipLogcat, skipRemote, message, object1, object2, null);
  }

  public final void logWithThreeArgs(Object object1, String message, Object object2, Object object3) {
    logger.logInternal(level, skipLogcat, skipRemote, message, object1, object2, object3);
  }
}
