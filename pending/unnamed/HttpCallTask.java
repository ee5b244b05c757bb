package unnamed;

public final class HttpCallTask extends CallQueue {
    public final HttpCall call;

    public HttpCallTask(HttpCall httpCall) {
        this.call = httpCall;
    }

    @Override
    public final void run() {
        // Runs the wrapped call on whatever thread runs this task.
        this.call.execute();
    }
}
