package unnamed;

/** The error context as StoreArgOp's form of an Operation names it. */
public interface RememberTracker extends Callbacks {
}
