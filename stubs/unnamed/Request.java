// Stand-in for the ad SDK's queued request: a token and its parameters.
package unnamed;

import java.util.Map;

class Request {
    final String token;
    final Map<String, String> params;

    Request(String token, Map<String, String> params) {
        this.token = token;
        this.params = params;
    }
}
