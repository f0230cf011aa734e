package util.sequence;

import app.func.Function0;

public final class ConstantFunction extends internal.FunctionBase<Object> implements Function0<Object> {

    public final Object value;

    public ConstantFunction(Object value) {
        super(0);
        this.value = value;
    }

    /**
     * Returns the same object on every call; a null value is returned as is.
     */
    @Override
    public final Object invoke() {
        return this.value;
    }

}
