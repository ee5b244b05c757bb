package unnamed;

/** Semantics property keys (as ActionDispatcher.SHAPE): SELECTION_ANCHOR holds a SelectionHandleInfo. */
public abstract class SemanticsKeys {
    public static final String SELECTION_ANCHOR = "SelectionHandleInfo";
}
