package app.bratavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import format.ParserException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrataVioXmpParserTest {
    private static String xmp(String description, String body) {
        return "<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF xmlns:rdf=\"r\"><rdf:Description " + description + ">"
                + body + "</rdf:Description></rdf:RDF></x:xmpmeta>";
    }

    @Test
    public void aContainerDirectoryGivesItsItemsInFileOrder() throws Exception {
        BrataVioDescription d = BrataVioXmpParser.parse(xmp(
                "Camera:MotionPhoto=\"1\" Camera:MotionPhotoPresentationTimestampUs=\"1500\"",
                "<Container:Directory><rdf:Seq><rdf:li><Container:Item Item:Mime=\"image/jpeg\" Item:Semantic=\"Primary\""
                        + " Item:Padding=\"8\"/></rdf:li><rdf:li><Container:Item Item:Mime=\"video/mp4\""
                        + " Item:Semantic=\"MotionPhoto\" Item:Length=\"300\"/></rdf:li></rdf:Seq></Container:Directory>"));
        assertEquals(1500L, d.mediaLength);
        assertEquals(2, d.items.size());
        assertEquals(8L, d.items.get(0).padding);
        assertEquals("video/mp4", d.items.get(1).mime);
        assertEquals(300L, d.items.get(1).length);
    }

    @Test
    public void theOlderMicroVideoOffsetGivesAnImageAndATrailingVideo() throws Exception {
        BrataVioDescription d = BrataVioXmpParser.parse(xmp("GCamera:MicroVideo=\"1\" GCamera:MicroVideoOffset=\"4096\"", ""));
        assertEquals(-9223372036854775807L, d.mediaLength);
        assertEquals(4096L, d.items.get(1).length);
    }

    @Test
    public void aPhotoWithoutVideoOrWithAnIncompleteItemHasNoDescription() throws Exception {
        assertNull(BrataVioXmpParser.parse(xmp("Camera:MotionPhoto=\"0\"", "")));
        assertNull(BrataVioXmpParser.parse(xmp("Camera:MotionPhoto=\"1\"",
                "<Container:Directory><Container:Item Item:Mime=\"video/mp4\"/></Container:Directory>")));
        assertThrows(ParserException.class, () -> BrataVioXmpParser.parse("<other/>"));
    }
}
