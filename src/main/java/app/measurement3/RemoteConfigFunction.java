/*
 * Script callable named internal.remoteConfig whose getValue property is a GetValueFunction built
 * on the given provider; calling the object itself returns UNDEFINED.
 */
package app.measurement3;

import java.util.List;


public final class RemoteConfigFunction extends CallbackValue {
    public RemoteConfigFunction(RemoteConfigProvider provider) {
        super("internal.remoteConfig");
        this.properties.put("getValue", new GetValueFunction(provider));
    }

    @Override
    public final ScriptValue execute(Environment2 environment, List list) {
        return ScriptValue.UNDEFINED;
    }
}
