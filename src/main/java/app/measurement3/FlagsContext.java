/*
 * Value pairing an Android Context with optional hermetic file overrides, with equality, hashing
 * and text form all based on both.
 */
package app.measurement3;

import android.content.Context;

import javax.annotation.Nullable;

public final class FlagsContext extends ContextProvider {
   public final Context context;
   public final ValueSource hermeticFileOverrides;

   public FlagsContext(Context context, @Nullable ValueSource status) {
      this.context = context;
      this.hermeticFileOverrides = status;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof ContextProvider) {
         // Compares through getContext and getStatus, so any ContextProvider with the same values
         // counts as equal; a null overrides value matches only another null.
         ContextProvider provider = (ContextProvider)other;
         if (this.context.equals(provider.getContext())) {
            ValueSource overrides = this.hermeticFileOverrides;
            if (overrides == null) {
               if (provider.getStatus() == null) {
                  return true;
               }
            } else if (overrides.equals(provider.getStatus())) {
               return true;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Mixes the context hash with 1000003 and multiplies, letting int overflow wrap, then XORs
      // in the overrides hash, or 0 when overrides is null, which leaves the mixed value
      // unchanged.
      int hash = (this.context.hashCode() ^ 1000003) * 1000003;
      return this.hermeticFileOverrides == null?hash ^ 0:hash ^ this.hermeticFileOverrides.hashCode();
   }

   @Override
   public final String toString() {
      String contextText = this.context.toString();
      // String.valueOf renders a null overrides value as "null" instead of throwing.
      String overridesText = String.valueOf(this.hermeticFileOverrides);
      return StringFormatter.format("FlagsContext{context=", contextText, ", hermeticFileOverrides=", overridesText, "}");
   }

    @Override
   public final Context getContext() {
      return this.context;
   }

    @Override
    @Nullable
   public final ValueSource getStatus() {
      return this.hermeticFileOverrides;
   }
}
