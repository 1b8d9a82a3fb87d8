/*
 * Response handler whose onResponse is required and whose onFailure by default only prints the
 * stack trace.
 */
package unnamed;

public abstract class ResponseCallback {
  public abstract void onResponse(NetworkResponse response);

  public void onFailure(Exception exception) {
    exception.printStackTrace();
  }
}
