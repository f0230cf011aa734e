package app.ads4;

/** A provider as the generated factories hand it on: a Supplier2 under its other name. */
public interface Provider2 extends Supplier2 {
}
