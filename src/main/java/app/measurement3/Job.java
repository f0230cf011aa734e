/*
 * Unit of work that can be run and asked whether it is complete; LazyServiceHolder runs the Job
 * its delegate supplies.
 */
package app.measurement3;

public interface Job {
    void run();

    boolean isComplete();
}
