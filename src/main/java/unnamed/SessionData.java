package unnamed;

import java.util.Objects;

/**
 * What is being read aloud now (UiThreadHelper's state): the play, what it reads (a message's id, or
 * "settings:test" for the settings' sample; mode is the same value under the settings' name), and
 * whether its sound has started.
 */
public final class SessionData extends SpeakerState {
    public final PlayInfo playInfo;
    public final String sessionId;
    public final String mode;
    public final boolean connected;
    /** playInfo and connected, under the names HypernovaUtils' speaking indicator reads (active is SpeakerState's). */
    public final PlayInfo info;
    /** playInfo, under the name ActionDispatcher3 (kind 6) tests for a current play by. */
    public final PlayInfo current;

    public SessionData(PlayInfo playInfo, String sessionId, boolean connected) {
        super(playInfo, connected);
        this.playInfo = playInfo;
        this.sessionId = sessionId;
        this.mode = sessionId;
        this.connected = connected;
        this.info = playInfo;
        this.current = playInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SessionData)) return false;
        SessionData that = (SessionData) other;
        return Objects.equals(playInfo, that.playInfo) && Objects.equals(sessionId, that.sessionId) && connected == that.connected;
    }

    @Override
    public int hashCode() {
        return Objects.hash(playInfo, sessionId, connected);
    }
}
