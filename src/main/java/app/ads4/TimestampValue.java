/*
 * Value class whose one constructor always sets timestampUs to the same constant.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class TimestampValue
{
    public final long timestampUs;
    
    public TimestampValue() {
        this.timestampUs = -9223372036854775807L;
    }
    
    @Override
    public final boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        // Any two TimestampValue instances compare equal; the loaded timestampUs does not affect
        // the result.
        if (!(o instanceof TimestampValue)) {
            return false;
        }
        final long timestampUs = ((TimestampValue)o).timestampUs;
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Built only from fixed constants, so every instance has the same hash, which agrees with
        // equals treating all instances as equal.
        final int i = (int)-9223372034707292159L;
        final int i1 = (Float.floatToIntBits(-3.4028235E38f) + ((i * 31 + i) * 31 + i) * 31) * 31;
        return Float.floatToIntBits(-3.4028235E38f) + i1;
    }
}
