/*
 * Fills two timestamps and an optional status on the builder's signal message from a method
 * invoked by reflection. Both timestamps are first reset to -1, so they stay -1 if the invocation
 * throws. The returned array then supplies them, and the status, inside a lock on the builder.
 */
package app.ads4;

import java.lang.reflect.InvocationTargetException;

public final class SyncStatusTask extends BaseTask {

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        this.builder.ensureMutable();
        SignalMessage.setFirstTimestamp((SignalMessage) this.builder.message, -1L);
        this.builder.ensureMutable();
        SignalMessage.setSecondTimestamp((SignalMessage) this.builder.message, -1L);
        // The method is invoked without a receiver and with the context argument. Its result is
        // read at indexes 0 to 2, so it must hold at least three ints.
        int[] result = (int[]) syncTimestamp.invoke(null, taskContext.argument);

        // The lock keeps the three writes together for any other code that synchronizes on the
        // builder.
        synchronized (this.builder) {
            this.builder.ensureMutable();
            SignalMessage.setFirstTimestamp((SignalMessage) this.builder.message, result[0]);
            this.builder.ensureMutable();
            SignalMessage.setSecondTimestamp((SignalMessage) this.builder.message, result[1]);
            // Integer.MIN_VALUE marks a missing status value.
            if (result[2] != Integer.MIN_VALUE) {
                this.builder.ensureMutable();
                SignalMessage.setStatus((SignalMessage) this.builder.message, result[2]);
            }
        }
    }

    public SyncStatusTask(TaskContext taskContext, ReflectiveMethod syncTimestamp, int floor) {
        super(taskContext, "YC+pJVOZY25wDvtlWBPChLSjLU0iUh44DqTcbsbdAncZlcvrsOhFkSGXkkm3Hf4Z",
                "a17x9Lt/WQTGhUJAM6t8VqFWsXteADIsbbHvy7b7aMM=", syncTimestamp, floor, 5);
    }
}
