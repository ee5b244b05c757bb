package unnamed;

/** The base of a composition's autofill manager (AutofillTracker); the files call none of its members. */
public abstract class xk {
}
