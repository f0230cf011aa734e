package app.ads4;

/** The size options of an overlay as ViewLayoutTask reads them. */
public interface OverlaySizeOptions {
    int getWidth();

    int getHeight();

    float getScale();
}
