package unnamed;

import java.util.List;

/** Codex's access modes a new session can take, in the picker's order: the ones the app saves (HypernovaUtils' Codex settings). */
public final class AccessModes {
    private AccessModes() {
    }

    public static final List<String> ALL = List.of("read-only", "workspace-write");
}
