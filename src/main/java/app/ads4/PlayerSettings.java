package app.ads4;

/** The settings an ad video view hands to the advanced player; no member of them is read. */
public interface PlayerSettings {
}
