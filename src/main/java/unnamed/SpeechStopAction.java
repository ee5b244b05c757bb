package unnamed;

/**
 * A read-aloud stop posted to the main thread: kind 7 is the computer's "speech.stop" for one id
 * (NodeStateHandler), which stops the local player if that id is what it reads now.
 */
public final class SpeechStopAction implements Runnable {
    public final int kind;
    public final String id;

    public SpeechStopAction(int kind, String id) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public void run() {
        SpeechPlayer.cancel(id);
    }
}
