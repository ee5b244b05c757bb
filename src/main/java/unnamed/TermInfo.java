package unnamed;

import java.util.Objects;

/**
 * A session's terminal (Session.term, from the snapshot's "term" object): how many terminals on the
 * computer and on phones are attached to it, and its id.
 */
public final class TermInfo extends TerminalInfo {
    public final int mac;
    public final int phone;
    public final String id;

    public TermInfo(int mac, int phone, String id) {
        super(mac + phone);
        this.mac = mac;
        this.phone = phone;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TermInfo)) {
            return false;
        }
        TermInfo term = (TermInfo) other;
        return mac == term.mac && phone == term.phone && id.equals(term.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mac, phone, id);
    }
}
