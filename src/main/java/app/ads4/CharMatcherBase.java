package app.ads4;

/** Decides for each character whether it matches. */
public abstract class CharMatcherBase {
    public abstract boolean matches(char c);
}
