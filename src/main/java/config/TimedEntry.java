/*
 * Entry type that passes 1 to its base constructor and holds a mutable timestamp.
 */
package config;

public class TimedEntry extends core.BaseEntry {
    public long timestamp;

    public TimedEntry() {
        super(1);
    }
}
