/*
 * Composable lambda with two bodies chosen by switchIndex. Index 0 renders an action row titled
 * with the providers string, whose description depends on whether a provider is selected, with a
 * click adapter remembered per view model. Any other index renders a header and a badge whose
 * content is a new ProvidersContent with index 0, sharing the same repository and view model, so
 * the second body nests the first.
 */
package unnamed;

import com.pelritra.hypernova.R;

public final class ProvidersContent implements ComposableLambda {
    public final int switchIndex;
    public final MainViewModel onItemClick;
    public final ServiceRepository state;

    public ProvidersContent(ServiceRepository serviceRepository, MainViewModel painter2, int i) {
        this.switchIndex = i;
        this.state = serviceRepository;
        this.onItemClick = painter2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchIndex) {
            case 0:
                ModifierFactory modifierFactory = (ModifierFactory) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When shouldExecute declines, the whole body is skipped and the composer keeps
                // the previous output for this group.
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    String stringResource = StringResources.stringResource(R.string.providers, composer);
                    String str;
                    // With a selected provider, the description is a plural string sized by the
                    // provider count; without one, it is a plain string with the count as its
                    // argument. Each branch has its own replace group, so switching branches
                    // replaces the slots rather than reusing them.
                    if (this.state.getSelectedProvider() != null) {
                        composer.startReplaceGroup(-709778572);
                        str = StringResources.pluralStringResource(R.plurals.ag_settings_desc, this.state.getProviders().size(), new Object[]{Integer.valueOf(this.state.getProviders().size())}, composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-709774825);
                        String stringResource2 = StringResources.stringResource(R.string.providers_desc, new Object[]{Integer.valueOf(this.state.getProviders().size())}, composer);
                        composer.end(false);
                        str = stringResource2;
                    }
                    MainViewModel painter2 = this.onItemClick;
                    boolean changed = composer.changed(painter2);
                    Object rememberedValue = composer.rememberedValue();
                    // The adapter is rebuilt only when the view model changed or nothing was
                    // remembered yet, so recompositions reuse the same click handler.
                    if (changed || rememberedValue == EmptyMarker.EMPTY) {
                        rememberedValue = new ItemClickAdapter(painter2, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The row gets 16 of horizontal padding on the modifier.
                    AgentComposables.ActionRow(stringResource, str, (Provider2) rememberedValue, Padding.padding(ModifierCompanion.INSTANCE, 16.0f, 0.0f, 2), 0L, null, composer, 3072, 48);
                }
                return UnitSingleton.INSTANCE;
            default:
                AnimationHolder animationHolder = (AnimationHolder) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                } else {
                    LinkComposablesKt.seam(ComposeUtils.renderFormattedString(10.0f, R.string.providers, composer2, composer2, ModifierCompanion.INSTANCE), Padding.padding(Padding.padding(ModifierCompanion.INSTANCE, 4.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 6.0f, 7), null, null, 0L, null, false, false, false, null, composer2, 48, 1020);
                    // The index-0 lambda is wrapped by composableLambda so that its content is
                    // composed inside the bordered badge.
                    LinkComposablesKt.badge(Padding.withBorder(ModifierCompanion.INSTANCE, 1.0f), null, null, null, null, null, FocusTraversalUtils.composableLambda(714344412, new ProvidersContent(this.state, this.onItemClick, 0), composer2), composer2, 1572870, 62);
                }
                return UnitSingleton.INSTANCE;
        }
    }
}
