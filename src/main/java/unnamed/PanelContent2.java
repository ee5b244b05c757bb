package unnamed;

import com.pelritra.hypernova.R;

import java.util.Locale;

/**
 * Composable body whose kind picks one of six panels. arg and payload are cast per kind, so a
 * mismatch throws ClassCastException at render: 0 String and MutableState, 1 String and
 * FontRequest, 2 PaintState and ComposableBlock, 3 ServiceRepository and Provider2, 4 String and
 * Provider2, any other kind String and ServiceRepository.
 */
public final class PanelContent2 implements ComposableLambda {
    public final int kind;
    public final Object arg, payload;
    public final boolean flag;

    public PanelContent2(int kind, Object arg, Object payload, boolean flag) {
        this.kind = kind;
        this.arg = arg;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Modifier identityModifier = ModifierCompanion.INSTANCE;
        NodeFactory nodeFactory = ComposeConstants.nodeFactory;
        Object payload = this.payload;
        boolean flag = this.flag;
        Object arg = this.arg;
        switch (kind) {
            default:
                String str4 = (String) arg;
                ServiceRepository serviceRepository2 = (ServiceRepository) payload;
                ModifierFactory modifierFactory5 = (ModifierFactory) scopeArg;
                Composer composer6 = (Composer) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                modifierFactory5.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    Modifier padded4 = Padding.padding(identityModifier, 16.0f);
                    ColumnMeasurePolicy policy4 = ColorScheme.columnPolicy(Arrangements.top, ChatRepository.columnAlign, composer6, 0);
                    long key4 = composer6.compoundKeyHash;
                    CompositionLocalMap state4 = composer6.currentCompositionLocalMap();
                    Modifier materialized4 = ModifierMaterializer.materialize(composer6, padded4);
                    ComposerDefaults.instance.getClass();
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(nodeFactory);
                    } else {
                        composer6.useNode();
                    }
                    Dimens.update(ComposeConstants.SET_MEASURE_POLICY, composer6, policy4);
                    ComposeUtils.bindLocals(composer6, state4, ComposeConstants.SET_COMPOSITION_LOCALS, Long.hashCode(key4), composer6);
                    Dimens.commit(composer6);
                    Dimens.update(ComposeConstants.SET_MODIFIER, composer6, materialized4);
                    composer6.startReplaceGroup(-1889827600);
                    LinkComposablesKt.seam(StringResources.string(R.string.ag_vendor_anthropic, composer6), null, str4, null, 0L, null, false, false, false, null, composer6, 0, 1018);
                    // Single-line title in primary when flag is set, secondary otherwise.
                    TextComposables.text(ComposeUtils.spacerThenString(12.0f, R.string.cx_agent_claude, composer6, composer6, identityModifier), null, Typography.title, flag ? ColorPalette.primary : ColorPalette.secondary, 1, 0, composer6, 24576, 34);
                    Spacers.spacer(composer6, SizeModifiers.height(identityModifier, 4.0f));
                    // Without flag only the not-installed note with the device name is shown; the
                    // account is read only when flag is set.
                    if (!flag) {
                        composer6.startReplaceGroup(-1889520577);
                        TextComposables.text(StringResources.format(R.string.ag_not_installed, new Object[]{serviceRepository2.device().name}, composer6), null, Typography.bodySmall, ColorPalette.muted, 0, 0, composer6, 0, 50);
                        composer6.end(false);
                    } else {
                        composer6.startReplaceGroup(-1889363934);
                        composer6.end(false);
                        // account and its state must be non-null: the string switch below throws
                        // NullPointerException on a null state.
                        Account account = serviceRepository2.account();
                        String deviceName = serviceRepository2.device().name;
                        ValuePair colorStop = null;
                        String accountState = account.state;
                        // Every state yields a label and a problem flag. Unknown states fall back
                        // to the signed-in plan, as "limited" does without an active limit. Each
                        // case has its own group key, so a state change does not reuse another
                        // case's slots.
                        switch (accountState) {
                            case "logged_out":
                                composer6.startReplaceGroup(1317427196);
                                colorStop = new ValuePair(StringResources.format(R.string.ag_claude_signed_out, new Object[]{deviceName}, composer6), Boolean.TRUE);
                                composer6.end(false);
                                break;
                            case "limited":
                                composer6.startReplaceGroup(1317437369);
                                // The limit is checked against the current wall-clock time. Once
                                // it lapses, a later recomposition shows the plan label instead of
                                // resting.
                                if (account.getActiveLimit(System.currentTimeMillis()) == null) {
                                    composer6.startReplaceGroup(1317440717);
                                    colorStop = ProviderUiKt.signedInPlan(account, composer6);
                                    composer6.end(false);
                                } else {
                                    composer6.startReplaceGroup(1317438933);
                                    colorStop = new ValuePair(StringResources.string(R.string.ag_claude_resting, composer6), Boolean.FALSE);
                                    composer6.end(false);
                                }
                                composer6.end(false);
                                break;
                            case "on_hold":
                                composer6.startReplaceGroup(1317432436);
                                colorStop = new ValuePair(StringResources.string(R.string.ag_claude_on_hold, composer6), Boolean.TRUE);
                                composer6.end(false);
                                break;
                            case "no_subscription":
                                composer6.startReplaceGroup(1317430068);
                                colorStop = new ValuePair(StringResources.string(R.string.ag_claude_no_plan, composer6), Boolean.TRUE);
                                composer6.end(false);
                                break;
                            case "no_credit":
                                composer6.startReplaceGroup(1317434870);
                                colorStop = new ValuePair(StringResources.string(R.string.ag_claude_no_credit, composer6), Boolean.TRUE);
                                composer6.end(false);
                                break;
                            default:
                                composer6.startReplaceGroup(1317441485);
                                colorStop = ProviderUiKt.signedInPlan(account, composer6);
                                composer6.end(false);
                                break;
                        }
                        String label = (String) colorStop.first;
                        boolean isProblem = ((Boolean) colorStop.second).booleanValue();
                        // Problem states draw in the warning color, others in secondary.
                        TextComposables.text(label, null, Typography.bodySmall, isProblem ? ColorPalette.warning : ColorPalette.secondary, 0, 0, composer6, 0, 50);
                    }
                    // Closes the group opened before the header; the next call ends the column
                    // node.
                    composer6.end(false);
                    composer6.end(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unitSingleton;
        }
    }
}
