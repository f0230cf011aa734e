package app.ads4;

/** A provider as some components name it: a Supplier2 under its other name. */
public interface Supplier extends Supplier2 {
}
