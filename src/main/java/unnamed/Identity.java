package unnamed;

/** A project as the computer names it; a run scope (RunScope) of its own runs, and a route of the home list (Route). */
public interface Identity extends RunScope, Route {
}
