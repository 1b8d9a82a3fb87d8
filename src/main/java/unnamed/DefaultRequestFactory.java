package unnamed;

public class DefaultRequestFactory implements RequestFactory {
  @Override
  public RequestExecutor newRequest(AdSession2 session, ResponseCallback callback) {
    return new RequestImpl(session, callback);
  }
}
