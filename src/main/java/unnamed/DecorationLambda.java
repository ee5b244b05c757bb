/*
 * Runs with the inner field, a composer and changed flags. It emits one layout node with a
 * top-start Box policy, adds a hint text inside a replace group when needed, and then calls the
 * inner field inside that same node. Node emission keeps a fixed order: start, create or reuse,
 * set the policy, locals and modifier, and end.
 */
package unnamed;

/**
 * The workflow editor's prompt field around its text (the field's decoration box): a box in the field's shape, tinted
 * and outlined (in the accent while the field is focused), with the hint in muted text while the field is empty, then
 * the field itself.
 */
public final class DecorationLambda implements ComposableLambda {
    public final RoundedCornerShape shape;
    public final boolean focused;
    public final String hint;
    public final TextStyle2 style;
    public final int maxLines;
    public final MutableState field;

    public DecorationLambda(RoundedCornerShape shape, boolean focused, String hint, TextStyle2 style, int maxLines, MutableState field) {
        this.shape = shape;
        this.focused = focused;
        this.hint = hint;
        this.style = style;
        this.maxLines = maxLines;
        this.field = field;
    }

    @Override
    public Object invoke(Object innerField, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the caller has not said whether innerField changed (bits 1 and 2 both zero), the
        // composer decides: 4 marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(innerField) ? 4 : 2;
        }
        // The second argument is whether (changed & 19) differs from 18. For changed 18 it is
        // false, so the body may be skipped, while 19 or 20 gives true.
        if (!composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            composer.skipToGroupEnd();
            return UnitSingleton.INSTANCE;
        }
        Modifier tinted = ModifierUtils.background(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f),
                ColorBrush.withAlpha(0.6f, ColorPalette.accentOrange), shape);
        Modifier outlined = LineMeasurement.border(tinted, focused ? ColorPalette.accent : ColorBrush.withAlpha(0.1f, ColorPalette.surfaceWhite), shape);
        Modifier materialized = ModifierMaterializer.materialize(composer, Padding.padding(outlined, 12.0f, 10.0f));
        MeasurePolicy policy = BoxLayouts.resolveStyle(Alignment.TOP_START, false);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        composer.startReusableNode();
        // While inserting, a new node is created. On recomposition the existing node is reused and
        // the setters below update it in place.
        if (composer.inserting) {
            composer.createNode(ComposeConstants.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, policy);
        ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
        Applier.syncNode(composer);
        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
        // The hint shows only when one is given and the text is empty. Both branches open a
        // replace group with distinct keys, and the shared end(false) closes whichever was opened.
        if (hint != null && ((TextFieldValue) field.getValue()).text.text.isEmpty()) {
            composer.startReplaceGroup(-1466427903);
            TextComposables.text(hint, null, style, ColorPalette.hint, maxLines, 0, composer, 0, 34);
        } else {
            composer.startReplaceGroup(-1466353041);
        }
        composer.end(false);
        ((ContentLambda9) innerField).invoke(composer, changed & 14);
        // Closes the node opened by startReusableNode. The inner field is invoked before this, so
        // it emits inside the box.
        composer.end(true);
        return UnitSingleton.INSTANCE;
    }
}
