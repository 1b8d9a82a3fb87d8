// Stand-in for the ad SDK's ad request: its format, its parameters and a response that came with it.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AdLoadRequest {
    final AdFormat adFormat;
    private final Map<String, String> params;
    private final PreloadedResponse preloadedResponse;

    public AdLoadRequest(AdFormat adFormat, Map<String, String> params, String preloadedResponse) {
        this.adFormat = adFormat;
        this.params = new HashMap<>(params);
        this.preloadedResponse = new PreloadedResponse(preloadedResponse);
    }

    Map<String, String> getParams() {
        return params;
    }

    PreloadedResponse getPreloadedResponse() {
        return preloadedResponse;
    }

    static class PreloadedResponse {
        private final String raw;

        PreloadedResponse(String raw) {
            this.raw = raw;
        }

        boolean isAvailable() {
            return raw != null;
        }

        /** A preloaded response is only good once the SDK has started. */
        void validate(SdkState state) throws AdException {
            if (state == null) {
                throw new AdException("SDK not initialized");
            }
        }

        String getRawResponse() {
            return raw;
        }
    }
}
