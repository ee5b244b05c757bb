package unnamed;

/** A wrapping row's vertical arrangement (between its lines) as LayoutContentRestarter holds it; every VerticalArrangement is one. */
public interface AlignmentSpec {
}
