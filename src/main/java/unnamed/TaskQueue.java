/*
 * Holds a task list, a lock object and a running flag, starting with an empty list and running set
 * to false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
        public final ArrayList tasks;
        public final Object lock;
        public boolean running;

        public TaskQueue(Executor executor, ActivityTask task) {
            this.lock = new Object();
            this.tasks = new ArrayList();
        }
    }
