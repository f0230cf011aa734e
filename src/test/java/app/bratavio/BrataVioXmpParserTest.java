package app.bratavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import extractor.BufferedExtractorInput;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.PlaybackPosition;
import extractor.PositionHolder;
import extractor.TrackOutput;
import format.Format;

/**
 * A motion photo's XMP read through BrataVioExtractor, which the test builds (nothing in the app
 * constructs it) and hands a JPEG.
 */
@RunWith(RobolectricTestRunner.class)
public class BrataVioXmpParserTest {
    /** Records what the extractor hands on. */
    static final class Recorder implements ExtractorOutput, TrackOutput {
        Format format;
        PlaybackPosition seekMap;
        boolean ended;

        @Override public TrackOutput track(int id, int type) { return this; }
        @Override public void endTracks() { ended = true; }
        @Override public void setSeekMap(PlaybackPosition seekMap) { this.seekMap = seekMap; }
        @Override public void format(Format format) { this.format = format; }
        @Override public int sampleData(ExtractorInput input, int length, boolean allowEndOfInput) { return 0; }
        @Override public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) { }
    }

    /**
     * SOI, an APP0 segment, an Exif APP1 segment, a DQT segment, an APP1 segment with the XMP, the
     * scan, EOI, then the appended video.
     */
    private static byte[] jpeg(String description, String directory, byte[] video) {
        String xmp = "<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF xmlns:rdf=\"r\"><rdf:Description " + description
                + ">" + directory + "</rdf:Description></rdf:RDF></x:xmpmeta>";
        byte[] payload = ("http://ns.adobe.com/xap/1.0/\0" + xmp).getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0xFF); out.write(0xD8);
        byte[] app0 = {(byte) 0xFF, (byte) 0xE0, 0, 4, 0, 0};
        out.write(app0, 0, app0.length);
        byte[] exifAndDqt = {(byte) 0xFF, (byte) 0xE1, 0, 8, 'E', 'x', 'i', 'f', 0, 0, (byte) 0xFF, (byte) 0xDB, 0, 3, 0};
        out.write(exifAndDqt, 0, exifAndDqt.length);
        out.write(0xFF); out.write(0xE1);
        out.write((payload.length + 2) >> 8); out.write((payload.length + 2) & 0xFF);
        out.write(payload, 0, payload.length);
        out.write(0xFF); out.write(0xDA);
        out.write(new byte[16], 0, 16);
        out.write(0xFF); out.write(0xD9);
        out.write(video, 0, video.length);
        return out.toByteArray();
    }

    private static BufferedExtractorInput input(byte[] file, int start) {
        return new BufferedExtractorInput(new ByteArrayInputStream(file, start, file.length - start), start, file.length);
    }

    /** Reads from start until the extractor ends (-1) or asks for a seek (1). */
    private static int readUntilDoneOrSeek(BrataVioExtractor extractor, byte[] file, int start, PositionHolder holder) throws IOException {
        BufferedExtractorInput in = input(file, start);
        int result = 0;
        for (int i = 0; i < 20 && result == 0; i++) {
            result = extractor.read(in, holder);
        }
        return result;
    }

    @Test
    public void aMotionPhotoSeeksToTheVideoItsXmpPlacesAtTheEndAndHandsItToTheMp4Extractor() throws IOException {
        byte[] mp4 = {0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 0, 0};
        byte[] file = jpeg("Camera:MotionPhoto=\"1\" Camera:MotionPhotoPresentationTimestampUs=\"1500\"",
                "<Container:Directory><rdf:Seq><rdf:li><Container:Item Item:Mime=\"image/jpeg\" Item:Semantic=\"Primary\" Item:Padding=\"4\"/>"
                        + "</rdf:li><rdf:li><Container:Item Item:Mime=\"video/mp4\" Item:Semantic=\"MotionPhoto\" Item:Length=\""
                        + mp4.length + "\"/></rdf:li></rdf:Seq></Container:Directory>", mp4);
        BrataVioExtractor extractor = new BrataVioExtractor();
        assertTrue(extractor.sniff(input(file, 0)));
        Recorder recorder = new Recorder();
        extractor.init(recorder);
        PositionHolder holder = new PositionHolder();

        assertEquals(1, readUntilDoneOrSeek(extractor, file, 0, holder));
        int videoStart = file.length - mp4.length;
        assertEquals(videoStart, holder.position);
        assertEquals(0L, extractor.brataVioMetadata.photoStartPosition);
        // The primary image ends its padding (4 bytes) before the video.
        assertEquals(videoStart - 4, extractor.brataVioMetadata.photoEndPosition);
        assertEquals(1500L, extractor.brataVioMetadata.photoPresentationTimestampUs);
        assertEquals(mp4.length, extractor.brataVioMetadata.videoSize);
        assertNull(recorder.format);
        // From the video start, the MP4 stand-in accepts the "ftyp" (it reads no samples and ends); the
        // image track carries the motion photo metadata.
        assertEquals(-1, readUntilDoneOrSeek(extractor, file, videoStart, holder));
        assertEquals("image/jpeg", recorder.format.sampleMimeType);
        assertSame(extractor.brataVioMetadata, recorder.format.metadata.entries[0]);
    }

    @Test
    public void aPhotoWithoutVideoGivesOnlyTheImageTrack() throws IOException {
        byte[] file = jpeg("Camera:MotionPhoto=\"0\"", "", new byte[0]);
        BrataVioExtractor extractor = new BrataVioExtractor();
        Recorder recorder = new Recorder();
        extractor.init(recorder);

        assertEquals(-1, readUntilDoneOrSeek(extractor, file, 0, new PositionHolder()));
        assertNull(extractor.brataVioMetadata);
        assertEquals("image/jpeg", recorder.format.sampleMimeType);
        assertEquals(0, recorder.format.metadata.entries.length);
        assertTrue(recorder.ended);
        assertFalse(recorder.seekMap.isSeekable());
    }
}
