package unnamed;

/** The remembered values' receiver as StoreArgOp's form of an Operation names it. */
public interface EditorState extends LocalsSnapshot {
}
