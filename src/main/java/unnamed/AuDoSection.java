/*
 * Renders one section as a column layout node. When the composer asks for execution, it emits the
 * node with a column measure policy, the current composition locals and the modifier from
 * rememberBlurModifierGroup, then a section header and an action card. The card gets the account
 * held in accountState, the label stored under ErrorCategory.Do, and two remembered callbacks. One
 * callback is rebuilt when the account, the selection or the dirty flag changes; the other is
 * built once and bound to resultState. When the composer reports nothing to do, the group is
 * skipped.
 */
package unnamed;

import com.pelritra.hypernova.R;

import java.util.LinkedHashMap;

public final class AuDoSection implements ComposableLambda {
    public final String label;
    public final boolean enabled;
    public final LinkedHashMap labels;
    public final MutableState accountState;
    public final MutableState selectedState;
    public final boolean dirty;
    public final MutableState pendingState;
    public final MutableState resultState;
    public final MutableState dismissState;
    public final boolean expanded;
    public final ServiceRepository repository;

    public AuDoSection(
            ServiceRepository repository,
            String label,
            LinkedHashMap labels,
            boolean enabled,
            MutableState accountState,
            MutableState selectedState,
            boolean dirty,
            boolean expanded,
            MutableState pendingState,
            MutableState dismissState,
            MutableState resultState) {
        this.repository = repository;
        this.label = label;
        this.labels = labels;
        this.enabled = enabled;
        this.accountState = accountState;
        this.selectedState = selectedState;
        this.dirty = dirty;
        this.expanded = expanded;
        this.pendingState = pendingState;
        this.resultState = resultState;
        this.dismissState = dismissState;
    }

    @Override
    public final Object invoke(Object accountState2, Object selectedState2, Object dirty2) {
        AnimationHolder animationHolder = (AnimationHolder) accountState2;
        Composer composer = (Composer) selectedState2;
        int changedInt = (Integer) dirty2;
        animationHolder.getClass();
        // The second argument is true unless the masked bits equal 16. For example, changed 16
        // gives 16 & 0x11 = 16, so false, while changed 17 gives 17, so true. A false result from
        // shouldExecute sends control to skipToGroupEnd at the bottom.
        if (composer.shouldExecute(changedInt & 1, (changedInt & 0x11) != 16)) {
            ColumnMeasurePolicy columnMeasurePolicy = ColorScheme.rememberColumnPolicy(AudioDispatcher.columnArrangement, ChatRepository.verticalArrangement, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentState = composer.currentCompositionLocalMap();
            Modifier fixedBlurModifiers = ByteStreamsKt.rememberBlurModifierGroup(composer, ModifierCompanion.INSTANCE);
            ComposerDefaults.DEFAULT.getClass();
            composer.startReusableNode();
            // A new node is created only while the composer is inserting. On later passes the
            // existing node is reused and the setters below update it, and end(true) after the
            // card closes it.
            if (composer.inserting) {
                composer.createNode(ComposeConstants.nodeConstructor);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnMeasurePolicy);
            ComposeUtils.applyWithWriter(composer, currentState, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, fixedBlurModifiers);
            AutomationScreens.SectionHeader(StringResources.stringResource(R.string.au_do, composer), null, composer, 0, 2);
            AccountName account = (AccountName) accountState.getValue();

            // This is null when labels has no entry for ErrorCategory.Do, and it is passed to
            // ActionCard as it is.
            String doLabel = (String) labels.get(ErrorCategory.Do);

            boolean z14 = composer.changed(accountState);
            boolean z15 = z14 | composer.changed(selectedState);
            boolean z16 = z15 | composer.changed(dirty);
            Object lastVisibleView = composer.rememberedValue();
            // EMPTY means nothing is stored in this slot yet, so the action is built on first
            // composition and again whenever any of the three keys changes. pendingState and
            // dismissState are not keys; they are captured when the action is built.
            if (z16 || lastVisibleView == EmptyMarker.EMPTY) {
                Object provider = new AccountChangeAction(dirty, accountState, selectedState, pendingState, dismissState, 0);
                composer.updateRememberedValue(provider);
                lastVisibleView = provider;
            }
            Mapper2 provider2 = (Mapper2) lastVisibleView;
            Object rememberedValue = composer.rememberedValue();
            // There are no keys here, so the ClearErrorAction is built only on first composition
            // and every later pass reuses it.
            if (rememberedValue == EmptyMarker.EMPTY) {
                ClearErrorAction clearErrorAction = new ClearErrorAction(20, resultState);
                composer.updateRememberedValue(clearErrorAction);
                rememberedValue = clearErrorAction;
            }
            Provider2 provider22 = (Provider2) rememberedValue;
            AutomationScreens.ActionCard(repository, account, label, doLabel, enabled, provider2, provider22, expanded, composer, 1572864);
            composer.end(true);
            return UnitSingleton.INSTANCE;
        }
        composer.skipToGroupEnd();
        return UnitSingleton.INSTANCE;
    }
}
