package unnamed;

import okhttp3.internal.concurrent.TaskQueue;

/** OkHttp's TaskQueue: runs tasks on its TaskRunner. */
public final class JobQueue {
    public final TaskQueue queue;

    public JobQueue(TaskQueue queue) {
        this.queue = queue;
    }

    /** Runs the task after the delay, then again after each delay that its run returns, until it returns -1. */
    public void schedule(Task task, long delayNanos) {
        task.queue = this;
        queue.schedule(new okhttp3.internal.concurrent.Task(task.name, task.cancelable) {
            @Override
            public long runOnce() {
                return task.runOnce();
            }
        }, delayNanos);
    }
}
