/*
 * Four states a task can be in: waiting, live, done or failed.
 */
package unnamed;

public enum TaskState {
    Waiting,
    Live,
    Done,
    Failed;

    TaskState() {
    }
}
