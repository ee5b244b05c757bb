/*
 * Draws the "when" section each time its composable lambda runs: it reads the draft spec, picks
 * the error to show and passes the trigger card two callbacks. Each callback writes one changed
 * value back through AutomationScreens.resetAfterChange. The MutableState fields are shared with
 * the rest of the editor, so a callback's write to draft makes this section draw again with the
 * new spec.
 */
package unnamed;

import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * The automation editor's "when" section: its header and the trigger card. A new trigger or "only
 * once" goes into the draft through AutomationScreens.resetAfterChange; the card's error is the
 * "when" field's (workflows) or category's (single automations). The trigger state holds the time
 * the editor counts from.
 */
public final class WhenSection implements ComposableLambda {
    public final ServiceRepository repository;
    public final ZoneId zone;
    public final LocalizedContext strings;
    public final boolean strict;
    public final LinkedHashMap fieldErrors;
    public final LinkedHashMap categoryErrors;
    public final MutableState draft;
    public final MutableState fieldErrorsState;
    public final boolean editable;
    public final Automation automation;
    public final Set capabilities;
    public final MutableState nowState;
    public final MutableState categoryErrorsState;
    public final MutableState keptState;
    public final MutableState pickerState;

    public WhenSection(ServiceRepository repository, ZoneId zone, LocalizedContext strings, boolean strict, LinkedHashMap fieldErrors,
            LinkedHashMap categoryErrors, MutableState draft, MutableState fieldErrorsState, boolean editable, Automation automation,
            Set capabilities, MutableState nowState, MutableState categoryErrorsState, MutableState keptState, MutableState pickerState) {
        this.repository = repository;
        this.zone = zone;
        this.strings = strings;
        this.strict = strict;
        this.fieldErrors = fieldErrors;
        this.categoryErrors = categoryErrors;
        this.draft = draft;
        this.fieldErrorsState = fieldErrorsState;
        this.editable = editable;
        this.automation = automation;
        this.capabilities = capabilities;
        this.nowState = nowState;
        this.categoryErrorsState = categoryErrorsState;
        this.keptState = keptState;
        this.pickerState = pickerState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The section draws only when the composer says its inputs may have changed. Otherwise the
        // else branch skips the group and the previous output stays.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            AutomationScreens.SectionHeader(StringResources.stringResource(com.pelritra.hypernova.R.string.wf_gh_when, composer), null, composer, 0, 2);
            AccountName spec = (AccountName) draft.getValue();
            // fieldErrors is read only in strict mode. In the other mode fieldError stays null, so
            // the card gets no field name, and the message comes from categoryErrors under
            // ErrorCategory.When. A missing entry in either map gives a null error.
            FieldError fieldError = strict ? (FieldError) fieldErrors.get("when") : null;
            String error = strict ? (fieldError == null ? null : fieldError.message) : (String) categoryErrors.get(ErrorCategory.When);
            Mapper2 onTrigger = trigger -> {
                // 4087 is 4095 with only bit 8 cleared, the bit of the argument passed as trigger.
                // So only the trigger takes the new value, and every other field keeps the draft's
                // value.
                AutomationScreens.resetAfterChange(strict, draft, fieldErrorsState, categoryErrorsState, keptState,
                        s -> AccountName.copy((AccountName) s, null, false, false, (ComposeDefaults) trigger, null, false, false, null, null, null, false, 4087));
                return UnitSingleton.INSTANCE;
            };
            Mapper2 onOnlyOnce = once -> {
                // 4091 is 4095 with only bit 4 cleared, so only the "only once" flag (the third
                // field) changes.
                AutomationScreens.resetAfterChange(strict, draft, fieldErrorsState, categoryErrorsState, keptState,
                        s -> AccountName.copy((AccountName) s, null, false, (Boolean) once, null, null, false, false, null, null, null, false, 4091));
                return UnitSingleton.INSTANCE;
            };
            // nowState is read as a Number and passed as a long. This is the time the card counts
            // from.
            AutomationScreens.showTriggerCard(repository, spec, zone, ((Number) nowState.getValue()).longValue(), strings, error, onTrigger,
                    onOnlyOnce, null, editable, fieldError == null ? null : fieldError.field, null, capabilities, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
