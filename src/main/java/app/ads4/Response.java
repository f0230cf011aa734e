package app.ads4;

/** A response the ad script engine gave back: its body text (JsonSetProvider parses it as JSON when no JSON came with it). */
public class Response {
    public String body;
}
