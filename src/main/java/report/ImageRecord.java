package report;

/** One binary image of a crash report: where it is loaded (base address, size), its name and its uuid. */
public final class ImageRecord {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public ImageRecord(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    public static final class Builder {
        public Long baseAddress;
        public Long size;
        public String name;
        public String uuid;

        /** Base address, size and name are required; the uuid may be absent. */
        public ImageRecord build() {
            if (baseAddress == null || size == null || name == null) {
                throw new IllegalStateException("Missing required properties: baseAddress, size or name");
            }
            return new ImageRecord(baseAddress, size, name, uuid);
        }
    }
}
