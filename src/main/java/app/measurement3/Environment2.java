/*
 * Nested variable scope for a script interpreter: each scope holds its own variables and a link to
 * its parent, and evaluation is routed through a shared EventRouter. Lookups and setLocal walk up
 * the parent chain, while child creates a new scope that shares the same router.
 */
package app.measurement3;

import java.util.HashMap;
import java.util.Iterator;

public final class Environment2 {
   public final Environment2 parent;
   public final HashMap variables;
   public final EventRouter eventRouter;
   public final HashMap constants;

   public Environment2(Environment2 parent, EventRouter eventRouter) {
      this.variables = new HashMap();
      this.constants = new HashMap();
      this.parent = parent;
      this.eventRouter = eventRouter;
   }

   public final void setLocal(String key, ScriptValue value) {
      // Assigns in the nearest enclosing scope that already defines key, unless this scope holds
      // it itself. Otherwise it writes here, skipping keys present in constants and removing the
      // key when value is null.
      if (!this.variables.containsKey(key) && this.parent != null && this.parent.isDefined(key)) {
         this.parent.setLocal(key, value);
      } else {
         if (this.constants.containsKey(key)) {
            return;
         }

         if (value == null) {
            this.variables.remove(key);
            return;
         }

         this.variables.put(key, value);
      }

   }

   public final Environment2 child() {
      return new Environment2(this, this.eventRouter);
   }

   public final ScriptValue evaluateBlock(ScriptArray array) {
      // An empty array yields EMPTY; otherwise the last routed result is returned, and an
      // AbruptValue stops the loop early and is returned as it is.
      ScriptValue result = ScriptValue.EMPTY;
      Iterator indexes = array.indexes();

      while (indexes.hasNext()) {
         int i = (Integer) indexes.next();
         result = this.eventRouter.route(this, array.get(i));
         if (result instanceof AbruptValue) {
            break;
         }
      }
      return result;
   }

   public final ScriptValue getValue(String name) {
      if (this.variables.containsKey(name)) {
         return (ScriptValue) this.variables.get(name);
      }
      if (this.parent != null) {
         return this.parent.getValue(name);
      }
      throw new IllegalArgumentException(String.format("%s is not defined", name));
   }

   public final boolean isDefined(String name) {
      return this.variables.containsKey(name) || (this.parent != null && this.parent.isDefined(name));
   }

   /**
    * Unlike setLocal, this never consults the parent: it writes straight into this scope's
    * variables.
    */
   public final void setConstant(String key, ScriptValue value) {
      if (this.constants.containsKey(key)) {
         return;
      }

      if (value == null) {
         this.variables.remove(key);
         return;
      }

      this.variables.put(key, value);
   }

   public final ScriptValue evaluate(ScriptValue node) {
      return this.eventRouter.route(this, node);
   }
}
