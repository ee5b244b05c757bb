package unnamed;

/** A project as the computer names it; a run scope (RunScope) of its own runs. */
public interface Identity extends RunScope {
}
