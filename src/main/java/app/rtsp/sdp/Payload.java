/*
 * Wraps one PayloadContent in a final field.
 */
package app.rtsp.sdp;

public final class Payload {
    public final PayloadContent payload;

    public Payload(PayloadContent content) {
        this.payload = content;
    }
}
