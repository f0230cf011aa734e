/*
 * Three render modes, each of which prints as its lowercase label through toString instead of its
 * constant name.
 */
package app.ads4;

public enum AdRenderMode {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");
    
    public final String label;

    private AdRenderMode(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
