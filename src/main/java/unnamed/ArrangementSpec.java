package unnamed;

/** A wrapping row's horizontal arrangement as LayoutContentRestarter holds it; every HorizontalArrangement is one. */
public interface ArrangementSpec {
}
