package unnamed;

import java.util.List;

/** The models the computer lists for one provider, with a note when the list is partial (null when it is whole). */
public final class SelectedModel {
    public final String providerId;
    public final List models;
    public final String note;

    public SelectedModel(String providerId, List models, String note) {
        this.providerId = providerId;
        this.models = models;
        this.note = note;
    }
}
