package unnamed;

/** A boolean flag read where it was set. */
public final class FlagHolder {
    public boolean flag;
}
