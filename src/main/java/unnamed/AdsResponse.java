package unnamed;

public class AdsResponse extends AdResponse {
  public AdsResponse(ResponseInfo paramResponseInfo, String paramString1, String paramString2, String paramString3) {
    super(AdResponse.ResponseType.ADS, paramResponseInfo, paramString1, paramString2, paramString3);
  }
}
