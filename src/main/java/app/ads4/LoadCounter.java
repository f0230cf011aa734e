package app.ads4;

/**
 * How many ad items of one server answer are being parsed (JsonArrayParser sets it before it parses
 * a multi-ad answer).
 */
public final class LoadCounter {
    public int count;

    public final synchronized void setCount(int count) {
        this.count = count;
    }
}
