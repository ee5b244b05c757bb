package unnamed;

/** What the top bars know of the computer's Codex account (PairingScreen hands it on; DeferredAction's piece reads it). */
public interface CodexInfo {
}
