package unnamed;

/** A shown thing that is dismissed when its owner leaves the composition (DisposeActions' kinds above 12). */
public interface DismissibleState {
    void dismiss();
}
