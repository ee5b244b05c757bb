package unnamed;

/** A saved-state provider in a registry: invoke gives the Bundle saved under its key (SavedStateAttacher.performSave). */
public interface Factory extends Provider2 {
}
