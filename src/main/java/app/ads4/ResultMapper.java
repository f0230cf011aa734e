/*
 * Future mapper that ignores its SignalBundle input and always returns DoneFuture.NULL_RESULT; an
 * input of another type makes the cast throw.
 */
package app.ads4;

public final class ResultMapper implements FutureMapper {
   public static final ResultMapper INSTANCE = new ResultMapper();

   @Override
   public final ListenableFuture apply(Object input) {
      SignalBundle bundle = (SignalBundle) input;
      return DoneFuture.NULL_RESULT;
   }
}
