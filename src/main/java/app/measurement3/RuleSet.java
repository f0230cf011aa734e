/*
 * Runs script rules against a session in two passes, each in ascending Integer key order of its
 * TreeMap. Each main rule gets a clone of context.event taken just before it runs, so a rollback
 * undoes only that rule's changes and keeps those of earlier rules. Fallback rules run after all
 * main rules, with no snapshot and no rollback whatever they return. Every rule receives the same
 * ParamsFunctionHandler, built on the context, as its only argument.
 */
package app.measurement3;

import java.util.Collections;
import java.util.Iterator;
import java.util.TreeMap;

public final class RuleSet {
    public final TreeMap rules;
    public final TreeMap fallbackRules;

    public RuleSet() {
        this.rules = new TreeMap();
        this.fallbackRules = new TreeMap();
    }

    public final void apply(Environment2 environment, SessionHolder context) {
        int status;
        ParamsFunctionHandler paramsFunctionHandler = new ParamsFunctionHandler(context);
        Iterator it = this.rules.keySet().iterator();
        while (it.hasNext()) {
            EventRecord savedState = context.event.clone();
            ScriptValue result = ((MethodValue) this.rules.get((Integer) it.next())).execute(environment, Collections.singletonList(paramsFunctionHandler));
            if (result instanceof NumberValue) {
                status = ArgChecks.toInt(result.toNumber());
            } else {
                status = -1;
            }
            // Roll the state back when the rule reports status 2 or gives no number.
            if (status == 2 || status == -1) {
                context.event = savedState;
            }
        }
        Iterator it2 = this.fallbackRules.keySet().iterator();
        while (it2.hasNext()) {
            ScriptValue result = ((MethodValue) this.fallbackRules.get((Integer) it2.next())).execute(environment, Collections.singletonList(paramsFunctionHandler));
            if (result instanceof NumberValue) {
                ArgChecks.toInt(result.toNumber());
            }
        }
    }

}
