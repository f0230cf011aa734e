package mp4;

import java.io.IOException;

import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.PositionHolder;

/**
 * Plain stand-in for the bundled player's MP4 extractor (an MP4 demuxer is not rebuilt; the app plays through
 * player.*): it recognises an MP4 by its leading "ftyp" box, and a read hands on no samples and ends the input.
 */
public final class ApiClientBase implements Extractor {
    public ExtractorOutput output;

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        byte[] head = new byte[8];
        if (!input.peekFullyAllowEnd(head, 0, 8, true)) {
            return false;
        }
        return head[4] == 'f' && head[5] == 't' && head[6] == 'y' && head[7] == 'p';
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) {
        return -1;
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public void release() {
    }
}
