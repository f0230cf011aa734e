package app.ads4;

/** Takes named values of an ad video view (e.g. "spinner_used"). */
public interface AdEventLogger {
    void log(String key, String value);
}
