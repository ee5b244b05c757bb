/*
 * Renders one row of an automations list for the item at the given index. It reads the Automation
 * from items and replaces its enabled value with any override held in enabledStates. It remembers
 * a toggle action and a SettingsPersister built from the callbacks and services. These are passed,
 * with the shared context, to ColorUtils.AutoModeStatus. The row is editable only when readOnly is
 * false.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import java.util.Map;

public final class RuleListContent implements ItemContentFunction {
    public final List items;
    public final AutomationsState automationsState;
    public final boolean readOnly;
    public final ServiceRepository service;
    public final LocalizedContext localeContext;
    public final SummaryContext summary;
    public final long timestamp;
    public final ContentLambda9 onToggle;
    public final TextTarget target;
    public final CoroutineScope scope;
    public final AuthService authService;
    public final Mapper2 onDelete;
    public final Mapper2 onRun;
    /**
     * Map from automationId to an enabled override.
     */
    public final MutableState enabledStates;

    public RuleListContent(List list, AutomationsState automationsState, boolean z, ServiceRepository serviceRepository, LocalizedContext localizedContext, SummaryContext summaryContext, long j, ContentLambda9 contentLambda9, TextTarget textTarget, CoroutineScope coroutineScope2, AuthService authService, Mapper2 mapper2, Mapper2 mapper22, StateValue mutableState) {
        this.items = list;
        this.automationsState = automationsState;
        this.readOnly = z;
        this.service = serviceRepository;
        this.localeContext = localizedContext;
        this.summary = summaryContext;
        this.timestamp = j;
        this.onToggle = contentLambda9;
        this.target = textTarget;
        this.scope = coroutineScope2;
        this.authService = authService;
        this.onDelete = mapper2;
        this.onRun = mapper22;
        this.enabledStates = (MutableState) mutableState;
    }

    @Override // unnamed.ItemContentFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        AnimationHolder animationHolder = (AnimationHolder) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits 2/4 record whether the item scope changed and bits 16/32 whether the index changed.
        // These bits are filled in only when the caller left them zero.
        if ((intValue2 & 6) == 0) {
            i = intValue2 | (composer.changed(animationHolder) ? 4 : 2);
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // The second argument is false only when (i & 147) == 146. When shouldExecute returns
        // false, the else branch calls skipToGroupEnd.
        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
            Automation automation = (Automation) this.items.get(intValue);
            // Must be closed by composer.end(false) before leaving this branch.
            composer.startReplaceableGroup(-365292293);
            Map map = (Map) this.enabledStates.getValue();
            Boolean bool = (Boolean) map.get(automation.automationId);
            // Example: with enabledStates {id: false}, an automation stored as enabled renders
            // disabled. With no entry for the id, automation.enabled is kept.
            Automation copy$default = Automation.copy$default(automation, bool != null ? bool.booleanValue() : automation.enabled, null, 0L, 0L, null, null, 0, null, null, 131067);
            boolean z = !this.readOnly;
            Modifier paddedModifier = ModifierUtils.padDefault(ModifierCompanion.INSTANCE, 16.0f, 0.0f, 2);
            Modifier animatedModifier = AnimationHolder.applyAnimator(animationHolder, paddedModifier);
            ContentLambda9 contentLambda9 = this.onToggle;
            boolean changed = composer.changed(contentLambda9) | composer.changed(automation);
            Object nextSlotForCache = composer.rememberedValue();
            Object emptyMarker = EmptyMarker.EMPTY;
            // A remembered slot is rebuilt when its keys changed, or on first composition when
            // rememberedValue returns EMPTY. The two slots are read in this order every time, so
            // reordering them would hand each one the other's cached value.
            if (changed || nextSlotForCache == emptyMarker) {
                // Keyed on the original automation, not the override copy, so a change to the
                // enabled override alone doesn't rebuild this action.
                nextSlotForCache = new AutomationAction(contentLambda9, automation, 0);
                composer.updateRememberedValue(nextSlotForCache);
            }
            Provider2 provider2 = (Provider2) nextSlotForCache;
            boolean changed2 = composer.changed(automation) | composer.changed(contentLambda9) | composer.changedInstance(this.scope);
            AuthService authService = this.authService;
            boolean changed3 = changed2 | composer.changedInstance(authService) | composer.changed(this.onDelete);
            Object nextSlotForCache2 = composer.rememberedValue();
            if (changed3 || nextSlotForCache2 == emptyMarker) {
                // enabledStates is passed in but is not one of the keys.
                SettingsPersister settingsPersister = new SettingsPersister(automation, contentLambda9, this.scope, this.enabledStates, authService, this.onDelete);
                composer.updateRememberedValue(settingsPersister);
                nextSlotForCache2 = settingsPersister;
            }
            ColorUtils.AutoModeStatus(this.service, copy$default, this.automationsState, this.localeContext, this.summary, this.timestamp, provider2, this.target, (Mapper2) nextSlotForCache2, animatedModifier, this.onRun, z, composer, 32768);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
