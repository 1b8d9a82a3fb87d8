/*
 * Immutable parsed server reply tagged with its ResponseType; the one-argument constructor leaves
 * info, nonce, signature and content null, and subclasses fix the type for ads or errors.
 */
package unnamed;

class AdResponse {
  private final ResponseType type;

  private final ResponseInfo adInfo;

  private final String nonce;

  private final String signature;

  private final String content;

  AdResponse(ResponseType type) {
    this(type, null, null, null, null);
  }

  AdResponse(ResponseType type, ResponseInfo adInfo, String nonce, String signature, String content) {
    this.type = type;
    this.adInfo = adInfo;
    this.nonce = nonce;
    this.signature = signature;
    this.content = content;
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

  /**
   * An UNKNOWN type makes AdLoader report an UNKNOWN_RESPONSE error.
   */
  enum ResponseType {
    UNKNOWN, ERROR, ADS;
  }
}
