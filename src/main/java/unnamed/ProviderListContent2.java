/*
 * Composable item body that lays out one row for an index of items, where each entry is a list of
 * ActionItem. It first uses the changed flags to decide whether to run at all. If it runs, it
 * emits a reusable row node with padding, flexible size and 10-unit spacing, and renders every
 * action through ColorUtils.providerItem. Each action gets a remembered ProviderSwitchCallback
 * built from the shared store, callbacks and reducer. Groups are opened and closed in strict
 * nesting order.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class ProviderListContent2 implements QuadFunction {
    public final ArrayList items;
    public final ProviderStore store;
    public final ProviderCallbacks callbacks;
    public final BinaryFunction reducer;

    public ProviderListContent2(ArrayList list, ProviderStore providerStore, ProviderCallbacks providerCallbacks, BinaryFunction function2) {
        this.items = list;
        this.store = providerStore;
        this.callbacks = providerCallbacks;
        this.reducer = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int flags;
        Scope2 scope2 = (Scope2)obj;
        int index = ((Number)obj2).intValue();
        Composer composer = (Composer)obj3;
        int flags3 = ((Number)obj4).intValue();
        // When the caller left the scope bits (mask 6) empty, the scope is checked here: 4 if it
        // changed, 2 if not.
        flags = flags3 & 6;
        int flags4 = flags == 0 ? (composer.changed(scope2) ? 4 : 2) | flags3 : flags3;
        // The index bits (mask 48) are handled the same way: 32 if the index changed, 16 if not.
        if ((flags3 & 48) == 0) {
            flags4 |= (composer.changed(index) ? 32 : 16);
        }
        // The second argument is false only when flags4 & 147 equals 146, that is, bit 1 clear
        // with bits 2, 16 and 128 set. When the composer declines, the whole group is skipped.
        if (composer.shouldExecute(flags4 & 1, (flags4 & 147) != 146)) {
            List itemsForIndex = (List)this.items.get(index);
            composer.startReplaceGroup(-1896944415);
            Modifier modifierPadding = Padding.padding(EmptyModifier.INSTANCE, 16.0f, 0.0f, 2);
            Modifier modifierWithFlexibleSize = AppUiHelpers.withFlexibleSize(modifierPadding);
            Direction direction = IconFactory.rememberRowMeasurePolicy(new SpacedAlignedArrangement(10.0f, new AlignmentSpec(8)), CodexParser.icon, composer, 6);
            int flags5 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap composerState = composer.currentCompositionLocalMap();
            Modifier modifierRC = ModifierMaterializer.rememberBlurModifierGroup(composer, modifierWithFlexibleSize);
            // A node is created on first insertion and reused otherwise. The Applier.set calls
            // that follow write the measure policy, composition locals and modifier onto it before
            // any children are emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.FACTORY);
            }
            else {
                composer.useNode();
            }
            Applier.set(CodexParser.header, composer, direction);
            ComposeUtils.applyWithWriter(composer, composerState, CodexParser.content, flags5, composer);
            NodeUpdater.end(composer);
            Applier.set(CodexParser.body, composer, modifierRC);
            composer.startReplaceGroup(-960344774);

            for (ActionItem font2 : (List<ActionItem>)itemsForIndex) {
                List list = ActionCatalog.actions;
                List list2 = this.store.getProviders();
                font2.getClass();
                list2.getClass();
                // only the provider switch can be flagged, and only while every provider is enabled
                boolean flag;
                // With an empty provider list the loop never runs, so switch_provider is flagged.
                if (font2.name.equals("switch_provider")) {
                    flag = true;
                    for (Object item2 : list2) {
                        if (!((ProviderInfo)item2).enabled) {
                            flag = false;
                            break;
                        }
                    }
                }
                else {
                    flag = false;
                }

                // The callback is rebuilt only when the flag, callbacks, reducer or item changed,
                // or when nothing was remembered yet; otherwise the same instance is reused.
                boolean b = composer.changed(flag);
                ProviderCallbacks function1 = this.callbacks;
                boolean result = b | composer.changedInstance(function1);
                BinaryFunction weight = this.reducer;
                result = result | composer.changed(weight) | composer.changedInstance(font2);
                Object composerObj = composer.rememberedValue();
                if (result || composerObj == EmptyMarker.EMPTY) {
                    composerObj = new ProviderSwitchCallback(flag, function1, weight, font2);
                    composer.updateRememberedValue(composerObj);
                }

                ColorUtils.providerItem(font2, (Provider2)composerObj, WeightModifier.weight(1.0f).then(Padding.standard), flag, composer, 8);
            }

            // Closes the group that holds the per-item calls.
            composer.end(false);
            // A lone item gets a weight-1 spacer beside it, so it takes only its share of the row.
            // The other branch opens an empty group under a different key.
            if (itemsForIndex.size() == 1) {
                composer.startReplaceGroup(-960331377);
                Modifier weightModifier = WeightModifier.weight(1.0f);
                Spacers.spacer(composer, weightModifier);
            }
            else {
                composer.startReplaceGroup(294524334);
            }

            // Closes, in reverse order of opening, the branch group, the row node (end(true)) and
            // the outer replace group.
            composer.end(false);
            composer.end(true);
            composer.end(false);
        }
        else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
