package unnamed;

/**
 * ComposeLambda5's kinds that nothing builds, moved out of ComposeLambda5.invoke unchanged: kind 0 (the
 * selection handle's colour drawn over a modifier, on LocalSelectionColors and CloseUtil.withLambda), kind 13 (a
 * full-width badge of BadgeSingletons.content) and kind 14 (a tile's tinted strip, on Tile and TileSizes). No file
 * constructs these kinds, and the names they stand on exist nowhere else in the build. In ComposeLambda5 their
 * numbers fall to the switch's default. The class is named ComposeLambda5Part2 because the first commit's names
 * ComposeLambda5 and ComposeLambda2 are other classes. They wait here.
 */
final class ComposeLambda5Part2 {
    static Object invoke(int opcode, Object cell, Object stack, Object anchor) {
        Modifier mod = ModifierCompanion.INSTANCE;
        UnitSingleton meta = UnitSingleton.INSTANCE;
        boolean regs = true;
        int digest = 0;
        switch (opcode) {
            case 0: {
                Modifier reducer = (Modifier) cell;
                Composer composer = (Composer) stack;
                // This replace group is closed by end(false) below, so every path between the two
                // calls has to reach that end.
                composer.startReplaceGroup(-2126899193);
                long id = ((SelectionColors) composer.consume(LocalSelectionColors.KEY)).selectionHandleColor;
                boolean changed = composer.changed(id);
                Object value = composer.rememberedValue();
                // The draw action is rebuilt only when the handle color changed or nothing has
                // been stored yet. Otherwise the stored action is reused across calls with the
                // same color.
                if (changed || value == EmptyMarker.EMPTY) {
                    value = new GradientDrawAction(0, id);
                    composer.updateRememberedValue(value);
                }
                Mapper2 fn = (Mapper2) value;
                // A new chain is built on every call, even when the remembered draw action is
                // reused.
                Modifier result = reducer.andThen(CloseUtil.withLambda(mod, fn));
                composer.end(false);
                return result;
            }
            case 13: {
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                if (composer.shouldExecute(key & 1, (key & 17) != 16 ? regs : digest != 0)) {
                    float share = 1.0f;
                    Modifier mods = SizeModifiers.fillMaxWidth(mod, share);
                    LinkComposablesKt.badge(mods, null, null, null, null, null, BadgeSingletons.content, composer, 1572870, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 14: {
                Tile tile = (Tile) cell;
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                int mask = key;
                if ((key & 6) == 0) {
                    // The tile is compared with changed, not changedInstance as in cases 2 and 3.
                    mask |= composer.changed(tile) ? 4 : 2;
                }
                if (composer.shouldExecute(mask & 1, (mask & 19) != 18)) {
                    float divisor = TileSizes.horizontalPadding;
                    int weight = 1;
                    float share = 1.0f;
                    // The padding, full width, fixed height and tint are chained in this order,
                    // and tile.color is read on every run.
                    Modifier mods = Padding.padding(mod, 0.0f, divisor, weight);
                    Modifier out = SizeModifiers.fillMaxWidth(mods, share);
                    float inset = TileSizes.verticalPadding;
                    Modifier pad = SizeModifiers.height(out, inset);
                    Modifier tint = ComposeSessionUi.hazeBlurModifier(pad, tile.color, CloseUtil.defaultShape);
                    int pass = digest;
                    StyleDefaults2.StyledContainer(tint, composer, pass);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            default:
                return meta;
        }
    }
}
