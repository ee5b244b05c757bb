/*
 * A notification value with an id, optional text and a glasses flag. Equality, hashing and the
 * string form cover all three.
 */
package unnamed;

public final class NotifyEvent implements IdentifiedText {

    public final String id;
    public final String text;
    public final boolean glasses;

    public NotifyEvent(String id, String text, boolean glasses) {
        this.id = id;
        this.text = text;
        this.glasses = glasses;
    }

    /**
     * The id always comes from the original. Bit 2 keeps the original text instead of the
     * argument, and bit 4 keeps the original glasses flag, so mask 6 returns an equal copy.
     */
    public static NotifyEvent copy(NotifyEvent original, String text, boolean glasses, int mask) {
        String id = original.id;
        if ((mask & 2) != 0) {
            text = original.text;
        }
        if ((mask & 4) != 0) {
            glasses = original.glasses;
        }
        return new NotifyEvent(id, text, glasses);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotifyEvent)) return false;
        NotifyEvent other = (NotifyEvent) o;
        // id is compared and hashed without a null check, so a null id throws here. text may be
        // null.
        if (!id.equals(other.id)) return false;
        if (!Equality.equal(text, other.text)) return false;
        if (glasses != other.glasses) return false;
        return true;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getText() {
        return text;
    }

    @Override
    public final int hashCode() {
        int i = id.hashCode() * 31;
        String s = text;
        int i2 = (i + (s == null ? 0 : s.hashCode())) * 31;
        return Boolean.hashCode(glasses) + i2;
    }

    @Override
    public final String toString() {
        return ComposeUtils.startBuilder("Notify(id=", id, ", text=", text, ", glasses=").append(glasses).append(")").toString();
    }
}
