/*
 * Command handler for the logical AND, NOT and OR script commands, evaluating its arguments in the
 * given Environment2.
 */
package app.measurement3;

import java.util.ArrayList;

public final class ExpressionEvaluator extends CommandHandler {
   public ExpressionEvaluator() {
      supportedCommands.add(Command.AND);
      supportedCommands.add(Command.NOT);
      supportedCommands.add(Command.OR);
   }

   @Override
   public final ScriptValue evaluate(String name, Environment2 env, ArrayList args) {
      Command defaultOperator = Command.ADD;
      switch(ArgChecks.commandFor(name).code) {
      case 1:
         ArgChecks.checkArgCount(args, 2, "AND");
         ScriptValue left = env.evaluate((ScriptValue)args.get(0));
         // Short-circuits: a falsy left value is returned as it is and the second argument is
         // never evaluated; otherwise the second argument's value is the result, not a boolean.
         return (ScriptValue)(!left.toBoolean()?left:env.evaluate((ScriptValue)args.get(1)));
      case 47:
         ArgChecks.checkArgCount(args, 1, "NOT");
         ScriptValue operand = env.evaluate((ScriptValue)args.get(0));
         boolean truth = operand.toBoolean();

         return new ApiClientBase(!truth);

      case 50:
         ArgChecks.checkArgCount(args, 2, "");
         ScriptValue first = env.evaluate((ScriptValue)args.get(0));
         // OR mirrors AND: a truthy first value is returned without evaluating the second
         // argument.
         return (ScriptValue)(first.toBoolean()?first:env.evaluate((ScriptValue)args.get(1)));
      default:
         unsupported(name);
         throw null;
      }
   }
}
