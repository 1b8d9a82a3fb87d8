// Stand-in for the ad SDK's checked exception.
package unnamed;

class AdException extends Exception {
    AdException(String message) {
        super(message);
    }
}
