// Stand-in for the ad SDK's error types, each with its code.
package unnamed;

public enum ErrorType {
    NETWORK_ERROR(1000), ERROR_MESSAGE(1001), LOAD_TOO_FREQUENTLY(1002), PARSER_FAILURE(1003),
    UNKNOWN_RESPONSE(1004), AD_REQUEST_FAILED(1005);

    final int code;

    ErrorType(int code) {
        this.code = code;
    }

    static ErrorType fromCode(int code, ErrorType fallback) {
        for (ErrorType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return fallback;
    }
}
