package unnamed;

/** The kind of an item that ContentLambda's content arm draws (AppHelpers.itemContent); no file names one of its kinds. */
public enum ItemKind {
}
