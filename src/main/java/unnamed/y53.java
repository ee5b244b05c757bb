package unnamed;

/**
 * An item of the text toolbar (ProcessTextHandler 0 and 1: a picked app's process-text entry): its label. SwitchContinuation
 * 14 names the open menu's state y53 too, which an item's click gets (SessionInfo2 kind 1): an Event2.
 */
public final class y53 implements Event2 {
    public final String label;

    public y53(String label) {
        this.label = label;
    }
}
