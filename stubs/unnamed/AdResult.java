// Stand-in for the ad SDK's load result: an error type and its message.
package unnamed;

public class AdResult {
    public final ErrorType type;
    public final String message;

    AdResult(ErrorType type, String message) {
        this.type = type;
        this.message = message;
    }

    static AdResult create(ErrorType type, String message) {
        return new AdResult(type, message);
    }

    static AdResult fromException(AdException e) {
        return new AdResult(ErrorType.AD_REQUEST_FAILED, e.getMessage());
    }
}
