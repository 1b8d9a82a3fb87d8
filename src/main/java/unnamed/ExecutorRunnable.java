package unnamed;

/**
 * run() only queues the task and returns, so callers can't assume the task has finished.
 */
final class ExecutorRunnable implements Runnable {
    private final TaskHandler handler;
    private final Runnable task;

    ExecutorRunnable(TaskHandler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final void run() {
        // Hands the task off to the shared executor instead of running it inline
        AdExecutors.executor.execute(() -> handler.runTask(task));
    }
}
