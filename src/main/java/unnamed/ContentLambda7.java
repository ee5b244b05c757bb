/*
 * Packs two composable bodies into one two-argument lambda chosen by kind. Kind 0 calls
 * ModelPicker again with the stored arguments. Kind 1 emits a layout node measured by
 * EditableContent and then draws range and cursor handles. Each constructor fixes kind and fills
 * the shared Object slots with its own types, so what a slot holds depends on kind.
 */
package unnamed;

import java.util.List;

public final class ContentLambda7 implements ContentLambda9 {
    /**
     * Set to 0 by the ModelPicker constructor and to 1 by the other one; invoke treats any value
     * other than 0 as kind 1.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object modifier;
    public final Object style;
    public final boolean enabled;
    /**
     * Changed-flag bits passed on: kind 0 runs them through updateChangedFlags, and kind 1 hands
     * them to EditableContent.
     */
    public final int changedBits;

    public ContentLambda7(final List list, final String s, final String s2, final String s3, final boolean b, final ContentLambda9 suggestionsContent, final Provider2 coordinator, final int n) {
        this.kind = 0;
        this.primary = list;
        this.secondary = s;
        this.tertiary = s2;
        this.quaternary = s3;
        this.enabled = b;
        this.modifier = suggestionsContent;
        this.style = coordinator;
        this.changedBits = n;
    }

    public ContentLambda7(final Source2 source2, final PointerSource pointerSource, final boolean b, final Mapper2 function2, final z63 visualTransformation, final IntTransform focusRequester, final cc0 encoder, final int n) {
        this.kind = 1;
        this.primary = source2;
        this.secondary = pointerSource;
        this.enabled = b;
        this.tertiary = function2;
        this.quaternary = visualTransformation;
        this.modifier = focusRequester;
        this.style = encoder;
        this.changedBits = n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Object unitSingleton = UnitSingleton.INSTANCE;
        boolean b = true;
        final Object style = this.style;
        final Object modifier = this.modifier;
        final Object quaternary = this.quaternary;
        final Object tertiary = this.tertiary;
        final Object secondary = this.secondary;
        final Object primary = this.primary;
        switch (kind) {
            default: {
                final Source2 source2 = (Source2) primary;
                final PointerSource pointerSource = (PointerSource) secondary;
                final Mapper2 function2 = (Mapper2) tertiary;
                final z63 visualTransformation = (z63) quaternary;
                final IntTransform focusRequester = (IntTransform) modifier;
                final cc0 encoder = (cc0) style;
                final Composer composer = (Composer) o;
                final int n = (int) o2;
                // The composer decides from bit 0 and from whether the low two bits equal 2; for
                // example, n = 2 passes false as the second argument. When it declines,
                // skipToGroupEnd keeps the previous output.
                if (!composer.shouldExecute(n & 0x1, (n & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                } else {
                    final EditableContent editableContent = new EditableContent(pointerSource, function2, visualTransformation, focusRequester, encoder, this.changedBits);
                    final int hashCode = Long.hashCode(composer.compoundKeyHash);
                    final CompositionLocalMap l = composer.currentLocals();
                    final Modifier materialized = ModifierMaterializer.materialize(composer, ModifierCompanion.INSTANCE);
                    ComposerDefaults.INSTANCE.getClass();
                    // Node emission follows the composer's fixed order: start the node, create it
                    // when inserting or else reuse it, then set the measure policy, locals and
                    // modifier, and end the node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeConstants.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Dimens.setProperty(ComposeConstants.SET_MEASURE_POLICY, composer, editableContent);
                    ComposeUtils.applyWithWriter(composer, l, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode, composer);
                    Dimens.updateNode(composer);
                    Dimens.setProperty(ComposeConstants.SET_MODIFIER, composer, materialized);
                    composer.end(true);
                    // Range handles are shown only when a handle state is set, the coordinates
                    // exist and are attached, and enabled is true; b carries that result to
                    // drawRangeHandles.
                    if (pointerSource.handleState() == PointerIconType.None || pointerSource.coordinates() == null || !pointerSource.coordinates().isAttached() || !ContentLambda7.this.enabled) {
                        b = false;
                    }
                    ColorUtils.drawRangeHandles(source2, b, composer, 0);
                    if (pointerSource.handleState() == PointerIconType.Cursor && ContentLambda7.this.enabled) {
                        // Different replace-group keys keep the cursor-handle branch and the empty
                        // branch in separate groups; the end(false) below closes whichever group
                        // was started.
                        composer.startReplaceGroup(-714666198);
                        ColorUtils.textSelectionHandle(source2, composer, 0);
                    } else {
                        composer.startReplaceGroup(-747377894);
                    }
                    composer.end(false);
                }
                return unitSingleton;
            }
            case 0: {
                final List list = (List) primary;
                final String s = (String) secondary;
                final String s2 = (String) tertiary;
                final String s3 = (String) quaternary;
                final ContentLambda9 suggestionsContent = (ContentLambda9) modifier;
                final Provider2 coordinator = (Provider2) style;
                final Composer composer2 = (Composer) o;
                ((Integer)o2).intValue();
                // The stored changedBits are passed with bit 0 forced on before
                // updateChangedFlags; for example, 4 becomes 5.
                final int spreadBits = ComposeConstants2.updateChangedFlags(this.changedBits | 0x1);
                AppUiHelpers.ModelPicker(list, s, s2, s3, this.enabled, suggestionsContent, coordinator, composer2, spreadBits);
                return unitSingleton;
            }
        }
    }
}
