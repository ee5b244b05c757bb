package unnamed;

/** The live terminal of a ServiceRepository (getTerminal); its implementations give it members as their callers need them. */
public interface TerminalState {
}
