package unnamed;

/**
 * ActivityResultDispatcher's kind other than 0, moved out unchanged (lead rule of Dec 15): a synchronous result handed
 * to a session's listener (ResultListener, SessionState exist nowhere else). Nothing builds an ActivityResultDispatcher
 * of any kind; in ActivityResultDispatcher this kind falls to the switch's default, which returns. It waits here.
 */
final class ActivityResultDispatcherPart2 implements Runnable {
    public final Object target;
    public final int requestCode;
    public final Object payload;

    ActivityResultDispatcherPart2(int requestCode, Object target, Object payload) {
        this.target = target;
        this.requestCode = requestCode;
        this.payload = payload;
    }

    @Override
    public final void run() {
                ((ResultListener) ((SessionState) this.target).listener).onResult(this.requestCode, this.payload);
                return;
    }
}
