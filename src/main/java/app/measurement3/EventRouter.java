/*
 * Dispatches command values to handlers keyed by command name. The constructor registers seven
 * handlers, each under the decimal string of every code it supports. route returns any value that
 * is not a CommandValue untouched; otherwise it evaluates the command through the matching
 * handler, or through a CommandRunner when no handler matches.
 */
package app.measurement3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class EventRouter {
    public final CommandRunner fallbackHandler;
    public final HashMap handlersByType;

    public EventRouter() {
        HashMap hashMap = new HashMap();
        this.handlersByType = hashMap;
        this.fallbackHandler = new CommandRunner();
        // Registration order matters, because put overwrites existing keys: a code claimed by
        // several handlers goes to the one registered last.
        register(new CoreCommandHandler());
        register(new ControlCommandHandler());
        register(new ComparisonFunction());
        register(new ExpressionEvaluator());
        register(new MathCommandHandler());
        register(new ValueCommandHandler());
        register(new ConnectionManager());
    }

    public final ScriptValue route(Environment2 environment, ScriptValue scriptValue) {
        // environment is checked even when the value is passed through unchanged.
        ArgChecks.checkNotNull(environment);
        if (!(scriptValue instanceof CommandValue)) {
            return scriptValue;
        }
        CommandValue commandValue = (CommandValue) scriptValue;
        ArrayList arguments = commandValue.arguments;
        String name = commandValue.name;
        // Lookup is by string, so a command registered with code 5 is found only under the name
        // "5". Any other name goes to fallbackHandler.
        return (this.handlersByType.containsKey(name) ? (CommandHandler) this.handlersByType.get(name) : this.fallbackHandler).evaluate(name, environment, arguments);
    }

    public final void register(CommandHandler handler) {
        Iterator it = handler.supportedCommands.iterator();
        while (it.hasNext()) {
            this.handlersByType.put(Integer.valueOf(((Command) it.next()).code).toString(), handler);
        }
    }
}
