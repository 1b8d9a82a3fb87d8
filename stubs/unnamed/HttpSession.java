// Stand-in for the ad SDK's HTTP session. No ad server exists here: every request ends in a
// NetworkException with no response.
package unnamed;

import java.util.Map;

class HttpSession {
    interface ParamEncoder {
        String encode(Map<String, String> params);
    }

    ParamEncoder getParamEncoder() {
        return params -> new org.json.JSONObject(params).toString();
    }

    void execute(String token, String encodedParams, ResponseCallback callback) {
        callback.onFailure(new NetworkException("No ad server to reach", null));
    }

    void cancelRead(int timeout) {
    }

    void cancelConnect(int timeout) {
    }
}
