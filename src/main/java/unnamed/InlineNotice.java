package unnamed;

/** A note under the composer's draft (Objects2.T: what the command the draft names does): its text. */
public final class InlineNotice {
    public final String text;

    public InlineNotice(String text) {
        this.text = text;
    }
}
