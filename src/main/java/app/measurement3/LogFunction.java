/*
 * Script-callable log function that evaluates its arguments to strings and forwards a message, a
 * priority and up to three extra values to the owning InternalLogger's LogSink, together with its
 * two fixed flags.
 */
package app.measurement3;

import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

public final class LogFunction extends CallbackValue {
    public final InternalLogger owner;
    public final boolean verbose;
    public final boolean rethrows;

    public LogFunction(InternalLogger internalLogger, boolean z, boolean z2) {
        super("log");
        this.owner = internalLogger;
        this.verbose = z;
        this.rethrows = z2;
    }

    @Override
    public final ScriptValue execute(Environment2 environment2, List list) {
        int i;
        ArgChecks.checkMinArgs(list, 1, "log");
        // With one argument, that argument is the message and the priority is 3.
        if (list.size() == 1) {
            this.owner.delegate.log(3, environment2.evaluate((ScriptValue) list.get(0)).toStringValue(), Collections.emptyList(), this.verbose, this.rethrows);
            return ScriptValue.UNDEFINED;
        }
        // Map the script's log level to the logger's priority
        int level = ArgChecks.toInt(environment2.evaluate((ScriptValue) list.get(0)).toNumber());
        // Levels map to priorities as follows: 2 to 4, 3 to 1, 5 to 5, 6 to 2, and any other level
        // to 3; e.g. level 6 gives priority 2, level 4 gives 3.
        if (level != 2) {
            if (level != 3) {
                if (level != 5) {
                    i = level != 6 ? 3 : 2;
                } else {
                    i = 5;
                }
            } else {
                i = 1;
            }
        } else {
            i = 4;
        }
        String message = environment2.evaluate((ScriptValue) list.get(1)).toStringValue();
        // With exactly a level and a message, the extras list is empty.
        if (list.size() == 2) {
            this.owner.delegate.log(i, message, Collections.emptyList(), this.verbose, this.rethrows);
            return ScriptValue.UNDEFINED;
        }
        ArrayList arrayList = new ArrayList();
        // Only indexes 2 to 4 are read, so arguments past the fifth are dropped; e.g. six
        // arguments give three extras.
        for (int i2 = 2; i2 < Math.min(list.size(), 5); i2++) {
            arrayList.add(environment2.evaluate((ScriptValue) list.get(i2)).toStringValue());
        }
        this.owner.delegate.log(i, message, arrayList, this.verbose, this.rethrows);
        return ScriptValue.UNDEFINED;
    }
}
