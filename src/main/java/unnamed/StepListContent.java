/*
 * Composable content for a run's ask step, with $r8$classId choosing between two variants. Variant
 * 0 lays out a flow row spaced 8 apart both ways and fills it with a remembered copy of this
 * object set to variant 1. Variant 1 draws one button per option of the step. Each button has its
 * own remembered click effect, built from the option, scope, selected state, repository, run,
 * step, answer callback and context.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import androidx.compose.foundation.layout.RowScope;

public final class StepListContent implements TriFunction {
    public final int $r8$classId;
    public final RunAskStep $step;
    public final MutableState $selected$delegate;
    public final CoroutineScope $workspaceScope;
    public final ServiceRepository $workspaceRepo;
    public final RunRecord $run;
    public final Mapper2 $onAnswer;
    public final Context $this_ContextScope;

    public StepListContent(RunAskStep runAskStep, MutableState mutableState, CoroutineScope coroutineScope2, ServiceRepository serviceRepository, RunRecord runRecord, Mapper2 mapper2, Context context, int i) {
        this.$r8$classId = i;
        this.$step = runAskStep;
        this.$selected$delegate = mutableState;
        this.$workspaceScope = coroutineScope2;
        this.$workspaceRepo = serviceRepository;
        this.$run = runRecord;
        this.$onAnswer = mapper2;
        this.$this_ContextScope = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$r8$classId;
        switch (i) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // Draws only when the composer's check on the change flags passes; otherwise the
                // group is skipped and its earlier output kept.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The inner content carries the same captured values, so both variants act on
                    // the same step, run and selection.
                    CloseUtil.flowRow(null, new SpacedAlignedArrangement(8.0f, new CornerSize2(8)), new SpacedAlignedArrangement(8.0f, new CornerSize2(8)), null, 0, 0, FocusTraversalUtils.rememberLambda(1401319556, new StepListContent(this.$step, this.$selected$delegate, this.$workspaceScope, this.$workspaceRepo, this.$run, this.$onAnswer, this.$this_ContextScope, 1), composer), composer, 1573296, 57);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                RowScope rowScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = (Integer) obj3;
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    RunAskStep runAskStep = this.$step;
                    int index = 0;
                    for (Object item : runAskStep.options) {
                        int nextIndex = index + 1;
                        String option = (String) item;
                        MutableState mutableState = this.$selected$delegate;
                        // Each captured value and the option itself are checked against the last
                        // composition; the click effect is rebuilt if any of them changed and
                        // reused otherwise.
                        boolean changed = composer2.changed(mutableState);
                        CoroutineScope coroutineScope2 = this.$workspaceScope;
                        changed = changed | composer2.changedInstance(coroutineScope2);
                        ServiceRepository serviceRepository = this.$workspaceRepo;
                        changed = changed | composer2.changedInstance(serviceRepository);
                        RunRecord runRecord = this.$run;
                        changed = changed | composer2.changed(runRecord) | composer2.changed(runAskStep);
                        Mapper2 mapper2 = this.$onAnswer;
                        changed = changed | composer2.changed(mapper2);
                        Context context = this.$this_ContextScope;
                        changed = changed | composer2.changedInstance(context) | composer2.changed(option);
                        Object remembered = composer2.rememberedValue();
                        // EmptyMarker.EMPTY means nothing is remembered in this slot yet, as on
                        // the first composition, so an effect is created even when nothing
                        // changed.
                        if (changed || remembered == EmptyMarker.EMPTY) {
                            ProviderDeleteEffect effect = new ProviderDeleteEffect(option, coroutineScope2, mutableState, serviceRepository, runRecord, runAskStep, mapper2, context);
                            composer2.updateRememberedValue(effect);
                            remembered = effect;
                        }
                        // The first option gets the Primary style and the rest Outline; for
                        // options [Yes, No], Yes is Primary and No is Outline. The flag passed is
                        // true only while the selected state holds null.
                        ComposableInvoker.button(option, (Provider2) remembered, null, index == 0 ? ButtonStyle.Primary : ButtonStyle.Outline, 36.0f, null, ((String) mutableState.getValue()) == null, composer2, 24576, 36);
                        index = nextIndex;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }
        }
        return UnitSingleton.INSTANCE;
    }
}
