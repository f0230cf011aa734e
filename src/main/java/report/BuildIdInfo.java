package report;

/** The build id of one native library of a crash report: library name, CPU architecture and build id. */
public final class BuildIdInfo {
    public final String libraryName;
    public final String arch;
    public final String buildId;

    public BuildIdInfo(String libraryName, String arch, String buildId) {
        this.libraryName = libraryName;
        this.arch = arch;
        this.buildId = buildId;
    }

    public static final class Builder {
        public String libraryName;
        public String arch;
        public String buildId;

        /** All three are required. */
        public BuildIdInfo build() {
            if (libraryName == null || arch == null || buildId == null) {
                throw new IllegalStateException("Missing required properties: libraryName, arch or buildId");
            }
            return new BuildIdInfo(libraryName, arch, buildId);
        }
    }
}
