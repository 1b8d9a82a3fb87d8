/*
 * Builds the executor that runs a session and reports to the given callback.
 */
package unnamed;

public interface RequestFactory {
  RequestExecutor newRequest(HttpSession session, ResponseCallback callback);
}
