// Stand-in for the ad SDK's task handler: runs a task.
package unnamed;

class TaskHandler {
    void runTask(Runnable task) {
        task.run();
    }
}
