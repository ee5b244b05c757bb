package unnamed;

import java.util.List;

/** A user offered in a pairing list (DeferredAction2 kind 0): the name, and the pair codes that user has. */
public final class UserOption {
    public final String name;
    public final List pairCodes;

    public UserOption(String name, List pairCodes) {
        this.name = name;
        this.pairCodes = pairCodes;
    }
}
