/*
 * Immutable description parsed from a file's metadata: a total media length plus an ordered list
 * of container items, each with a MIME type, byte length and padding, which BrataVioExtractor
 * walks backwards to locate the photo and video.
 */
package app.bratavio;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class BrataVioDescription {
    public final long mediaLength;
    public final List<ContainerItem> items;

    public BrataVioDescription(long mediaLength, ImmutableList<ContainerItem> items) {
        this.mediaLength = mediaLength;
        this.items = items;
    }

    public static final class ContainerItem {
        public final String mime;
        public final long length;
        public final long padding;

        public ContainerItem(String mime, long length, long padding) {
            this.mime = mime;
            this.length = length;
            this.padding = padding;
        }
    }
}
