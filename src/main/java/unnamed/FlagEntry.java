package unnamed;

/** An owner and whether it is enabled: ActiveFlagStore's current entry. */
public final class FlagEntry {
    public final FlagOwner owner;
    public final Boolean enabled;

    public FlagEntry(FlagOwner owner, Boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }
}
