/*
 * Script callable named internal.platform that exposes a getVersion property; calling the object
 * itself returns UNDEFINED.
 */
package app.measurement3;

import java.util.List;

public final class PlatformFunction extends CallbackValue {
    public PlatformFunction() {
        super("internal.platform");
        this.properties.put("getVersion", new VersionFunction());
    }

    @Override
    public final ScriptValue execute(Environment2 environment, List list) {
        return ScriptValue.UNDEFINED;
    }
}
