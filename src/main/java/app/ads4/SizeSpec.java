package app.ads4;

/** How many entries a ResultBuilder sizes its flag arrays for. */
public class SizeSpec {
    public int size;
}
