/*
 * A task that invokes a reflective static method with the four TaskParams values. It expects a
 * long array back and stores its first two entries as the first and second values of the shared
 * message builder.
 */
package app.ads4;

import java.lang.reflect.InvocationTargetException;

public final class TimestampUpdateTask extends BaseTask {
  public final TaskParams params;
  
  public TimestampUpdateTask(TaskContext paramTaskContext, MessageBuilder paramReflectiveMethod, int paramInt, TaskParams paramTaskParams) {
    super(paramTaskContext, "DEi5JrQn0pxSuKS2Ij/fpEA7I+0FPLXDsBWBfvVwt/zwZUJJ4fnydbsyET2LCYMF", "Jj1vyuWfy0iUak+iXdGffQYzyyVnoa3nOmSynhrPgns=", paramReflectiveMethod, paramInt, 85);
    this.params = paramTaskParams;
  }
  
  @Override
  public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
    // The receiver is null, so the method must be static. The result must be a long[] of at least
    // two entries, or the cast or the indexing throws.
    long[] arrayOfLong = (long[])this.method.invoke(null, new Object[] { this.params.firstArg, this.params.secondArg, this.params.thirdArg, this.params.fourthArg });
    // Both writes happen under one lock on the builder, so other code that locks the builder never
    // sees just one of the two values updated.
    synchronized (this.builder) {
      MessageBuilder messageBuilder = this.builder;
      long l = arrayOfLong[0];
      messageBuilder.ensureMutable();
      Checks.setFirstValue((Checks)messageBuilder.instance, l);
      messageBuilder = this.builder;
      l = arrayOfLong[1];
      messageBuilder.ensureMutable();
      Checks.setSecondValue((Checks)messageBuilder.instance, l);
      return;
    } 
  }
}
