package app.ads4;

/**
 * A mutable holder for a float density and an int width and height; both constructors leave all
 * three at zero.
 */
public final class Metrics {
    public float density;
    public int width;
    public int height;

    public Metrics() {
    }

    public Metrics(int i) {
    }
}
