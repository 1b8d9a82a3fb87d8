package unnamed;

public interface RequestFactory {
  RequestExecutor newRequest(AdSession2 session, ResponseCallback callback);
}
