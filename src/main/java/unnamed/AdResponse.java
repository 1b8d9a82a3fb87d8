package unnamed;

class AdResponse {
  private final ResponseType type;

  private final ResponseInfo adInfo;

  private final String nonce;

  private final String signature;

  private final String content;

  AdResponse(ResponseType paramResponseType) {
    this(paramResponseType, null, null, null, null);
  }

  AdResponse(ResponseType paramResponseType, ResponseInfo paramResponseInfo, String paramString1, String paramString2,
             String paramString3) {
    this.type = paramResponseType;
    this.adInfo = paramResponseInfo;
    this.nonce = paramString1;
    this.signature = paramString2;
    this.content = paramString3;
  }

  String getNonce() {
    return this.nonce;
  }

  String getContent() {
    return this.content;
  }

  String getSignature() {
    return this.signature;
  }

  public ResponseInfo getAdInfo() {
    return this.adInfo;
  }

  ResponseType getType() {
    return this.type;
  }

  enum ResponseType {
    UNKNOWN, ERROR, ADS;
  }
}
