package unnamed;

public class ErrorResponse extends AdResponse {
  private final int errorCode;

  private final String errorMessage;

  public ErrorResponse(String paramString, int paramInt, ResponseInfo paramResponseInfo) {
    super(AdResponse.ResponseType.ERROR, paramResponseInfo, null, null, null);
    this.errorCode = paramInt;
    this.errorMessage = paramString;
  }

  public int getErrorCode() {
    return this.errorCode;
  }

  public String getErrorMessage() {
    return this.errorMessage;
  }
}
