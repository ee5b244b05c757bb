package unnamed;

/** The error context an Operation is applied with (the composition trace an error gets). */
public interface Callbacks {
}
