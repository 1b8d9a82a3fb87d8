/*
 * Single-method contract for running a request, produced by a RequestFactory.
 */
package unnamed;

public interface RequestExecutor {
  void execute(Request request);
}
