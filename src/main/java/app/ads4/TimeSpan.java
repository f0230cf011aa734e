/*
 * Immutable named time interval. Note that the constructor takes startTime before endTime.
 */
package app.ads4;

public final class TimeSpan {

    public final String name;
    public final long endTime;
    public final long startTime;

    public TimeSpan(String name, long startTime, long endTime) {
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
    }

}
