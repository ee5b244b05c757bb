/*
 * Subclasses InsetsApi30Impl: the constructor resets the passed InsetsCompat's impl, onAttach does
 * nothing, and applyInsets defers to the superclass.
 */
package unnamed;

public class ListenerBase extends InsetsApi30Impl {

    public ListenerBase() {
    }

    public ListenerBase(InsetsCompat rootViewImpl) {
        super(rootViewImpl);
        rootViewImpl.impl.reset();
    }

    @Override
    public void onAttach(InsetsCompat rootViewImpl) {
    }

    @Override
    public void applyInsets(int types, EdgeInsets insets) {
        super.applyInsets(types, insets);
    }
}
