package unnamed;

/** A project as the computer names it. */
public interface Identity {
}
