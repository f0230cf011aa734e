package app.ads4;

/** Makes the box object for a box type read from an MP4 file (BoxFactory). */
public abstract class BoxFactoryBase {
    public abstract Box create(String type);
}
