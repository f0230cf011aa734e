/*
 * Immutable record tying a result handler to a numeric type and a payload object.
 */
package app.ads4;

public final class ResultHolder2 {
    public final ResultHandler handler;
    public final Object payload;
    public final int type;

    public ResultHolder2(ResultHandlerBase resultHandlerBase, int i, Object obj) {
        this.handler = resultHandlerBase;
        this.type = i;
        this.payload = obj;
    }
}
