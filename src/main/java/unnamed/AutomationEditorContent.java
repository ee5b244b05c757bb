/*
 * Composable body that feeds the automation steps section. Each pass reads the automation and the
 * name from their states, remembers two callbacks and passes them, with the captured settings, to
 * WorkflowEditorKt.StepsSection. The name callback wraps the name state. The state callback is an
 * EditorStateHandler over the automation, description, name-error and error states and the enabled
 * flag. Each callback is rebuilt only when one of its keyed inputs changed or nothing was
 * remembered yet, so recompositions reuse the same instances. When the composer lets the body be
 * skipped, nothing is read.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Every value the body needs is captured in final fields at construction; invoke reads them and
 * never reassigns them.
 */
public final class AutomationEditorContent implements ContentLambda9 {
    public final ServiceRepository $navigator;
    public final Set $excludeIds;
    public final LinkedHashMap $values;
    public final boolean $enabled;
    public final String $title;
    public final boolean $showStepIds;
    /**
     * Read for the displayed name, and also the only key for the name callback.
     */
    public final MutableState $nameState;
    public final MutableState $automationsState;
    public final MutableState $descriptionState;
    /**
     * A plain boolean that is one of the keys of the state callback, unlike $enabled, which goes
     * straight to StepsSection.
     */
    public final boolean $enabledState;
    public final String $namePlaceholder;
    public final String $descriptionPlaceholder;
    public final MutableState $nameError;
    public final MutableState $errorState;

    public AutomationEditorContent(ServiceRepository $navigator, Set set, LinkedHashMap linkedHashMap, boolean $enabled, String str, boolean $showStepIds, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, boolean $enabledState, String str2, String str3, MutableState mutableState4, MutableState mutableState5) {
        this.$navigator = $navigator;
        this.$excludeIds = set;
        this.$values = linkedHashMap;
        this.$enabled = $enabled;
        this.$title = str;
        this.$showStepIds = $showStepIds;
        this.$nameState = mutableState;
        this.$automationsState = mutableState2;
        this.$descriptionState = mutableState3;
        this.$enabledState = $enabledState;
        this.$namePlaceholder = str2;
        this.$descriptionPlaceholder = str3;
        this.$nameError = mutableState4;
        this.$errorState = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $force = (Integer) obj2;
        // Bit 0 of $force and whether its low two bits differ from 2 decide whether the body runs.
        // For example, $force 2 passes 0 and false.
        if ($composer.shouldExecute($force & 1, ($force & 3) != 2)) {
            MutableState automationsState = this.$automationsState;
            AccountName automation = (AccountName) automationsState.getValue();
            Set<AccountName> set = this.$excludeIds;
            // A null exclude set is replaced by EmptyStateSource.INSTANCE before it reaches
            // StepsSection.
            Set excluded = set == null ? EmptyStateSource.INSTANCE : set;
            MutableState nameState = this.$nameState;
            String name = (String) nameState.getValue();
            boolean nameChanged = $composer.changed(nameState);
            Object onNameChange = $composer.rememberedValue();
            // A remembered value equal to EmptyMarker.EMPTY means the slot was never filled, so
            // the callback is built even when nothing changed.
            Object empty = EmptyMarker.EMPTY;
            // Recreate the remembered callbacks only when their inputs changed.
            if (nameChanged || onNameChange == empty) {
                onNameChange = new StateWriter(3, nameState);
                $composer.updateRememberedValue(onNameChange);
            }
            Mapper2 nameCallback = (Mapper2) onNameChange;
            boolean automationsChanged = $composer.changed(automationsState);
            MutableState descriptionState = this.$descriptionState;
            // The non-short-circuit | makes every changed call run on every pass. The composer
            // matches these calls to its slots by position, so skipping one would shift the rest.
            boolean statesChanged = automationsChanged | $composer.changed(descriptionState);
            boolean enabledState = this.$enabledState;
            boolean anyChanged = statesChanged | $composer.changed(enabledState);
            Object onStateChange = $composer.rememberedValue();
            // The keys are the automation state, the description state and the enabled flag;
            // $nameError and $errorState are passed in but never cause a rebuild.
            if (anyChanged || onStateChange == empty) {
                EditorStateHandler handler = new EditorStateHandler(enabledState, automationsState, descriptionState, this.$nameError, this.$errorState, 5);
                $composer.updateRememberedValue(handler);
                onStateChange = handler;
            }
            Mapper2 stateCallback = (Mapper2) onStateChange;
            // name is the string read on this pass, while the callbacks write back through the
            // states they hold; the trailing 0 is the changed value.
            WorkflowEditorKt.StepsSection(this.$navigator, automation, excluded, this.$values, this.$enabled, this.$title, this.$showStepIds, name, nameCallback, stateCallback, this.$namePlaceholder, this.$descriptionPlaceholder, $composer, 0);
        } else {
            // Skipping leaves this group's previous output in place.
            $composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }

    /**
     * A choice row's modifier (AppUiHelpers.MessageRow): the row reads as its description and is selectable, a radio
     * button to accessibility, onClick choosing it.
     */
    public static Modifier selectableRow(boolean selected, String description, Provider2 onClick, Composer composer, int changed, int defaults) {
        Mapper2 describe = receiver -> {
            ActionDispatcher.setContentDescription((Receiver) receiver, description);
            return UnitSingleton.INSTANCE;
        };
        return n71.N(Clickable.describe(ModifierCompanion.INSTANCE, describe), selected, null, true, new SemanticRole(3), onClick);
    }

    /** The mark at a choice row's end: TextFieldComposables.q, the choice mark (a ring, filled in the accent when selected). */
    public static void trailingIndicator(int changed, Composer composer, boolean selected) {
        TextFieldComposables.q(selected, 0L, composer, 0, 2);
    }
}
