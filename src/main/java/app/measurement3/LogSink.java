package app.measurement3;

import java.util.List;

/**
 * Where the script's internal.logger sends each log call: a priority, the message, up to three
 * arguments, whether it is verbose and whether a failure is rethrown.
 */
public interface LogSink {
    void log(int priority, String message, List args, boolean verbose, boolean rethrows);
}
