package unnamed;

/** A wrapping row's alignment of each child in its line, as LayoutContentRestarter holds it; every VerticalAlignment is one. */
public interface PaddingSpec {
}
