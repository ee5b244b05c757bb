package unnamed;

/** What ConnectionEventHandler builds its value from each time its lifecycle starts (handed to its factory). */
public interface ScopeHolder2 {
}
