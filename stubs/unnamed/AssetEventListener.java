// Stand-in for the ad SDK's asset event listener contract.
package unnamed;

import java.util.Map;

interface AssetEventListener {
    void onEvent(Object object, Map map);
}
