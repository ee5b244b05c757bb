/*
 * One composable callback class whose selector, fixed at construction, picks which of thirty small
 * UI bodies invoke runs. Every branch receives the Composer as its second argument. Most branches
 * read Integer change flags from the third argument and emit content only when the composer agrees
 * the group must run; otherwise they skip to the group end. Case 0 instead returns a Modifier
 * built around a remembered draw action, and all other branches return the unit singleton. The
 * layout branches open reusable nodes, configure each through the shared setters, and close each
 * with end(true) in reverse order of opening.
 */
package unnamed;

import com.pelritra.hypernova.R;

import java.util.Iterator;

/**
 * Each instance stands for a single branch. The invoke arguments are cast per branch, so passing a
 * type other than the one the selected branch expects fails with ClassCastException.
 */
public final class ComposeLambda5 implements ComposableLambda {
    /**
     * Set once at construction. Values 0 through 28 select a case, and any other value falls to
     * the default branch, which draws the plus-icon row with title, body and chevron.
     */
    public final int selector;

    public ComposeLambda5(int id) {
        this.selector = id;
    }

    @Override
    public final Object invoke(Object cell, Object stack, Object anchor) {
        int opcode = this.selector;
        // Node factory handed to createNode whenever a layout branch is inserting rather than
        // reusing the node already at that slot.
        NodeFactory attr = ComposeConstants.CONSTRUCTOR;
        // Base modifier that the padding, width, height and fill helpers extend in every branch
        // that builds a modifier.
        Modifier mod = ModifierCompanion.INSTANCE;
        UnitSingleton meta = UnitSingleton.INSTANCE;
        // Never reassigned, so the ternary in the shouldExecute calls of cases 12, 13, 16, 18, 20
        // through 25 and 28 yields true whenever (key & 17) != 16.
        boolean regs = true;
        // Local, so it starts at 0 on every call. Case 19 counts its rows with it. Elsewhere it
        // only supplies a zero argument, or the false side of the ternaries mentioned above.
        int digest = 0;
        switch (opcode) {
            case 0: {
                Modifier reducer = (Modifier) cell;
                Composer composer = (Composer) stack;
                // Opens a replace group that the end(false) below closes. The return comes after
                // the close, so the group is balanced on every path through this branch.
                composer.startReplaceGroup(-2126899193);
                // Reads the selection colours from the composition local and keeps only the handle
                // colour. Its packed long value is the key for the remembered draw action.
                long id = ((SelectionColors) composer.consume(LocalSelectionColors.KEY)).selectionHandleColor;
                boolean changed = composer.changed(id);
                Object value = composer.rememberedValue();
                // Builds a new GradientDrawAction only when the handle colour changed or the slot
                // still holds the empty marker, as on first composition. Otherwise the stored
                // instance is reused, so the modifier receives the same object across
                // recompositions with an unchanged colour.
                if (changed || value == EmptyMarker.EMPTY) {
                    value = new GradientDrawAction(0, id);
                    composer.updateRememberedValue(value);
                }
                Mapper2 fn = (Mapper2) value;
                // andThen puts the incoming modifier first and the draw modifier after it, so the
                // caller's chain keeps its order.
                Modifier result = reducer.andThen(CloseUtil.withLambda(mod, fn));
                composer.end(false);
                return result;
            }
            case 1: {
                boolean value = ((Boolean) cell).booleanValue();
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                int mask = key;
                // When both bits of mask 6 are clear, the caller has not said whether the Boolean
                // changed, so the composer is asked and 4 (changed) or 2 (unchanged) is ORed in.
                // Example: key 0 with an unchanged value gives mask 2.
                if ((key & 6) == 0) {
                    mask |= composer.changed(value) ? 4 : 2;
                }
                // The second argument is false only when mask & 19 equals 18, for example mask 18:
                // unchanged value, bit 16 set, low bit clear. Mask 2 gives 2 != 18, so it is true.
                // A false result makes the branch skip the stored group instead of emitting.
                if (composer.shouldExecute(mask & 1, (mask & 19) != 18)) {
                    // True draws the Cross icon at 14 in surface white; false draws the Clip icon
                    // at 20 in surface grey. Each variant opens its own replace group with a
                    // distinct key, and both close at the shared end(false).
                    if (value) {
                        composer.startReplaceGroup(1892010945);
                        long id = ColorPalette.surfaceWhite;
                        ChatPanelKt.renderPermissionIcon(IconType.Cross, null, 14.0f, id, 0.0f, composer, 390, 18);
                    } else {
                        composer.startReplaceGroup(1892012645);
                        long id = ColorPalette.surfaceGray;
                        ChatPanelKt.renderPermissionIcon(IconType.Clip, null, 20.0f, id, 0.0f, composer, 390, 18);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 2: {
                ContentLambda9 block = (ContentLambda9) cell;
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                int mask = key;
                if ((key & 6) == 0) {
                    // changedInstance is used because the value is a content block, and a block is
                    // compared as an instance rather than by value.
                    mask |= composer.changedInstance(block) ? 4 : 2;
                }
                if (composer.shouldExecute(mask & 1, (mask & 19) != 18)) {
                    // mask & 14 keeps only the bits describing this block's change state. They are
                    // forwarded as the block's own flag word.
                    int render = mask & 14;
                    block.invoke(composer, render);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 3: {
                // Same body as case 2, reached through a separate selector value.
                ContentLambda9 block = (ContentLambda9) cell;
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                int mask = key;
                if ((key & 6) == 0) {
                    mask |= composer.changedInstance(block) ? 4 : 2;
                }
                if (composer.shouldExecute(mask & 1, (mask & 19) != 18)) {
                    int render = mask & 14;
                    block.invoke(composer, render);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 4: {
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                // These branches take no tracked parameter, so only bits 1 and 16 of the incoming
                // flags count. Key 16 gives key & 17 == 16 and a false second argument; keys 0 and
                // 17 give true.
                if (composer.shouldExecute(key & 1, (key & 17) != 16)) {
                    int id = R.string.changes_loading;
                    String text = StringResources.stringResource(id, composer);
                    float palette = 8.0f;
                    // The loading badge gets 8 in the second padding position. Case 8 shows the
                    // same text with 20 in the first position as well, and case 17 uses the
                    // single-value overload with 8.
                    Modifier mods = Padding.padding(mod, 0.0f, palette, 0.0f, 0.0f, 13);
                    int flags = 48;
                    int option = 0;
                    AgentComposables.LiveBadge(text, mods, composer, flags, option);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 5: {
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                if (composer.shouldExecute(key & 1, (key & 17) != 16)) {
                    int id = R.string.changes_no_git;
                    // Cases 5 and 6 share this body and differ only in the string resource passed
                    // to SuccessMessage.
                    String text = StringResources.stringResource(id, composer);
                    int opt = 0;
                    ChangesViewKt.SuccessMessage(text, composer, opt);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 6: {
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                if (composer.shouldExecute(key & 1, (key & 17) != 16)) {
                    int id = R.string.changes_clean;
                    String text = StringResources.stringResource(id, composer);
                    int opt = 0;
                    ChangesViewKt.SuccessMessage(text, composer, opt);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 7: {
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                if (composer.shouldExecute(key & 1, (key & 17) != 16)) {
                    int id = R.string.changes_more;
                    // Same shape as cases 5 and 6, but the text goes through Caption rather than
                    // SuccessMessage.
                    String text = StringResources.stringResource(id, composer);
                    int opt = 0;
                    ChangesViewKt.Caption(text, composer, opt);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 8: {
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                if (composer.shouldExecute(key & 1, (key & 17) != 16)) {
                    int id = R.string.changes_loading;
                    String text = StringResources.stringResource(id, composer);
                    float init = 20.0f;
                    float palette = 8.0f;
                    Modifier mods = Padding.padding(mod, init, palette, 0.0f, 0.0f, 12);
                    int flags = 48;
                    int option = 0;
                    AgentComposables.LiveBadge(text, mods, composer, flags, option);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 9: {
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                if (composer.shouldExecute(key & 1, (key & 17) != 16)) {
                    int id = R.string.changes_binary;
                    // Cases 9, 10 and 11 each render one string resource through Subheading and
                    // differ only in which resource.
                    String text = StringResources.stringResource(id, composer);
                    int opt = 0;
                    ChangesViewKt.Subheading(text, composer, opt);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 10: {
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                if (composer.shouldExecute(key & 1, (key & 17) != 16)) {
                    int id = R.string.changes_diff_empty;
                    String text = StringResources.stringResource(id, composer);
                    int opt = 0;
                    ChangesViewKt.Subheading(text, composer, opt);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 11: {
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                if (composer.shouldExecute(key & 1, (key & 17) != 16)) {
                    int id = R.string.changes_truncated;
                    String text = StringResources.stringResource(id, composer);
                    int opt = 0;
                    ChangesViewKt.Subheading(text, composer, opt);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 12: {
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                // regs is true and digest is still 0, so this condition equals the plain (key &
                // 17) != 16 test used by cases 4 to 11.
                if (composer.shouldExecute(key & 1, (key & 17) != 16 ? regs : digest != 0)) {
                    int id = R.string.connlog_empty;
                    String text = StringResources.stringResource(id, composer);
                    TextStyle2 font = Typography.headlineMedium;
                    long id0 = ColorPalette.surfaceGray;
                    float init = 16.0f;
                    // Headline-medium grey text with the single-value padding overload at 16, and
                    // both flag words set to 48.
                    Modifier mods = Padding.padding(mod, init);
                    int anno = 0;
                    int unused = digest;
                    int flags = 48;
                    TextComposables.text(text, mods, font, id0, anno, unused, composer, flags, flags);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 13: {
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                if (composer.shouldExecute(key & 1, (key & 17) != 16 ? regs : digest != 0)) {
                    float share = 1.0f;
                    // Fraction 1.0 stretches the badge across the full available width before the
                    // shared badge content is supplied.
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
                // The tile is the only tracked argument. If the caller left its change bits empty,
                // the composer compares it and ORs in 4 or 2, the same as the Boolean in case 1.
                if ((key & 6) == 0) {
                    mask |= composer.changed(tile) ? 4 : 2;
                }
                if (composer.shouldExecute(mask & 1, (mask & 19) != 18)) {
                    float divisor = TileSizes.horizontalPadding;
                    int weight = 1;
                    float share = 1.0f;
                    // Modifier order is padding first, then full width, then a fixed height from
                    // TileSizes. The haze blur with the tile's colour and the default shape wraps
                    // that sized result last.
                    Modifier mods = Padding.padding(mod, 0.0f, divisor, weight);
                    Modifier out = SizeModifiers.fillMaxWidth(mods, share);
                    float inset = TileSizes.verticalPadding;
                    Modifier pad = SizeModifiers.height(out, inset);
                    Modifier tint = ComposeSessionUi.hazeBlurModifier(pad, tile.color, CloseUtil.defaultShape);
                    int pass = digest;
                    // digest is still 0 here, so the container receives a zero flag word.
                    StyleDefaults2.StyledContainer(tint, composer, pass);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 15: {
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                // Builds a row padded by 16 and centred vertically. The row holds a box with the
                // file icon, a 14-wide spacer, and a column with a title and a body line. The box
                // is closed before the spacer, and the column and row close at the end.
                if (composer.shouldExecute(key & 1, (key & 17) != 16)) {
                    Modifier mod0 = ModifierCompanion.INSTANCE;
                    float size = 16.0f;
                    Modifier mods = Padding.padding(mod0, size);
                    VerticalBiasAlignment rowAlignment = ChatRepository.centerVertically;
                    RowLayoutPolicy rowPolicy = IconFactory.rowMeasurePolicy(AudioDispatcher.ALIGN_START, rowAlignment, composer, 48);
                    // The key hash and current locals map are captured before the node starts, so
                    // they describe this position and can be written into the new or reused node.
                    int code = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap next = composer.currentCompositionLocalMap();
                    Modifier block = ModifierMaterializer.materialize(composer, mods);
                    // Every startReusableNode here pairs with a later end(true). The inserting
                    // flag decides whether a node is built with attr or the one already at this
                    // slot is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(attr);
                    } else {
                        composer.useNode();
                    }
                    // Each node in this branch is configured in the same order: measure policy,
                    // then locals and key hash, then the materialized modifier.
                    ComposeApplier measureSetter = ComposeConstants.SET_MEASURE_POLICY;
                    Applier.set(measureSetter, composer, rowPolicy);
                    NodeUpdater localsSetter = ComposeConstants.SET_COMPOSITION_LOCALS;
                    ComposeUtils.setLocalsAndKeyHash(composer, next, localsSetter, code, composer);
                    Applier.applyCompositeKeyHash(composer);
                    NodeUpdater modifierSetter = ComposeConstants.SET_MODIFIER;
                    Applier.set(modifierSetter, composer, block);
                    // The icon box gets 3 in the second padding position, and boxPolicy receives
                    // the top-start alignment with false.
                    Modifier mods2 = Padding.padding(mod0, 0.0f, 3.0f, 0.0f, 0.0f, 13);
                    BoxLayoutPolicy boxPolicy = StyleDefaults2.boxPolicy(ChatRepository.alignTopStart, false);
                    int code2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap next2 = composer.currentCompositionLocalMap();
                    Modifier block2 = ModifierMaterializer.materialize(composer, mods2);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(attr);
                    } else {
                        composer.useNode();
                    }
                    Applier.set(measureSetter, composer, boxPolicy);
                    ComposeUtils.setLocalsAndKeyHash(composer, next2, localsSetter, code2, composer);
                    Applier.applyCompositeKeyHash(composer);
                    Applier.set(modifierSetter, composer, block2);
                    long init2 = ColorPalette.surfaceGray;
                    ChatPanelKt.renderPermissionIcon(IconType.File, null, 18.0f, init2, 0.0f, composer, 390, 18);
                    // Closing the box here makes the spacer and the column siblings of the box
                    // inside the row, not children of the box.
                    composer.end(true);
                    float size1 = 14.0f;
                    Spacers.spacer(composer, SizeModifiers.width(mod0, size1));
                    ColumnLayoutPolicy columnPolicy = ColorScheme.columnMeasurePolicy(AudioDispatcher.ALIGN_END, ChatRepository.alignStart, composer, 0);
                    int code3 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap next3 = composer.currentCompositionLocalMap();
                    Modifier block3 = ModifierMaterializer.materialize(composer, mod0);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(attr);
                    } else {
                        composer.useNode();
                    }
                    Applier.set(measureSetter, composer, columnPolicy);
                    ComposeUtils.setLocalsAndKeyHash(composer, next3, localsSetter, code3, composer);
                    Applier.applyCompositeKeyHash(composer);
                    Applier.set(modifierSetter, composer, block3);
                    TextComposables.text(StringResources.stringResource(R.string.fv_noview_title, composer), null, Typography.headlineLarge, ColorPalette.surfaceWhite, 0, 0, composer, 0, 50);
                    float init1 = 4.0f;
                    // The body line reuses the icon's grey colour. Its text comes from
                    // ComposeUtils.spacerThenString, given 4, the body resource, the composer and
                    // the base modifier.
                    TextComposables.text(ComposeUtils.spacerThenString(init1, R.string.fv_noview_body, composer, composer, mod0), null, Typography.headlineMedium, init2, 0, 0, composer, 0, 50);
                    // The first end closes the column, the second closes the row, matching the two
                    // nodes still open.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 16: {
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                if (composer.shouldExecute(key & 1, (key & 17) != 16 ? regs : digest != 0)) {
                    int id = R.string.file_too_big;
                    String text = StringResources.stringResource(id, composer);
                    TextStyle2 font = Typography.headlineMedium;
                    long id0 = ColorPalette.surfaceBlueGray;
                    int anno = 0;
                    int unused = digest;
                    int flags = 48;
                    Modifier mods = Padding.padding(mod, 0.0f, 12.0f, 0.0f, 0.0f, 13);
                    TextComposables.text(text, mods, font, id0, anno, unused, composer, flags, flags);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 17: {
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                if (composer.shouldExecute(key & 1, (key & 17) != 16)) {
                    int id = R.string.loading;
                    String text = StringResources.stringResource(id, composer);
                    float tooltip = 8.0f;
                    Modifier mods = Padding.padding(mod, tooltip);
                    int flags = 48;
                    int option = 0;
                    AgentComposables.LiveBadge(text, mods, composer, flags, option);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 18: {
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                if (composer.shouldExecute(key & 1, (key & 17) != 16 ? regs : digest != 0)) {
                    int id = R.string.folder_empty;
                    String text = StringResources.stringResource(id, composer);
                    TextStyle2 font = Typography.headlineSmall;
                    long id0 = ColorPalette.surfaceBlueGray;
                    int anno = 0;
                    int unused = digest;
                    float field = 8.0f;
                    Modifier mods = Padding.padding(mod, field);
                    int flags = 48;
                    TextComposables.text(text, mods, font, id0, anno, unused, composer, flags, flags);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 19: {
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                if (composer.shouldExecute(key & 1, (key & 17) != 16)) {
                    // Walks four string ids in list order. Each id produces one row with its step
                    // label and its text. Example: the third id has digest at 3, so its label
                    // reads 3 and its text is the third resource.
                    Iterator iterator = ListUtils.listOf(new Integer[]{R.string.glasses_how_1, R.string.glasses_how_2,
                            R.string.glasses_how_3, R.string.glasses_how_4}).iterator();
                    while (iterator.hasNext()) {
                        // running step number shown before each line
                        digest++;
                        int numValue = ((Number) iterator.next()).intValue();
                        float offset = 5.0f;
                        Modifier mods = Padding.padding(mod, 0.0f, offset, 1);
                        VerticalBiasAlignment rowAlignment = ChatRepository.centerVertically;
                        // Each row uses the same node pattern as case 15: a vertically centred row
                        // policy with 5 in the second padding position and 1 as the last argument.
                        RowLayoutPolicy rowPolicy = IconFactory.rowMeasurePolicy(AudioDispatcher.ALIGN_START, rowAlignment, composer, 48);
                        int code = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap next = composer.currentCompositionLocalMap();
                        Modifier block = ModifierMaterializer.materialize(composer, mods);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(attr);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, rowPolicy);
                        ComposeUtils.setLocalsAndKeyHash(composer, next, ComposeConstants.SET_COMPOSITION_LOCALS, code, composer);
                        Applier.applyCompositeKeyHash(composer);
                        Applier.set(ComposeConstants.SET_MODIFIER, composer, block);
                        String alpha = String.valueOf(digest);
                        TextStyle2 font0 = Typography.bodyMedium;
                        long color = ColorPalette.surfaceSlate;
                        float space = 18.0f;
                        // Every label gets the same 18-wide slot, so all step texts start at the
                        // same horizontal offset whatever the number's width.
                        Modifier mods0 = SizeModifiers.width(mod, space);
                        TextComposables.text(alpha, mods0, font0, color, 0, 0, composer, 48, 48);
                        String alpha0 = StringResources.stringResource(numValue, composer);
                        TextStyle2 font1 = Typography.headlineMedium;
                        long code1 = ColorPalette.surfaceGray;
                        // A weight of 1 with fill true lets the step text take the remaining row
                        // width after the label slot.
                        TextComposables.text(alpha0, new WeightElement(1.0f, true), font1, code1, 0, 0, composer, 0, 48);
                        // Closes this iteration's row, so the starts and ends stay balanced for
                        // any number of ids.
                        composer.end(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 20: {
                Composer composer = (Composer) stack;
                int aff = ((Integer) anchor).intValue();
                // Same test as case 12, with the flag word held in aff; the history text uses the
                // display-medium style with padding 24 and 12.
                if (composer.shouldExecute(aff & 1, (aff & 17) != 16 ? regs : digest != 0)) {
                    int ch = R.string.history_empty;
                    String text = StringResources.stringResource(ch, composer);
                    TextStyle2 font = Typography.displayMedium;
                    long id = ColorPalette.surfaceGray;
                    float init = 24.0f;
                    float init0 = 12.0f;
                    Modifier mods = Padding.padding(mod, init, init0);
                    int anno = 0;
                    int unused = digest;
                    int metric0 = 48;
                    TextComposables.text(text, mods, font, id, anno, unused, composer, metric0, metric0);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 21: {
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                // Emits nothing when the group runs. The only work is skipping when the composer
                // reports that the group need not run.
                if (!composer.shouldExecute(key & 1, (key & 17) != 16 ? regs : digest != 0)) {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 22: {
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                if (composer.shouldExecute(key & 1, (key & 17) != 16 ? regs : digest != 0)) {
                    int id = R.string.ag_agents;
                    String text = StringResources.stringResource(id, composer);
                    float divisor = 4.0f;
                    int weight = 2;
                    // Padding is applied in two steps: first 4 with 2 as the last argument, then 4
                    // in the second slot and 2 in the fourth. Case 23 repeats both steps but uses
                    // 14 in the second slot of the second call.
                    Modifier out = Padding.padding(mod, divisor, 0.0f, weight);
                    Modifier factory = Padding.padding(out, 0.0f, divisor, 0.0f, 2.0f, 5);
                    int flags = 48;
                    // seam receives only the text and the padded modifier. Every other parameter
                    // is passed as null, 0L or false.
                    LinkComposablesKt.seam(text, factory, null, null, 0L, null, false, false, false, null, composer, flags, 1020);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 23: {
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                if (composer.shouldExecute(key & 1, (key & 17) != 16 ? regs : digest != 0)) {
                    int id = R.string.ag_claude_providers;
                    String text = StringResources.stringResource(id, composer);
                    float palette = 4.0f;
                    Modifier out = Padding.padding(mod, palette, 0.0f, 2);
                    float inset = 14.0f;
                    Modifier factory = Padding.padding(out, 0.0f, inset, 0.0f, 2.0f, 5);
                    int flags = 48;
                    LinkComposablesKt.seam(text, factory, null, null, 0L, null, false, false, false, null, composer, flags, 1020);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 24: {
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                if (composer.shouldExecute(key & 1, (key & 17) != 16 ? regs : digest != 0)) {
                    // Cases 24 and 25 share this layout with padding 4 and 4. They differ in
                    // string and colour: blue-grey here, grey in case 25.
                    int id = R.string.ag_providers_without_claude;
                    String text = StringResources.stringResource(id, composer);
                    TextStyle2 font = Typography.headlineMedium;
                    long id0 = ColorPalette.surfaceBlueGray;
                    float init = 4.0f;
                    float init0 = 4.0f;
                    Modifier mods = Padding.padding(mod, init, init0);
                    int anno = 0;
                    int unused = digest;
                    int flags = 48;
                    TextComposables.text(text, mods, font, id0, anno, unused, composer, flags, flags);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 25: {
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                if (composer.shouldExecute(key & 1, (key & 17) != 16 ? regs : digest != 0)) {
                    int id = R.string.providers_intro;
                    String text = StringResources.stringResource(id, composer);
                    TextStyle2 font = Typography.headlineMedium;
                    long id0 = ColorPalette.surfaceGray;
                    float init = 4.0f;
                    float init0 = 4.0f;
                    Modifier mods = Padding.padding(mod, init, init0);
                    int anno = 0;
                    int unused = digest;
                    int flags = 48;
                    TextComposables.text(text, mods, font, id0, anno, unused, composer, flags, flags);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 26: {
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                if (composer.shouldExecute(key & 1, (key & 17) != 16)) {
                    // Same loading badge as case 17, padded with 10 instead of 8.
                    int id = R.string.pv_models_loading;
                    String text = StringResources.stringResource(id, composer);
                    float size = 10.0f;
                    Modifier mods = Padding.padding(mod, size);
                    int flags = 48;
                    int option = 0;
                    AgentComposables.LiveBadge(text, mods, composer, flags, option);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 27: {
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                if (composer.shouldExecute(key & 1, (key & 17) != 16)) {
                    int id = R.string.au_loading_list;
                    String text = StringResources.stringResource(id, composer);
                    float space = 8.0f;
                    int weight = 1;
                    // Loading badge with 8 in the second padding position and 1 as the last
                    // argument.
                    Modifier mods = Padding.padding(mod, 0.0f, space, weight);
                    int flags = 48;
                    int option = 0;
                    AgentComposables.LiveBadge(text, mods, composer, flags, option);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            case 28: {
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                if (composer.shouldExecute(key & 1, (key & 17) != 16 ? regs : digest != 0)) {
                    int id = R.string.st_browse_why;
                    String text = StringResources.stringResource(id, composer);
                    TextStyle2 font = Typography.headlineMedium;
                    long id0 = ColorPalette.surfaceGray;
                    float field = 8.0f;
                    // Only the fourth padding value is non-zero (8). metric is a local zero passed
                    // where other branches pass digest.
                    Modifier mods = Padding.padding(mod, 0.0f, 0.0f, 0.0f, field, 7);
                    int metric = 0;
                    int anno = 0;
                    int unused = metric;
                    int flags = 48;
                    TextComposables.text(text, mods, font, id0, anno, unused, composer, flags, flags);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
            default: {
                Composer composer = (Composer) stack;
                int key = ((Integer) anchor).intValue();
                // Draws a top-aligned row padded 16 and 14. It holds a plus icon in the accent
                // colour, a 14-wide spacer, a weighted column with title and body, then a chevron
                // icon sized by the same 14 value.
                if (composer.shouldExecute(key & 1, (key & 17) != 16)) {
                    float imageSize = 16.0f;
                    float init = 14.0f;
                    Modifier mods = Padding.padding(mod, imageSize, init);
                    VerticalBiasAlignment bg = ChatRepository.alignTop;
                    RowLayoutPolicy rowPolicy = IconFactory.rowMeasurePolicy(AudioDispatcher.ALIGN_START, bg, composer, 48);
                    int code = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap next = composer.currentCompositionLocalMap();
                    Modifier block = ModifierMaterializer.materialize(composer, mods);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(attr);
                    } else {
                        composer.useNode();
                    }
                    ComposeApplier measureSetter = ComposeConstants.SET_MEASURE_POLICY;
                    Applier.set(measureSetter, composer, rowPolicy);
                    NodeUpdater localsSetter = ComposeConstants.SET_COMPOSITION_LOCALS;
                    ComposeUtils.setLocalsAndKeyHash(composer, next, localsSetter, code, composer);
                    Applier.applyCompositeKeyHash(composer);
                    NodeUpdater modifierSetter = ComposeConstants.SET_MODIFIER;
                    Applier.set(modifierSetter, composer, block);
                    long baseline = ColorPalette.accentIndigo;
                    ChatPanelKt.renderPermissionIcon(IconType.Plus, null, 18.0f, baseline, 0.0f, composer, 390, 18);
                    float points = 14.0f;
                    Spacers.spacer(composer, SizeModifiers.width(mod, points));
                    // Weight 1 with fill lets the column take the space left between the plus icon
                    // and the chevron.
                    WeightElement channel = new WeightElement(1.0f, true);
                    ColumnLayoutPolicy columnPolicy = ColorScheme.columnMeasurePolicy(AudioDispatcher.ALIGN_END, ChatRepository.alignStart, composer, 0);
                    int code3 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap next3 = composer.currentCompositionLocalMap();
                    Modifier block3 = ModifierMaterializer.materialize(composer, channel);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(attr);
                    } else {
                        composer.useNode();
                    }
                    Applier.set(measureSetter, composer, columnPolicy);
                    ComposeUtils.setLocalsAndKeyHash(composer, next3, localsSetter, code3, composer);
                    Applier.applyCompositeKeyHash(composer);
                    Applier.set(modifierSetter, composer, block3);
                    // The title passes 0L as its colour, while the body line below passes surface
                    // grey explicitly.
                    TextComposables.text(StringResources.stringResource(R.string.share_new_session, composer), null, Typography.headlineLarge, 0L, 0, 0, composer, 0, 58);
                    TextComposables.text(StringResources.stringResource(R.string.share_new_session_body, composer), null, Typography.headlineMedium, ColorPalette.surfaceGray, 0, 0, composer, 0, 50);
                    // The column closes before the chevron, so the chevron is the row's last
                    // child. The final end(true) closes the row.
                    composer.end(true);
                    long init2 = ColorPalette.surfaceBlueGray;
                    ChatPanelKt.renderPermissionIcon(IconType.Chevron, null, points, init2, 0.0f, composer, 390, 18);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return meta;
            }
        }
    }
}
