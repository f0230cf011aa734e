package app.ads4;

public final class ResultMapper implements AsyncMapper {
   public static final ResultMapper INSTANCE = new ResultMapper();

   @Override
   public final ListenableFuture map(Object input) {
      SignalBundle bundle = (SignalBundle) input;
      return DoneFuture.EMPTY;
   }
}
