/*
 * Value holder pairing an SttState with an optional last-four string and keys URL, with equality,
 * hashing and text form over all three fields.
 */
package unnamed;

public final class SttInfo {
    public final SttState stt;
    public final String last4;
    public final String keysUrl;
    /**
     * stt is required, since getClass throws NullPointerException on null; last4 and keysUrl may
     * be null and then hash as 0.
     */
    public SttInfo(SttState stt, String last4, String keysUrl) { stt.getClass(); this.stt = stt; this.last4 = last4; this.keysUrl = keysUrl; }
    public final boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (!(obj instanceof SttInfo) || !Equality.areEqual(this.stt, ((SttInfo) obj).stt) || !Equality.areEqual(this.last4, ((SttInfo) obj).last4) || !Equality.areEqual(this.keysUrl, ((SttInfo) obj).keysUrl)) { return false; }
        return true;
    }
    public final int hashCode() {
        int hashCode = ((this.stt.hashCode() * 31) + (this.last4 == null ? 0 : this.last4.hashCode())) * 31;
        String keysUrl = this.keysUrl;
        return hashCode + (keysUrl != null ? keysUrl.hashCode() : 0);
    }
    public final String toString() { StringBuilder sb = new StringBuilder("SttInfo(stt="); sb.append(this.stt); sb.append(", last4="); sb.append(this.last4); sb.append(", keysUrl="); return ComposeUtils.appendAndBuild(sb, this.keysUrl, ")"); }
}
