package unnamed;

/**
 * The inverse of a session orb's basis, the type of SeededCritter.basis. No code sets or reads that
 * field, so the type carries no members.
 */
public final class OrbBasisInverse {
}
