/*
 * A two-argument composable lambda that renders one of three views, chosen by the constructor: a
 * bare RunList (mode 0), a RunList column with an optional GlassesRow below it (mode 1), or a
 * CronTriggerEditor (mode 2). The fields are shared slots: each constructor stores its own
 * arguments in them, and invoke casts them back to the types of the matching branch. p1 is the
 * Composer in every branch.
 */
package unnamed;

import java.time.ZoneId;

public final class ComposeLambdaWrapper implements ContentLambda9
{
    public final int mode;
    public final ServiceRepository modifier;
    public final Object valueA;
    public final Object valueB;
    public final LocalizedContext stateSpec;
    public final long timeout;
    public final Object label;
    public final Object callback;

    public ComposeLambdaWrapper(ServiceRepository modifier, RunRecord valueA, Automation valueB, LocalizedContext stateSpec, long timeout, TextTarget label, Modifier callback, int mode)
    {
        super();
        // mode is set to a constant in each constructor, so this constructor always selects branch
        // 0.
        this.mode = 0;
        this.modifier = modifier;
        this.valueA = valueA;
        this.valueB = valueB;
        this.stateSpec = stateSpec;
        this.timeout = timeout;
        this.label = label;
        this.callback = callback;
    }

    public ComposeLambdaWrapper(ServiceRepository modifier, RunRecord valueA, Automation valueB, LocalizedContext stateSpec, long timeout, TextTarget label, GlassesValue callback)
    {
        super();
        this.mode = 1;
        this.modifier = modifier;
        this.valueA = valueA;
        this.valueB = valueB;
        this.stateSpec = stateSpec;
        this.timeout = timeout;
        this.label = label;
        this.callback = callback;
    }

    public ComposeLambdaWrapper(ServiceRepository modifier, CronTrigger scheduleSpec, ZoneId zone, long startTimeMillis, LocalizedContext timezoneSpec, String scheduleName, Mapper2 onEditScheduleClick, int mode)
    {
        super();
        this.mode = 2;
        this.modifier = modifier;
        // In this branch valueA and valueB hold the cron trigger and the zone, timeout holds the
        // start time, and stateSpec holds the timezone spec.
        this.valueA = scheduleSpec;
        this.valueB = zone;
        this.timeout = startTimeMillis;
        this.stateSpec = timezoneSpec;
        this.label = scheduleName;
        this.callback = onEditScheduleClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        UnitSingleton unit = UnitSingleton.INSTANCE;
        switch (mode)
        {
            case 0:
            {
                Composer composer = (Composer) p1;
                // p2 is not read here; the changed flags come from a fixed value passed through
                // updateChangedFlags, and callback is passed as RunList's modifier.
                int changed$iv = ComposeConstants2.updateChangedFlags(1572865);
                HypernovaUiUtils.RunList(modifier, (RunRecord) valueA, (Automation) valueB, stateSpec, timeout, (TextTarget) label, (Modifier) callback, composer, changed$iv);
                return unit;
            }
            case 1:
            {
                RunRecord record = (RunRecord) valueA;
                Automation automation = (Automation) valueB;
                TextTarget target = (TextTarget) label;
                GlassesValue glasses = (GlassesValue) callback;
                Composer composable = (Composer) p1;
                int changed = (Integer) p2;
                // The column is emitted only when shouldExecute agrees, given bit 1 and whether
                // the low two bits equal 2; otherwise the group is skipped.
                if (composable.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, ChatRepository.start, composable, 0);
                    int compositeKeyHash = Long.hashCode(composable.compoundKeyHash);
                    CompositionLocalMap locals = composable.currentCompositionLocalMap();
                    Modifier modifier1 = ModifierCompanion.INSTANCE;
                    Modifier materialized = ModifierMaterializer.materialize(composable, modifier1);
                    ComposerDefaults.instance.getClass();

                    // Emits the column node by hand: a new node is created while the composer is
                    // inserting and an existing one is reused otherwise, then the measure policy,
                    // composition locals and modifier are applied in this order.
                    composable.startNode();
                    if (composable.inserting)
                    {
                        composable.createNode(ComposeConstants.nodeConstructor);
                    }
                    else
                    {
                        composable.useNode();
                    }

                    Dimens.set(ComposeConstants.SET_MEASURE_POLICY, composable, columnMeasurePolicy);
                    ComposeUtils.applyWithWriter(composable, locals, ComposeConstants.SET_COMPOSITION_LOCALS, compositeKeyHash, composable);
                    Dimens.finishNode(composable);
                    Dimens.set(ComposeConstants.SET_MODIFIER, composable, materialized);

                    Modifier modifier2 = Padding.padding(modifier1, 0.0F, 0.0F, 0.0F, 8.0F, 6);

                    // Unlike branch 0, RunList gets a padded copy of the empty modifier here,
                    // because the callback slot holds the glasses value instead.
                    HypernovaUiUtils.RunList(modifier, record, automation, stateSpec, timeout, target, modifier2, composable, 1572864);
                    // The two replace-group keys differ, so switching glasses between null and
                    // non-null swaps groups instead of reusing the other group's slots.
                    if (glasses == null)
                    {
                        composable.startReplaceGroup(953364834);
                    }
                    else
                    {
                        composable.startReplaceGroup(953364835);
                        ModifierUtils.GlassesRow(glasses, automation.title, Padding.padding(modifier1, 0.0F, 0.0F, 0.0F, 8.0F, 7), composable, 384);
                    }

                    // The first end closes the replace group and the second closes the column node
                    // opened by startNode.
                    composable.end(false);
                    composable.end(true);
                }
                else
                {
                    composable.skipToGroupEnd();
                }
                return unit;
            }
            default:
            {
                Composer composer = (Composer) p1;
                // Branch 2 also ignores p2 and uses fixed changed flags.
                int changed$iv = ComposeConstants2.updateChangedFlags(1);
                HypernovaUiHelpers.CronTriggerEditor(modifier, (CronTrigger) valueA, (ZoneId) valueB, timeout, stateSpec, (String) label, (Mapper2) callback, composer, changed$iv);
                return unit;
            }
        }
    }
}
