// Stand-in for the ad SDK's thread factory: daemon threads for AdLoader's executor.
package unnamed;

import java.util.concurrent.ThreadFactory;

class AdThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "ad-loader");
        thread.setDaemon(true);
        return thread;
    }
}
