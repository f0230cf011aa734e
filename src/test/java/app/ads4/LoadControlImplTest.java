package app.ads4;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The buffer target size that selectTracks sums from each selected renderer's track type. */
public class LoadControlImplTest {

    private static final class Renderer extends RendererSlot {
        Renderer(int trackType) {
            super(trackType);
        }
    }

    private static final class Selection implements RelayHolder {
        @Override public int getFlags() { return 0; }
        @Override public ItemDescriptor getDescriptor() { return null; }
        @Override public int getLength() { return 0; }
        @Override public int getFlagAt(int index) { return 0; }
        @Override public MediaFormat2 getItemAt(int index) { return null; }
    }

    @Test
    public void everySelectedRendererCountsTowardTheTargetSize() {
        LoadControlImpl control = new LoadControlImpl();

        control.selectTracks(new SampleSource[] {new Renderer(2)}, new RelayHolder[] {new Selection()});
        assertEquals(131072000, control.getAllocator().targetSize);

        control.selectTracks(new SampleSource[] {new Renderer(1), new Renderer(2), new Renderer(2)},
                new RelayHolder[] {new Selection(), null, new Selection()});
        assertEquals(13107200 + 131072000, control.getAllocator().targetSize);
    }
}
