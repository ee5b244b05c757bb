package unnamed;

/**
 * What the top bars know of the computer's Codex account (PairingScreen hands it on) and what DeferredAction kind 1
 * reads of it: whether Codex is on the computer. The snapshot's CodexState is one.
 */
public abstract class CodexInfo {
    public final boolean available;

    protected CodexInfo(boolean available) {
        this.available = available;
    }
}
