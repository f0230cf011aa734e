package resources;

/** Holds resources that are released when no longer used; an Entry is one of them. */
public final class ResourceHolder {
    private ResourceHolder() {
    }

    /** Something that frees what it holds. */
    public interface Resource {
        void release();
    }

    public static final class Entry {
        public final Resource resource;

        public Entry(Resource resource) {
            this.resource = resource;
        }
    }
}
