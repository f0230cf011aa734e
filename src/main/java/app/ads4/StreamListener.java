package app.ads4;

/** The owner a StreamBuffer tells of a changed format (a SampleStreamPeriod). */
public interface StreamListener {
}
