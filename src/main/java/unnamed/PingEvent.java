package unnamed;

/** {"t":"ping"}: the computer checks that the phone is there (it answers {"t":"pong"}). */
public final class PingEvent implements AgentMessage {
    public static final PingEvent INSTANCE = new PingEvent();

    private PingEvent() {
    }
}
