/*
 * Composable lambda body that renders HypernovaUiUtils.RunsSection from the ten values captured at
 * construction. When the composer allows it to run, it reads the third state as a long and reuses
 * or rebuilds a StateUpdateFunction callback held in the composer's remembered slot. It then
 * passes everything on; otherwise it skips to the group end. It returns Unit either way.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableContent implements ComposeFunction {
    public final ServiceRepository project;
    public final Automation settings;
    public final LocalizedContext session;
    public final SummaryContext scope;
    public final boolean flag;
    public final TextTarget mode;
    public final boolean enabled;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;

    public ComposableContent(ServiceRepository project, Automation settings, LocalizedContext session, SummaryContext scope, boolean flag, TextTarget mode, boolean enabled, MutableState first, MutableState second, MutableState third) {
        this.project = project;
        this.settings = settings;
        this.session = session;
        this.scope = scope;
        this.flag = flag;
        this.mode = mode;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // The third argument holds the flag bits tested below.
        int intValue = ((Number) obj3).intValue();
        ((Scope2) obj).getClass();
        Composer composer = (Composer) obj2;
        // The second argument is false only when bit 4 is set and bit 0 is clear: 16 gives false,
        // while 17 or 0 give true.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            long longValue = ((Number) this.third.getValue()).longValue();
            // The non-short-circuit | makes all three changed() calls on every pass, and any true
            // result forces a new callback.
            boolean g = composer.changed(this.enabled) | composer.changed(this.first);
            MutableState mutableState = this.first;
            boolean f = g | composer.changed(this.second);
            MutableState mutableState2 = this.second;
            boolean z = this.enabled;
            Object remembered = composer.rememberedValue();
            if (f || remembered == ComposerConstants.a) {
                remembered = new StateUpdateFunction(0, mutableState, mutableState2, z);
                composer.updateRememberedValue(remembered);
            }
            // The callback from above reaches RunsSection as its Mapper2 argument, followed by the
            // composer and the fixed flag 4096.
            HypernovaUiUtils.RunsSection(this.project, this.settings, this.session, this.scope, longValue, this.flag, this.mode, (Mapper2) remembered, composer, 4096);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
