package app.rtsp.sdp;

/** What a Payload carries. */
public interface PayloadContent {
}
