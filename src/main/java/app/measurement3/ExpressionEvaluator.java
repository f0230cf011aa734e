package app.measurement3;

import java.util.ArrayList;

public final class ExpressionEvaluator extends ExpressionFunction {
   public ExpressionEvaluator() {
      super.operators.add(Operator.AND);
      super.operators.add(Operator.NOT);
      super.operators.add(Operator.OR);
   }

   @Override
   public final ScriptValue apply(String name, Environment2 env, ArrayList args) {
      Operator defaultOperator = Operator.ADD;
      switch(ArgChecks.parseOperator(name).ordinal()) {
      case 1:
         ArgChecks.checkArgs(args, 2, "AND");
         ScriptValue left = env.evaluate((ScriptValue)args.get(0));
         return (ScriptValue)(!left.isTrue()?left:env.evaluate((ScriptValue)args.get(1)));
      case 47:
         ArgChecks.checkArgs(args, 1, "NOT");
         ScriptValue operand = env.evaluate((ScriptValue)args.get(0));
         boolean truth = operand.isTrue();

         return new ApiClientBase(!truth);

      case 50:
         ArgChecks.checkArgs(args, 2, "");
         ScriptValue first = env.evaluate((ScriptValue)args.get(0));
         return (ScriptValue)(first.isTrue()?first:env.evaluate((ScriptValue)args.get(1)));
      default:
         throwUnknownOperator(name);
         throw null;
      }
   }
}
