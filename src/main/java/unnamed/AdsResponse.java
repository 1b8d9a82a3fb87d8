/*
 * Ads reply that fixes the type to ADS and passes every other field through.
 */
package unnamed;

public class AdsResponse extends AdResponse {
  public AdsResponse(ResponseInfo adInfo, String nonce, String signature, String content) {
    super(AdResponse.ResponseType.ADS, adInfo, nonce, signature, content);
  }
}
