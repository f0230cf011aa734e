package app.ads4;

/** The request an ad event is recorded for. */
public interface RequestData {
}
