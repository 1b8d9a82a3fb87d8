package unnamed;

public abstract class ResponseCallback {
  public abstract void onResponse(NetworkResponse paramNetworkResponse);

  public void onFailure(Exception paramException) {
    paramException.printStackTrace();
  }
}
