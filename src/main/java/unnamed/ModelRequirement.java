package unnamed;

/** What a model needs before the picker switches to it without asking (ModelCatalog.isMet): met, or not. */
public final class ModelRequirement {
    public final boolean met;

    public ModelRequirement(boolean met) {
        this.met = met;
    }
}
