/*
 * A four-argument lazy-list item lambda that renders the row at the given index as a full-width,
 * 44-high selectable Box with a text label. A row is selected when its index equals selectedIndex,
 * which changes both its selected state and its text color. Clicking launches an ItemClickLambda
 * built from the coroutine scope, the modifier state and the row index.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;

public final class ItemComposable implements QuadFunction {
    public final ArrayList items;
    public final int selectedIndex;
    public final CoroutineScope handler;
    public final ModifierState modifierState;

    public ItemComposable(ArrayList arrayList, int i, CoroutineScope handler2, ModifierState state) {
        this.items = arrayList;
        this.selectedIndex = i;
        this.handler = handler2;
        this.modifierState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        Scope2 scope = (Scope2) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();

        // Unless the caller already set them, the scope's change bits (mask 6) become 4 when
        // changed and 2 when unchanged. The index bits (mask 48) become 32 or 16 in the same way.
        if ((intValue2 & 6) == 0) {
            if (composer.changed(scope)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue2 |= i;
        }

        if ((intValue2 & 48) == 0) {
            int i2;
            if (composer.changed(intValue)) {
                i2 = 32;
            } else {
                i2 = 16;
            }
            intValue2 |= i2;
        }

        // Masking with 0x93 keeps bit 0 and the unchanged markers. Exactly 146 means both the
        // scope and the index are known unchanged, which lets the composer skip the row.
        int i3 = intValue2 & 0x93;
        if (composer.shouldExecute(intValue2 & 1, i3 != 146)) {
            String text = (String) this.items.get(intValue);
            composer.startReplaceGroup(-2111806135);
            boolean z = intValue == this.selectedIndex;

            Modifier base = SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 44.0f);
            Object remembered = composer.rememberedValue();
            // The interaction source is created on first composition and reused on every
            // recomposition after that.
            CompositionHolder interactions = (CompositionHolder) (remembered == EmptyMarker.EMPTY
                    ? ComposeUtils.createRegistered(composer) : remembered);
            SemanticRole role = new SemanticRole(3);
            CoroutineScope handler = this.handler;
            boolean handlerChanged = composer.changedInstance(handler);
            ModifierState modifierState = this.modifierState;
            boolean inputsChanged = handlerChanged | composer.changed(modifierState);
            // The click handler is rebuilt when the index is flagged as changed or when the
            // coroutine scope or the modifier state differs.
            boolean invalid = ((intValue2 & 0x70 ^ 0x30) > 32 && composer.changed(intValue) || (intValue2 & 0x30) == 32) | inputsChanged;
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == EmptyMarker.EMPTY) {
                onClick = new ItemClickLambda(handler, modifierState, intValue);
                composer.updateRememberedValue(onClick);
            }

            Modifier selectable = ModifierUtils.selectable(base, z, interactions, true, role, (ClickAction) onClick);

            LayoutPolicy policy = BoxUtil.measurePolicy(ComposeUtils2.itemAlignment, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, selectable);
            ComposerDefaults.companion.getClass();
            composer.startNode();

            if (composer.inserting) {
                composer.createNode(ComposeConstants2.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            ShapeOutline.set(ComposeUtils2.POLICY_SETTER, composer, policy);
            ComposeUtils.setCompositeHash(composer, locals, ComposeUtils2.LOCALS_SETTER, hashCode, composer);
            ShapeOutline.attach(composer);
            ShapeOutline.set(ComposeUtils2.MODIFIER_SETTER, composer, materialized);

            // Mask 16777211 tells the copy which arguments to keep from the base style, so only
            // the weight is replaced.
            TextComposables.text(text, null, TextStyle2.copy(Typography.body, 0L, 0L, AppTypography.weights.medium, 0L, null, 0, 0L, 16777211), z ? ColorPalette.selected : ColorPalette.unselected, 0, 0, composer, 0, 50);

            // end(true) closes the layout node, and end(false) closes the replace group opened
            // before the selection check.
            composer.end(true);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitSingleton.INSTANCE;
    }
}
