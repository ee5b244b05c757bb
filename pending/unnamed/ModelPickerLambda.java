package unnamed;

import java.util.List;

/** Runs AppUiHelpers.ModelPicker again when its restart scope is invalidated. */
public final class ModelPickerLambda implements ContentLambda9 {
    public final List models;
    public final String selectedModel;
    public final String initialModel;
    public final String initialFilter;
    public final boolean allowCustom;
    public final ContentLambda9 onSelect;
    public final Provider2 onDismiss;
    public final int changed;

    public ModelPickerLambda(List models, String selectedModel, String initialModel, String initialFilter, boolean allowCustom, ContentLambda9 onSelect, Provider2 onDismiss, int changed) {
        this.models = models;
        this.selectedModel = selectedModel;
        this.initialModel = initialModel;
        this.initialFilter = initialFilter;
        this.allowCustom = allowCustom;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AppUiHelpers.ModelPicker(this.models, this.selectedModel, this.initialModel, this.initialFilter, this.allowCustom, this.onSelect, this.onDismiss, (Composer) composer, ComposeConstants2.updateChangedFlags(this.changed | 1));
        return UnitSingleton.INSTANCE;
    }
}
