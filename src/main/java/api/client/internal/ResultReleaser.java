/*
 * When the garbage collector finalizes this object, passes the held result's case_ to
 * BasePendingResult.goto_, then runs the normal finalizer.
 */
package api.client.internal;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultReleaser {

    public final BasePendingResult result;

    public ResultReleaser(BasePendingResult basePendingResult) {
        this.result = basePendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.goto_(this.result.case_);
        super.finalize();
    }
}
