package unnamed;

public interface RequestFactory {
  RequestExecutor newRequest(AdSession2 paramAdSession2, ResponseCallback paramResponseCallback);
}
