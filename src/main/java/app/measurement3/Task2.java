/*
 * Work unit with run and an isDone check; MeasurementFlag implements it with an empty run.
 */
package app.measurement3;

public interface Task2 {
    boolean isDone();

    void run();
}
