package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * AgentSectionContent's kind that nothing builds, moved out of AgentSectionContent.d unchanged (the lead's rule for
 * kinded lambdas, Dec 15): 0 (the chat's rewind sheet: RewindInfo, ButtonTone.chip exist nowhere in these senses). In
 * AgentSectionContent its number falls to the switch's default. It waits here.
 */
final class AgentSectionContentPart2 {
    public final int kind;
    public final Object state;
    public final Object label;
    public final Object provider;
    public final Object theme;
    public final Object context;
    public final Object onClick;
    public final Object enabled;
    public final nz2 counter;

    final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        MarkerObject empty = EmptyMarker.marker;
        UnitSingleton result = UnitSingleton.INSTANCE;
        NodeFactory nodeFactory = ComposeConstants.nodeFactory;
        Modifier modifier = ModifierCompanion.INSTANCE;
        switch (this.kind) {
            case 0: {
                RewindInfo rewind = (RewindInfo) this.state;
                Provider2 dismiss = (Provider2) this.label;
                CoroutineScope scope = (CoroutineScope) this.provider;
                ServiceRepository service = (ServiceRepository) this.theme;
                Keyed keyed = (Keyed) this.context;
                Mapper2 onRewind = (Mapper2) this.onClick;
                Mapper2 onFinished = (Mapper2) this.enabled;
                MutableState rewinding = (MutableState) this.counter;
                q10 column = (q10) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                column.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.text(StringResources.getString(R.string.chat_rewind_title, composer), null, Typography.b, ColorPalette.surfaceWhite, 0, 0, composer, 0, 50);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0F));
                    Object[] countArgs = new Object[1];
                    int yourCount = rewind.yourCount;
                    int replyCount = rewind.replyCount;
                    countArgs[0] = yourCount;
                    String summary = StringResources.getPlurals(R.plurals.chat_rewind_yours, yourCount, countArgs, composer);
                    if (replyCount > 0) {
                        composer.startReplaceGroup(1618322383);
                        summary = StringResources.getStringFormat(R.string.chat_rewind_both,
                                new Object[]{summary, StringResources.getPlurals(R.plurals.chat_rewind_replies, replyCount, new Object[]{replyCount}, composer)}, composer);
                    } else {
                        composer.startReplaceGroup(1618326517);
                    }
                    composer.end(false);
                    TextComposables.text(StringResources.getStringFormat(R.string.chat_rewind_body, new Object[]{summary}, composer), null, Typography.d, ColorPalette.surfaceGray, 0, 0, composer, 0, 50);
                    String filesNote = ComposeUtils.renderFormattedString(10.0F, R.string.chat_rewind_files, composer, composer, modifier);
                    TextStyle2 noteStyle = Typography.e;
                    TextComposables.text(filesNote, null, noteStyle, ColorPalette.surfaceLight, 0, 0, composer, 0, 50);
                    TextComposables.text(ComposeUtils.renderFormattedString(6.0F, R.string.chat_rewind_keep, composer, composer, modifier), null, noteStyle, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
                    Modifier rowModifier = Helpers.applyModifierAndSize(modifier, 18.0F, composer, modifier, 1.0F);
                    MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(new SpacedAlignedArrangement(10.0F, new IndexedLambda(8)), Alignment.top, composer, 6);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    ComposerDefaults.defaults.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, rowPolicy);
                    ComposeUtils.applyWithWriter(composer, rowLocals, ComposeConstants.SET_COMPOSITION_LOCALS, rowHash, composer);
                    Applier.syncNode(composer);
                    Applier.set(ComposeConstants.SET_MODIFIER, composer, rowMaterialized);
                    String cancel = StringResources.getString(R.string.cancel, composer);
                    boolean dismissChanged = composer.changed(dismiss);
                    Object cancelAction = composer.rememberedValue();
                    if (dismissChanged || cancelAction == empty) {
                        cancelAction = new ResetAction(dismiss, rewinding, 3);
                        composer.updateRememberedValue(cancelAction);
                    }

                    ButtonTone.chip(cancel, (Provider2) cancelAction, WeightModifier.weight(1.0F), ButtonStyle.Ghost, 48.0F, null, false, composer, 27648, 96);
                    String confirm = StringResources.getString(((Boolean) rewinding.getValue()).booleanValue() ? R.string.chat_rewinding
                            : R.string.chat_rewind_go, composer);
                    boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(service) | composer.changed(rewind) | composer.changedInstance(keyed) | composer.changed(dismiss) | composer.changed(onRewind) | composer.changed(onFinished);
                    Object confirmAction = composer.rememberedValue();
                    if (inputsChanged || confirmAction == empty) {
                        confirmAction = new ProviderDeleteEffect(scope, rewinding, service, rewind, keyed, dismiss, onRewind, onFinished);
                        composer.updateRememberedValue(confirmAction);
                    }

                    ButtonTone.chip(confirm, (Provider2) confirmAction, WeightModifier.weight(1.0F), ButtonStyle.Primary, 48.0F, null, false, composer, 27648, 96);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            default:
                return result;
        }
    }
}
