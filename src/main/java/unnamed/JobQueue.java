package unnamed;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;

/** OkHttp's TaskQueue: runs jobs on its TaskRunner. */
public final class JobQueue {
    public final TaskQueue queue;

    public JobQueue(TaskQueue queue) {
        this.queue = queue;
    }

    /** Runs the job after the delay, then again after each delay that its run returns, until it returns -1. */
    public void schedule(Job job, long delayNanos) {
        job.owner = this;
        queue.schedule(new Task(job.name, job.persistent) {
            @Override
            public long runOnce() {
                return job.getPriority();
            }
        }, delayNanos);
    }
}
