package unnamed;

/** The role a clickable passes on, as SubscriptionRowContent names it (0 = button): an ElementRole. */
public final class ClickIndication extends ElementRole {
    public ClickIndication(int value) {
        super(value);
    }
}
