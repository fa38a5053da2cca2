package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;

/**
 * Runs queued callbacks in batches, each time {@link #flush} is called.
 */
public final class BroadcastFrameClock implements FrameClock {

    /** Monitor used to handle concurrent accesses. */
    public final Object lock = new Object();

    /** Pending callback count in the low 27 bits, batch generation in the 4 bits above. */
    public final Counter pendingCount = new Counter(0);

    /** Source started when the first callback is queued. */
    public final Source2 source;

    /** Callbacks waiting for the next batch. */
    public Queue callbacks = new Queue();

    /** Spare callbacks queue used to double buffer invoked callbacks. */
    public Queue spareCallbacks = new Queue();

    /**
     * Set at most once, by the first collector whose source start throws. From then on every
     * withFrame resumes immediately with this failure.
     */
    public Throwable failure;

    /**
     * @param source  Source started when the first callback is queued.
     */
    public BroadcastFrameClock(Source2 source) {
        this.source = source;
    }

    @Override
    public final Object fold(ComposeFunction2 op, Object initial) {
        return op.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return AppUiUtils.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return AppUiUtils.plus(this, context);
    }

    @Override
    public final Element get(CoroutineContext.Key key) {
        return AppUiUtils.get(this, key);
    }

    /**
     * Runs every queued callback with the given time and resumes its continuation.
     * <p>
     * The queues are swapped first, so callbacks queued while the batch
     * runs go to the other queue.
     *
     * @param time Value passed to each callback.
     */
    public final void flush(long time) {
        synchronized (lock) {
            // Swap the queue being run with the spare one.
            var reusable = callbacks;
            callbacks = spareCallbacks;
            spareCallbacks = reusable;

            // Reset the pending count and advance the generation.
            int prev;
            int next;
            do {
                prev = pendingCount.get();
                // The generation wraps within 4 bits, so 15 becomes 0. Shifting it alone back into
                // place also zeroes the count bits.
                next = ((prev >>> 27 & 15) + 1) & 15;
            } while (!pendingCount.compareAndSet(prev, next << 27));

            for (int i = 0, size = reusable.size; i < size; i++) {
                Callback callback = (Callback) reusable.get(i);

                var fn = callback.function;
                // Entries whose function or continuation is null are skipped and never resumed.
                if (fn == null) continue;
                var cont = callback.continuation;
                if (cont == null) continue;

                Object result;
                try {
                    // A throwing callback only fails its own continuation, and the rest of the
                    // batch still runs.
                    result = fn.invoke(time);
                } catch (Throwable t) {
                    result = new FailureResult(t);
                }
                cont.resumeWith(result);
            }

            // The run queue is emptied so that the next flush can reuse it as the empty spare.
            reusable.clear();
        }
    }

    @Override
    public final Object withFrame(LambdaFunction fn, Continuation continuation) {
        var cont = new Continuation2(1, Closeables.intercepted(continuation));
        cont.initCancellability();

        // Wrap the function and continuation together so the enqueueing
        // can be undone if the collector is cancelled.
        var callback = new Callback();
        callback.function = fn;
        callback.continuation = cont;

        var ticket = new Ticket();
        ticket.value = -1;

        boolean enqueued = false;
        boolean firstCollector = false;

        // Enqueue the callback.
        // Lock is taken to protect from concurrent collectors.
        synchronized (lock) {
            // Acknowledge the pending failure and don't collect.
            if (failure != null) {
                cont.resumeWith(new FailureResult(failure));
            } else {
                // Increment the pending count atomically.
                int prev;
                int allCount;
                do {
                    prev = pendingCount.get();
                    allCount = prev + 1;
                } while (!pendingCount.compareAndSet(prev, allCount));
                // 134217727 masks the low 27 count bits. A count of 1 means this is the first
                // callback since the last reset, so this caller starts the source.
                firstCollector = (allCount & 134217727) == 1;
                // Records the generation the callback was queued in. The value stays -1 when
                // nothing was enqueued.
                ticket.value = (allCount >>> 27) & 15;

                // Reserve the slot under the critical section.
                this.callbacks.add(callback);
                enqueued = true;
            }
        }

        if (enqueued) {
            // Registered outside the lock, and only for callbacks that were actually queued.
            cont.invokeOnCancellation(new Canceller(callback, this, ticket));

            // The first collector starts the source.
            // If the source fails to start, notify the others about the failure.
            if (firstCollector) {
                try {
                    // Called outside the lock, so other collectors can still enqueue while the
                    // source starts.
                    source.start();
                } catch (Throwable e) {
                    synchronized (lock) {
                        // Only the first start failure is kept. Later failures find it already set
                        // and do nothing.
                        if (failure == null) {
                            failure = e;

                            Object[] items = callbacks.items;
                            for (int i = 0, size = callbacks.size; i < size; i++) {
                                var contCallback = ((Callback) items[i]).continuation;
                                if (contCallback != null) {
                                    contCallback.resumeWith(new FailureResult(e));
                                }
                            }

                            // Clear the callbacks under the critical section.
                            callbacks.clear();

                            // Reset the pending count and advance the generation.
                            int prev2;
                            int next2;
                            do {
                                prev2 = pendingCount.get();
                                next2 = ((prev2 >>> 27 & 15) + 1) & 15;
                            } while (!pendingCount.compareAndSet(prev2, next2 << 27));
                        }
                    }
                }
            }
        }

        return cont.getResult();
    }
}
