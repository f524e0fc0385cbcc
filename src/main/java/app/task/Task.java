/*
 * One-method contract: the work runs in execute(), which takes no arguments and returns no result.
 */
package app.task;

public interface Task {
    void execute();
}
