// Stand-in for the ad SDK's request executor: sends a request through its session, answering
// on its callback.
package unnamed;

class RequestImpl implements RequestExecutor {
    private final AdSession2 session;
    private final ResponseCallback callback;

    RequestImpl(AdSession2 session, ResponseCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void execute(Request request) {
        session.execute(request.token, session.getParamEncoder().encode(request.params), callback);
    }
}
