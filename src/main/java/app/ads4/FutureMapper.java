package app.ads4;

/** Turns a finished value into the future of the next step. */
public interface FutureMapper {
    ListenableFuture apply(Object input) throws Exception;
}
