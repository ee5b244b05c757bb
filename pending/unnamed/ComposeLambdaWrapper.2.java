package unnamed;

/**
 * ComposeLambdaWrapper's mode 1 (a run list with its glasses row under it) and the constructor that makes it, moved out
 * unchanged: nothing calls that constructor, and what the mode stands on exists nowhere else in the build (GlassesValue,
 * an automation's title beside its name). In ComposeLambdaWrapper mode 1 now falls to the default. The class is named
 * ComposeLambdaWrapperPart2 because ComposeLambdaWrapper is the first commit's. It waits here.
 */
final class ComposeLambdaWrapperPart2 {
    final int mode;
    final ServiceRepository modifier;
    final Object valueA;
    final Object valueB;
    final LocalizedContext stateSpec;
    final long timeout;
    final Object label;
    final Object callback;

    ComposeLambdaWrapperPart2(ServiceRepository modifier, RunRecord valueA, Automation valueB, LocalizedContext stateSpec, long timeout, TextTarget label, GlassesValue callback)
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

    Object invoke(Object p1, Object p2)
    {
        UnitSingleton unit = UnitSingleton.INSTANCE;
        switch (mode)
        {
            case 1:
            {
                RunRecord record = (RunRecord) valueA;
                Automation automation = (Automation) valueB;
                TextTarget target = (TextTarget) label;
                GlassesValue glasses = (GlassesValue) callback;
                Composer composable = (Composer) p1;
                int changed = (Integer) p2;
                // Skipped when nothing changed and the composer allows skipping.
                if (composable.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, ChatRepository.start, composable, 0);
                    int compositeKeyHash = Long.hashCode(composable.compoundKeyHash);
                    CompositionLocalMap locals = composable.currentCompositionLocalMap();
                    Modifier modifier1 = ModifierCompanion.INSTANCE;
                    Modifier materialized = ModifierMaterializer.materialize(composable, modifier1);
                    ComposerDefaults.instance.getClass();

                    // A node is created on first insertion and reused afterwards. It must be
                    // closed by end(true).
                    composable.startNode();
                    if (composable.inserting)
                    {
                        composable.createNode(ComposeConstants.nodeConstructor);
                    }
                    else
                    {
                        composable.useNode();
                    }

                    // The measure policy and locals are applied before finishNode, and the
                    // modifier after it.
                    Dimens.set(ComposeConstants.SET_MEASURE_POLICY, composable, columnMeasurePolicy);
                    ComposeUtils.applyWithWriter(composable, locals, ComposeConstants.SET_COMPOSITION_LOCALS, compositeKeyHash, composable);
                    Dimens.finishNode(composable);
                    Dimens.set(ComposeConstants.SET_MODIFIER, composable, materialized);

                    Modifier modifier2 = Padding.padding(modifier1, 0.0F, 0.0F, 0.0F, 8.0F, 6);

                    HypernovaUiUtils.RunList(modifier, record, automation, stateSpec, timeout, target, modifier2, composable, 1572864);
                    // Each branch opens a replace group with its own key, so showing or hiding the
                    // glasses row does not shift the slots of sibling content. end(false) closes
                    // either group.
                    if (glasses == null)
                    {
                        composable.startReplaceGroup(953364834);
                    }
                    else
                    {
                        composable.startReplaceGroup(953364835);
                        ModifierUtils.GlassesRow(glasses, automation.title, Padding.padding(modifier1, 0.0F, 0.0F, 0.0F, 8.0F, 7), composable, 384);
                    }

                    composable.end(false);
                    // Closes the node opened by startNode.
                    composable.end(true);
                }
                else
                {
                    composable.skipToGroupEnd();
                }
                return unit;
            }
            default:
                return unit;
        }
    }
}
