package unnamed;

public final class HttpCallTask extends CallQueue {
    public final HttpCall call;

    public HttpCallTask(HttpCall httpCall) {
        this.call = httpCall;
    }

    @Override
    public final void run() {
        // The call's timeout ran out: the watchdog cancels the call.
        this.call.cancel();
    }
}
