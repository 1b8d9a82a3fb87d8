/*
 * Error reply holding the server's code and message; nonce, signature and content stay null, while
 * info may still update caching.
 */
package unnamed;

public class ErrorResponse extends AdResponse {
  private final int errorCode;

  private final String errorMessage;

  public ErrorResponse(String errorMessage, int errorCode, ResponseInfo adInfo) {
    super(AdResponse.ResponseType.ERROR, adInfo, null, null, null);
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }

  public int getErrorCode() {
    return this.errorCode;
  }

  public String getErrorMessage() {
    return this.errorMessage;
  }
}
