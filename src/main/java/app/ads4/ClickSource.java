package app.ads4;

/** The click source an AdRequestBundle is built with (a marker: no member of it is used). */
public interface ClickSource {
}
