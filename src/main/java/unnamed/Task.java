/*
 * A named unit of work tied to a JobQueue. Subclasses implement runOnce, and toString returns the
 * name.
 */
package unnamed;

public abstract class Task {
    public final boolean cancelable;
    public final String name;
    public JobQueue queue;
    /**
     * Starts at -1 until a time is set.
     */
    public long nextExecuteNanoTime = -1;

    public Task(String name, boolean cancelable) {
        // Throws NullPointerException right away when name is null.
        name.getClass();
        this.name = name;
        this.cancelable = cancelable;
    }

    @Override
    public final String toString() {
        return name;
    }

    public abstract long runOnce();
}
