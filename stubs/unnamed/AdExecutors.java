// Stand-in for the ad SDK's shared executor.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

class AdExecutors {
    static final Executor executor = Executors.newCachedThreadPool(new AdThreadFactory());
}
