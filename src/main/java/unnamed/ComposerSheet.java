package unnamed;

/** The sheet the prompt composer has open over it: the project picker, the model picker or the instructions editor. */
public enum ComposerSheet {
    PROJECT,
    MODEL,
    INSTRUCTIONS
}
