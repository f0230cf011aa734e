/*
 * Plain mutable record of a type code, a key, and start and end times.
 */
package app.ads4;

public final class TimingRecord {

    public int type;
    public ByteArrayKey key;
    public long startTime, endTime;
}
