package unnamed;

/**
 * What the top bars know of the computer's Codex account (PairingScreen hands it on) and what DeferredAction kind 1
 * reads of it: whether Codex is on the computer. The snapshot's CodexState is one.
 */
public abstract class CodexInfo implements Credits {
    public final boolean available;
    /** available under the name the home's empty panel reads (PanelContent2 3: Codex is there, though perhaps off). */
    public final boolean installed;

    protected CodexInfo(boolean available) {
        this.available = available;
        this.installed = available;
    }
}
