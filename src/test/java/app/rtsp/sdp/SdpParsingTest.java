package app.rtsp.sdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import format.ParserException;

@RunWith(RobolectricTestRunner.class)
public class SdpParsingTest {

    @Test
    public void parsesRtpMaps() throws ParserException {
        MediaDescription.RtpMap video = MediaDescription.RtpMap.parse("96 H264/90000");
        assertEquals(96, video.payloadType);
        assertEquals("H264", video.encodingName);
        assertEquals(90000, video.clockRate);
        assertEquals(-1, video.channels);
        assertEquals(2, MediaDescription.RtpMap.parse("97 opus/48000/2").channels);
    }

    @Test
    public void aBuiltDescriptionKeepsEachAttributeUnderItsName() {
        MediaDescription.Builder builder = new MediaDescription.Builder(5004, 96, "video", "RTP/AVP");
        builder.attributes.put("rtpmap", "96 H264/90000");
        builder.rtpmapValue = "96 H264/90000";
        builder.fmtpValue = "96 packetization-mode=1";
        MediaDescription description = builder.build();
        assertEquals("96 H264/90000", description.rtpmap);
        assertEquals("96 packetization-mode=1", description.fmtp);
    }

    @Test
    public void rejectsMalformedRtpMaps() {
        for (String bad : new String[]{"x H264/90000", "96 H264/fast", "97 opus/48000/two"}) {
            try {
                MediaDescription.RtpMap.parse(bad);
                fail(bad);
            } catch (ParserException expected) {
            }
        }
        try {
            MediaDescription.RtpMap.parse("96 H264");
            fail();
        } catch (IllegalArgumentException | ParserException expected) {
        }
    }
}
