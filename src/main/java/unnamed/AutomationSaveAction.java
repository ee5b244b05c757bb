/*
 * Save handler of the automation editor, built as a zero-argument function reference to
 * AutomationEditorKt.save with every value it needs captured. Each invoke first sets $savedState
 * to true. When name validation is on and the id map is not empty, it then calls
 * AutomationScreens.revealAutomation with the map's first key. A save starts only when no save is
 * running, there are no errors, the entry is new and nothing is busy. In that case it builds a
 * SaveCompletion over the same states and callbacks and hands it to
 * AutomationScreens.saveAutomation.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import java.util.Map;
import java.util.Set;

public final class AutomationSaveAction extends FunctionReferenceImpl implements Provider2 {
    public final boolean $isNew;
    public final Map $automationsById;
    public final boolean $hasErrors;
    public final boolean $isBusy;
    public final MutableState $savedState;
    public final Set $excludeIds;
    public final CoroutineScope $scope;
    public final MutableState $nameState;
    public final MutableState $descriptionState;
    public final MutableState $enabledState;
    public final RequestParams $listState;
    public final MutableState $savingState;
    public final AuthService $hub;
    public final String $editorTitle;
    public final Mapper2 $onSuccess;
    public final Resources $resources;
    public final Mapper2 $onError;
    public final MutableState $resultState;
    public final ServiceRepository $navigator;
    public final MutableState $confirmState;
    public final MutableState $dialogState;
    public final boolean $validateNames;
    public final String $workspaceId;
    public final Context $context;
    public final Mapper2 $onDismiss;

    /**
     * Parameter order differs from field order: the validation flag comes first, and mutableState7
     * and mutableState8 land in $dialogState and $confirmState, in that order.
     */
    public AutomationSaveAction(boolean $validateNames, Map map, boolean $hasErrors, boolean $isNew, boolean $isBusy, MutableState mutableState, Set set, CoroutineScope $scope, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, RequestParams $listState, MutableState mutableState5, AuthService $hub, String str, Mapper2 mapper2, Resources $resources, Mapper2 mapper22, MutableState mutableState6, ServiceRepository $navigator, MutableState mutableState7, MutableState mutableState8, String $workspaceId, Mapper2 mapper23, Context $context) {
        // Arity 0, the name and the JVM signature string describe the referenced save function for
        // reflection, equals and toString; they do not change what invoke runs.
        super(0, AutomationEditorKt.class, "save", "AutomationEditor$save(ZLjava/util/Map;ZZZLandroidx/compose/runtime/MutableState;Ljava/util/Set;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/foundation/lazy/LazyListState;Landroidx/compose/runtime/MutableState;Lcom/example/hypernova/data/Automations;Ljava/lang/String;Lkotlin/jvm/functions/Function1;Landroid/content/res/Resources;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Lcom/example/hypernova/data/Hub;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Lkotlin/jvm/functions/Function1;Landroid/content/Context;)V", 0);
        this.$validateNames = $validateNames;
        this.$automationsById = map;
        this.$hasErrors = $hasErrors;
        this.$isNew = $isNew;
        this.$isBusy = $isBusy;
        this.$savedState = mutableState;
        this.$excludeIds = set;
        this.$scope = $scope;
        this.$nameState = mutableState2;
        this.$descriptionState = mutableState3;
        this.$enabledState = mutableState4;
        this.$listState = $listState;
        this.$savingState = mutableState5;
        this.$hub = $hub;
        this.$editorTitle = str;
        this.$onSuccess = mapper2;
        this.$resources = $resources;
        this.$onError = mapper22;
        this.$resultState = mutableState6;
        this.$navigator = $navigator;
        this.$dialogState = mutableState7;
        this.$confirmState = mutableState8;
        this.$workspaceId = $workspaceId;
        this.$onDismiss = mapper23;
        this.$context = $context;
    }

    @Override
    public final Object invoke() {
        MutableState savedState = this.$savedState;
        // Set before any check, so it turns true on every invoke, even when no save starts.
        savedState.setValue(Boolean.TRUE);
        boolean validateNames = this.$validateNames;
        Set excludeIds = this.$excludeIds;
        CoroutineScope scope = this.$scope;
        MutableState nameState = this.$nameState;
        MutableState descriptionState = this.$descriptionState;
        MutableState enabledState = this.$enabledState;
        RequestParams listState = this.$listState;
        if (validateNames) {
            Map automationsById = this.$automationsById;
            // An empty map skips the reveal; otherwise the first key in the map's iteration order
            // is the one passed.
            if (!automationsById.isEmpty()) {
                AutomationScreens.revealAutomation(excludeIds, scope, nameState, descriptionState, enabledState, listState, (String) CollectionUtils.first((Iterable) automationsById.keySet()));
            }
        }
        MutableState savingState = this.$savingState;
        // Save only when idle, valid, new and not busy.
        if (!(Boolean) savingState.getValue() && !this.$hasErrors && this.$isNew && !this.$isBusy) {
            // The name state's value is read at this moment and passed to saveAutomation.
            AccountName value = (AccountName) nameState.getValue();
            // The completion receives the same scope and state objects, including $savingState,
            // which this method checks before starting a save.
            SaveCompletion completion = new SaveCompletion(scope, savingState, this.$hub, this.$editorTitle, validateNames, this.$onSuccess, this.$resources, this.$onError, this.$resultState, nameState, savedState, this.$navigator, this.$dialogState, excludeIds, descriptionState, enabledState, listState, this.$confirmState);
            AutomationScreens.saveAutomation(this.$workspaceId, this.$navigator, this.$resources, this.$onDismiss, this.$context, this.$onSuccess, value, completion);
        }
        return UnitSingleton.INSTANCE;
    }
}
