// Stand-in for the ad SDK's request executor: sends a request through its session, answering
// on its callback.
package unnamed;

class RequestImpl implements RequestExecutor {
    private final HttpSession session;
    private final ResponseCallback callback;

    RequestImpl(HttpSession session, ResponseCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void execute(Request request) {
        session.execute(request.token, session.getParamEncoder().encode(request.params), callback);
    }
}
