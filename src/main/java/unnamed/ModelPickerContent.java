package unnamed;

import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The model sheet's body (AppUiHelpers.ModelPicker; no file of the first commit holds it, so in its plainest form from
 * its arguments): the filter field, then a row for each model whose id or label holds the filter (and, when a custom
 * model is allowed, the typed id itself, unless a model has it); a tap sets the model state to the row's id and hands
 * the id and its model (null for a typed one) to onSelect.
 */
public final class ModelPickerContent implements at0 {
    private final List options;
    private final boolean allowCustom;
    private final ContentLambda9 onSelect;
    private final MutableState model;
    private final MutableState filter;

    public ModelPickerContent(String title, List models, List options, String selectedModel, boolean allowCustom,
            ContentLambda9 onSelect, ModelOption entry, MutableState model, MutableState filter) {
        this.options = options;
        this.allowCustom = allowCustom;
        this.onSelect = onSelect;
        this.model = model;
        this.filter = filter;
    }

    @Override
    public Object d(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        String query = (String) filter.getValue();
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List shown = new ArrayList();
        boolean known = false;
        for (Object item : options) {
            ModelOption option = (ModelOption) item;
            known |= option.id.equalsIgnoreCase(needle);
            if (option.id.toLowerCase(Locale.ROOT).contains(needle)
                    || (option.label != null && option.label.toLowerCase(Locale.ROOT).contains(needle))) {
                shown.add(option);
            }
        }
        if (allowCustom && !needle.isEmpty() && !known) {
            shown.add(new ModelOption(query.trim(), null));
        }
        Mapper2 onQueryChange = value -> {
            filter.setValue(value);
            return UnitSingleton.INSTANCE;
        };
        ContentScaffold.renderCloseButton(query, onQueryChange, StringResources.get(R.string.pv_models_search, composer), null, composer, 0, 8);
        Mapper2 pick = id -> {
            model.setValue(id);
            ModelOption picked = null;
            for (Object item : options) {
                if (((ModelOption) item).id.equals(id)) picked = (ModelOption) item;
            }
            onSelect.invoke(id, picked);
            return UnitSingleton.INSTANCE;
        };
        gt2.a(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), null, ModifierUtils.padStartEnd(0.0F, 14.0F, 7), null, null,
                null, false, null, new ScreenSectionContent.ListContent(false, options, shown, filter, pick), composer, 384, 506);
        return UnitSingleton.INSTANCE;
    }
}
