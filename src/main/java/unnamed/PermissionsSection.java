/*
 * Emits a column layout node that holds the permissions header and a notice. The notice's callback
 * is rebuilt only when the compared inputs change; otherwise the remembered instance is reused.
 * The whole group is skipped when the composer declines to execute it.
 */
package unnamed;

import kotlin.Unit;
import com.pelritra.hypernova.R;

import java.util.LinkedHashMap;

/**
 * Composable content for the permissions section: a column with a header
 * and a notice whose action is remembered across recompositions.
 */
public final class PermissionsSection implements TriFunction {
    public final PromptAction promptAction;
    public final LinkedHashMap labels;
    public final boolean enabled;
    public final StateCell state1;
    public final StateCell state2;
    public final boolean flag;
    public final StateCell state3;
    public final StateCell state4;

    public PermissionsSection(PromptAction promptAction, LinkedHashMap labels,
            boolean enabled, StateCell state1, StateCell state2,
            boolean flag, StateCell state3, StateCell state4) {
        this.promptAction = promptAction;
        this.labels = labels;
        this.enabled = enabled;
        this.state1 = state1;
        this.state2 = state2;
        this.flag = flag;
        this.state3 = state3;
        this.state4 = state4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Scope2 scope2 = (Scope2) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // Passes bit 0 of changed, and whether the 0x11 bits differ from 16, to the composer. When
        // it declines, the group is skipped to its end.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(ChatRepository.topArrangement, LayoutNodeOps.startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.currentCompositionLocalMap();
            Modifier modifier = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
            UiNodeFactory.DEFAULT.getClass();
            // Opens a reusable node. While inserting, a new node is created from the factory;
            // otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants2.nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, composite key hash and modifier are applied to the node in this
            // order before its children are emitted.
            Dimens.update(LayoutNodeOps.setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.applyCompositeKeyHash(composer, localMap, LayoutNodeOps.setCompositeKeyHash, keyHash, composer);
            Dimens.endUpdate(composer);
            Dimens.update(LayoutNodeOps.setModifier, composer, modifier);
            AutomationScreens.SectionHeader(StringResources.stringResource(R.string.au_permissions, composer), null, composer, 0, 2);
            // Label for the permissions category, or null when the map has no entry for it.
            String str = (String) this.labels.get(ErrorCategory.Permissions);
            boolean state1Changed = composer.changed(this.state1);
            boolean statesChanged = state1Changed | composer.changed(this.state2);
            // Uses non-short-circuit | so each composer.changed call runs on every pass.
            boolean anyChanged = statesChanged | composer.changed(this.flag);
            Object objO = composer.rememberedValue();
            // The action is recreated when state1, state2 or flag changed, or when nothing has
            // been remembered yet. state3 and state4 are not compared here.
            if (anyChanged || objO == EmptyMarker.EMPTY) {
                PermissionsAction km1 = new PermissionsAction(this.flag, this.state1, this.state2, this.state3, this.state4, 4);
                composer.updateRememberedValue(km1);
                objO = km1;
            }
            AutomationScreens.OnlyNextNotice(this.promptAction, str, this.enabled, false, (Mapper2) objO, composer, 0, 8);
            // Closes the node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
