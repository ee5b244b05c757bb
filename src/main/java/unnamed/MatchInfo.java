package unnamed;

import java.util.List;

/**
 * A prompt waiting in a session's queue on the computer (ModelMapper.parseQueuedPrompt): when it was
 * queued, its id, text, the phone's client id for it, and its attached files (FileAttachment).
 */
public final class MatchInfo {
    public final long at;
    public final String id;
    public final String text;
    public final String clientId;
    public final List files;

    public MatchInfo(long at, String id, String text, String clientId, List files) {
        this.at = at;
        this.id = id;
        this.text = text;
        this.clientId = clientId;
        this.files = files;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchInfo)) {
            return false;
        }
        MatchInfo that = (MatchInfo) other;
        return at == that.at && id.equals(that.id) && text.equals(that.text)
                && Equality.equal(clientId, that.clientId) && files.equals(that.files);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(at, id, text, clientId, files);
    }
}
