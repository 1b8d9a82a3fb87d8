// Stand-in for the ad SDK's HTTP response.
package unnamed;

class NetworkResponse {
    private final String body;

    NetworkResponse(String body) {
        this.body = body;
    }

    String getBody() {
        return body;
    }
}
