// Stand-in for the ad SDK's HTTP failure, with the response if the server sent one.
package unnamed;

class NetworkException extends Exception {
    private final NetworkResponse response;

    NetworkException(String message, NetworkResponse response) {
        super(message);
        this.response = response;
    }

    NetworkResponse getResponse() {
        return response;
    }
}
