package unnamed;

/** A Box's alignment under the short name some screens give it (Alignment.CENTER is one: a BiasAlignment). */
public interface tq extends AlignmentFunction {
}
