/*
 * Default factory that wraps a session and its callback in a RequestImpl executor.
 */
package unnamed;

public class DefaultRequestFactory implements RequestFactory {
  @Override
  public RequestExecutor newRequest(HttpSession session, ResponseCallback callback) {
    return new RequestImpl(session, callback);
  }
}
