package app.ads4;

/** The adapter a ClassResolver gives for a class. */
public interface RendererAdapter {
}
