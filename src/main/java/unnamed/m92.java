package unnamed;

/** The pointer input scope of ActionLambda's swipe-to-dismiss drag (its density), as s23 is one. */
public interface m92 {
}
