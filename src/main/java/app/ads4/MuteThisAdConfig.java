package app.ads4;

/** The mute-this-ad settings an ad is built with; its one user only passes them on. */
public interface MuteThisAdConfig {
}
