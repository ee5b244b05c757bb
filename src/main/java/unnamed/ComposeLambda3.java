/*
 * Bundles many small Compose content lambdas into one class: the constructor stores three captured
 * objects and a variant number, and invoke switches on the variant, casts the captured objects and
 * its three call arguments (a scope, the Composer and an Integer of change flags) to what that
 * branch expects, and emits UI through the Composer. Most branches first ask the composer whether
 * they must run and otherwise skip to their group end. Every branch returns the Unit singleton
 * except variant 0, which returns a modifier chain. Variants 10 and 15 delegate to private
 * methods, and click handlers are cached in the composer's remembered slots, rebuilt only when
 * their captured values change.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.Resources;

import com.pelritra.hypernova.R;
import com.pelritra.hypernova.ui.share.ShareActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import androidx.compose.foundation.layout.ColumnScope;

/**
 * One instance serves exactly one branch of invoke, chosen once at construction; the three Object
 * fields are only meaningful together with that variant.
 */
public final class ComposeLambda3 implements ComposableLambda {
    /**
     * Selects the branch in invoke; a value with no case of its own, for example 17, falls into
     * the default error-card branch, which then casts first to ApiException.
     */
    public final int variant;
    /**
     * The captured values have no fixed type: each branch casts them differently (first is a List
     * in variant 1 but a String in variant 5), so the variant and the objects passed in must agree
     * or invoke fails with a ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The variant comes last in the argument list but is stored first; the three objects are kept
     * in the order given and read back by position in each branch.
     */
    public ComposeLambda3(Object first, Object second, Object third, int variant) {
        super();
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // Shared values read once per call: the factory used whenever a layout node is created,
        // the marker a remembered slot holds before it is filled, the empty Modifier every chain
        // starts from, and the Unit most branches return.
        NodeFactory nodeFactory = ComposeConstants.nodeFactory;
        Object empty = EmptyMarker.EMPTY;
        Modifier modifier = ModifierCompanion.INSTANCE;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        // Cases are not in numeric order; each case casts its own captured fields and arguments,
        // so moving code between cases means moving the matching casts with it.
        switch (variant) {
            case 0: {
                // Variant 0 builds a modifier instead of drawing, and its result is the Reducer
                // chain rather than Unit.
                BlurType blurStyle = (BlurType) this.first;
                BlurConfiguration blurConfig = (BlurConfiguration) this.second;
                BlurTint blurTint = (BlurTint) this.third;
                Reducer chain = (Reducer) scopeArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Calling getClass on the scope throws NullPointerException at once when it is
                // null; the same idiom starts every branch below.
                chain.getClass();
                // The group brackets the composition-local read so the composer records it in its
                // own slot; endGroup below must run before the return or the group stack stays
                // unbalanced.
                composer.startReplaceableGroup(126567020);
                // The element captures the style, configuration and tint together with the state
                // read from the composition local, so it reflects whichever state the nearest
                // provider supplies.
                Reducer element = new BlurModifierElement<>(blurStyle, blurConfig, blurTint, ((HazeState) composer.consume(HazeKt.localHazeState)).getState());
                // Only the DEFAULT style is rewritten: the element goes through withDefaultArgs
                // with zeros, a null and a mask value, then has BlurDefaults.DEFAULT appended;
                // every other style returns the element unchanged.
                Reducer result = blurStyle == BlurStyles.DEFAULT ? Equality.withDefaultArgs(element, 0.0f, 0.0f, null, 1048575).plus(BlurDefaults.DEFAULT) : element;
                composer.endGroup(false);
                return result;
            }
            case 1: {
                List list = (List) this.first;
                MutableState mutableState = (MutableState) this.second;
                MutableState mutableState2 = (MutableState) this.third;
                AnimationHolder animationHolder = (AnimationHolder) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                animationHolder.getClass();
                // The second argument is false only when the 0x1 and 0x10 bits of flags read
                // exactly 0x10; for example flags 0x10 gives false while 0x11 or 0 give true. When
                // shouldExecute returns false the branch calls skipToGroupEnd and emits nothing.
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // The error text held in the first state decides which of three views appears,
                    // together with whether the list is null.
                    String s = (String) mutableState.getValue();
                    // Both null means nothing has arrived yet, so a loading badge is shown; an
                    // error text wins over any list, and a non-null list with no error shows the
                    // empty message.
                    if (list == null && s == null) {
                        composer.startReplaceableGroup(639637713);
                        // The padded modifier and the flag value 48 go to the badge; the trailing
                        // 0 is the default-argument mask this call uses.
                        LoadingRow.LiveBadge(StringResources.stringResource(R.string.loading_conversation, composer), Padding.padding(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), composer, 48, 0);
                        composer.end(false);
                    }
                    else if (s != null) {
                        composer.startReplaceableGroup(639642060);
                        // Same padded modifier as the loading and empty views, so switching
                        // between the three states keeps the content at the same offset.
                        Modifier padEdges = Padding.padding(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                        ColumnMeasurePolicy rememberColumnMeasurePolicy = ColorScheme.columnPolicy(AudioDispatcher.centerHorizontally, ChatRepository.columnArrangement, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalMap();
                        Modifier materializeModifier = ModifierMaterializer.rememberBlurModifierGroup(composer, padEdges);
                        // Emits one column node in a fixed order: start a reusable node, create it
                        // when inserting or reuse the existing one, then set measure policy,
                        // composition locals with the key hash, sync, and modifier. The end(true)
                        // after the children closes it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        }
                        else {
                            composer.useNode();
                        }
                        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, rememberColumnMeasurePolicy);
                        ComposeUtils.applyWithWriter(composer, currentCompositionLocalScope, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode, composer);
                        Applier.syncNode(composer);
                        Applier.set(ComposeConstants.SET_MODIFIER, composer, materializeModifier);
                        // The error string is drawn directly in the large headline style with the
                        // amber accent, above the retry chip.
                        TextComposables.text(s, null, Typography.headlineLarge, ColorPalette.accentAmber, 0, 0, composer, 0, 50);
                        String renderFormattedString = ComposeUtils.renderFormattedString(12.0f, R.string.try_again, composer, composer, modifier);
                        // The retry handler is cached in the remembered slot and rebuilt only when
                        // the composer reports the first state changed or the slot still holds the
                        // empty marker; the second state is captured but is not a key, so a new
                        // second state alone keeps the old handler.
                        boolean changed = composer.changed(mutableState);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new WebViewTask(mutableState, mutableState2, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The chip receives the cached handler, so tapping it runs the WebViewTask
                        // built with both states.
                        LinkComposablesKt.chip(renderFormattedString, (Provider2) rememberedValue, null, ButtonStyle.Outline, 44.0f, null, false, composer, 27648, 100);
                        // end(true) closes the column node opened above, then end(false) closes
                        // the group from the error branch; reversing them would unbalance the
                        // composer's group stack.
                        composer.end(true);
                        composer.end(false);
                    }
                    else {
                        // Reached only when the list is non-null and there is no error; the list
                        // itself is not drawn here, only the empty message.
                        composer.startReplaceableGroup(-1645570290);
                        TextComposables.text(StringResources.stringResource(R.string.agent_empty, composer), Padding.padding(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), Typography.headlineMedium, ColorPalette.surfaceBlueGray, 0, 0, composer, 48, 48);
                        composer.end(false);
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                LocalizedContext localizedContext = (LocalizedContext) this.first;
                Long detailMs = (Long) this.second;
                SummaryContext summaryContext = (SummaryContext) this.third;
                AnimationHolder animationHolder = (AnimationHolder) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                animationHolder.getClass();
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // The formatter receives the same Long twice together with the summary's zone,
                    // and its result fills the placeholder of the offline-as-of string.
                    String stringResourceFormatted = StringResources.stringResourceFormatted(R.string.au_offline_as_of, new Object[]{ModelMapper.formatRelativeWhen(localizedContext, detailMs, detailMs, summaryContext.zone)}, composer);
                    // Padding is applied twice: first with a horizontal value of 24, then a
                    // bottom-side value of 6 through the default-argument mask 7.
                    TextComposables.text(stringResourceFormatted, Padding.padding(Padding.padding(modifier, 24.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 6.0f, 7), Typography.headlineMedium, ColorPalette.surfaceLight, 0, 0, composer, 48, 48);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ServiceRepository appContext = (ServiceRepository) this.first;
                RunRecord runRecord = (RunRecord) this.second;
                RunCallback callback = (RunCallback) this.third;
                AnimationHolder animationHolder = (AnimationHolder) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                animationHolder.getClass();
                // When bits 0x2 and 0x4 are both clear the caller gave no change information for
                // the holder, so it is compared here: 4 means changed, 2 unchanged. Example: flags
                // 0x10 with an unchanged holder becomes 0x12, and (0x12 & 0x13) == 0x12 makes the
                // next test pass false.
                if ((flags & 0x6) == 0x0) {
                    flags |= composer.changed(animationHolder) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 0x1, (flags & 0x13) != 0x12)) {
                    // The holder turns the padded modifier into one that takes part in its
                    // animation, so the row animates with the scope it is placed in.
                    Modifier scoped = AnimationHolder.applyAnimation(animationHolder, Padding.padding(modifier, 16.0f, 0.0f, 2));
                    // Uses | rather than || so both changed calls run on every pass, keeping the
                    // sequence of values the composer compares the same each time.
                    boolean changed = composer.changed(callback) | composer.changed(runRecord);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // The cached click action captures the callback and the run record; it is
                        // rebuilt only when either of them changes.
                        rememberedValue = new ActionDispatcher(18, callback, runRecord);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The ask row gets the service repository and run record directly; only its
                    // click action goes through the remembered slot.
                    HypernovaUiUtils.AskRow(appContext, runRecord, scoped, (Provider2) rememberedValue, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Variant 4 renders a filterable command list: the wrapper holds the items and a
                // label, the String is the query, and the mapper receives the chosen command.
                ListWithLabel listWithLabel = (ListWithLabel) this.first;
                String s2 = (String) this.second;
                Mapper2 onSelect = (Mapper2) this.third;
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                columnScope.getClass();
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // The column modifier combines a height bound, the alignment read from the
                    // composer and a vertical padding of 6, and wraps all three states below.
                    Modifier padXY = Padding.padding(AudioDispatcher.applyLayout(SizeModifiers.heightIn(modifier, 0.0f, 300.0f, 1), AudioDispatcher.currentAlignment(composer), true), 0.0f, 6.0f, 1);
                    ColumnMeasurePolicy rememberColumnMeasurePolicy = ColorScheme.columnPolicy(AudioDispatcher.centerHorizontally, ChatRepository.columnArrangement, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalMap();
                    Modifier materializeModifier = ModifierMaterializer.rememberBlurModifierGroup(composer, padXY);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    PolicyUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
                    Applier.set(setMeasurePolicy, composer, rememberColumnMeasurePolicy);
                    NodeUpdater setCompositeKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
                    ComposeUtils.applyWithWriter(composer, currentCompositionLocalScope, setCompositeKeyHash, hashCode, composer);
                    Applier.syncNode(composer);
                    NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
                    Applier.set(setModifier, composer, materializeModifier);
                    // A null items list means the list is not available; the label is only
                    // consulted in that case.
                    Iterable items = listWithLabel.items;
                    String label = listWithLabel.label;
                    // Null items with a label shows the label as an error; null items without a
                    // label shows the loading row; any non-null list goes through filtering and
                    // ignores the label.
                    if (items == null && label != null) {
                        composer.startReplaceableGroup(-472638214);
                        Equality.ErrorText(label, composer, 0);
                        composer.end(false);
                    }
                    else if (items == null) {
                        composer.startReplaceableGroup(-472636304);
                        // The loading row is its own nested row node: an indicator icon, a 10-wide
                        // spacer and the loading text, closed by the end(true) below.
                        Modifier padSymmetric = Padding.padding(modifier, 16.0f, 12.0f);
                        RowMeasurePolicy rowMeasurePolicy = IconFactory.rowPolicy(AudioDispatcher.centerVertically, ChatRepository.iconVerticalBias, composer, 48);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap currentCompositionLocalScope2 = composer.currentCompositionLocalMap();
                        Modifier materializeModifier2 = ModifierMaterializer.rememberBlurModifierGroup(composer, padSymmetric);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        }
                        else {
                            composer.useNode();
                        }
                        Applier.set(setMeasurePolicy, composer, rowMeasurePolicy);
                        ComposeUtils.applyWithWriter(composer, currentCompositionLocalScope2, setCompositeKeyHash, hashCode2, composer);
                        Applier.syncNode(composer);
                        Applier.set(setModifier, composer, materializeModifier2);
                        LinkComposablesKt.planet(ButtonTone.Live, null, composer, 6, 2);
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 10.0f));
                        TextComposables.text(StringResources.stringResource(R.string.commands_loading, composer), null, Typography.headlineMedium, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
                        composer.end(true);
                        composer.end(false);
                    }
                    else {
                        composer.startReplaceableGroup(-1766455254);
                        // Both sides are lowercased with Locale.ROOT so matching does not depend
                        // on the device locale, where for instance a Turkish locale maps 'I' to a
                        // dotless 'i'.
                        String lowerCase = s2.toLowerCase(Locale.ROOT);
                        ArrayList list3 = new ArrayList<>();
                        // Each command gets a rank or is dropped; the lower ranks come from closer
                        // matches on the name, then aliases and name parts, then the description.
                        for (SlashCommand next : (Iterable<SlashCommand>) items) {
                            String lowerCase2 = next.name.toLowerCase(Locale.ROOT);
                            // Match rank of the command against the lowercased query; null leaves it out
                            Integer rank = null;
                            // An empty query ranks every command 0, so all commands are listed;
                            // otherwise a name containing the query also gets 0.
                            if (lowerCase.length() == 0 || kotlin.text.StringsKt.contains(lowerCase2, lowerCase, false)) {
                                rank = 0;
                            }
                            else {
                                // The first alias containing the query gives rank 1 and stops the
                                // scan.
                                for (Object alias : next.aliases) {
                                    if (kotlin.text.StringsKt.contains(((String) alias).toLowerCase(Locale.ROOT), lowerCase, false)) {
                                        rank = 1;
                                        break;
                                    }
                                }
                                if (rank == null) {
                                    // The name is split on ':' and '-' and each part is tested the
                                    // same way, also giving rank 1.
                                    for (Object part : StringUtils.split(lowerCase2, new char[]{':', '-'})) {
                                        if (kotlin.text.StringsKt.contains((String) part, lowerCase, false)) {
                                            rank = 1;
                                            break;
                                        }
                                    }
                                }
                                if (rank == null) {
                                    if (StringUtils.endsWith(lowerCase2, lowerCase, false)) {
                                        rank = 2;
                                    }
                                    else if (lowerCase.length() > 2) {
                                        String lowerCase3 = next.description.toLowerCase(Locale.ROOT);
                                        if (StringUtils.endsWith(lowerCase3, lowerCase, false)) {
                                            rank = 3;
                                        }
                                    }
                                }
                            }
                            // A command that reached no rank produces no pair and is left out of
                            // the list.
                            ValuePair pair = rank != null ? new ValuePair(next, rank) : null;
                            if (pair != null) {
                                list3.add(pair);
                            }
                        }
                        Iterable iterable;
                        // The comparator set depends on the query: two comparators when it is
                        // empty, three when it is not, combined so later ones only break ties of
                        // earlier ones.
                        if (lowerCase.length() == 0) {
                            iterable = CollectionUtils.sortedWith(list3, CloseUtil.compoundComparator(new Repository(10), new Repository(11)));
                        }
                        else {
                            iterable = CollectionUtils.sortedWith(list3, CloseUtil.compoundComparator(new Repository(12), new Repository(13), new Repository(14)));
                        }
                        // The ranks are dropped after sorting, keeping the sorted order of the
                        // commands; the capacity comes from the iterable's size, with 10 when it
                        // cannot be read.
                        ArrayList list4 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                        for (ValuePair pair : (Iterable<ValuePair>) iterable) {
                            list4.add((SlashCommand) pair.first);
                        }
                        // The two branches use different group keys but share the end(false)
                        // below; only the empty case adds the no-commands message.
                        if (list4.isEmpty()) {
                            composer.startReplaceableGroup(-472622219);
                            Equality.ErrorText(StringResources.stringResource(R.string.commands_none, composer), composer, 0);
                        }
                        else {
                            composer.startReplaceableGroup(-1766344615);
                        }
                        composer.end(false);
                        // Holds the builtin flag of the previous command, starting as null so the
                        // first command always differs from it.
                        Boolean b = null;
                        for (Object item : list4) {
                            SlashCommand commandEntry = (SlashCommand) item;
                            boolean builtin = commandEntry.builtin;
                            // Headers appear only for an empty query: a header is drawn whenever
                            // the builtin flag differs from the previous command's. Example:
                            // builtin, builtin, user gives a builtin header before the first and a
                            // yours header before the third.
                            if (s2.length() == 0 && !Boolean.valueOf(builtin).equals(b)) {
                                composer.startReplaceableGroup(-1766079472);
                                b = builtin;
                                // The header text is uppercased with Locale.ROOT, so its letters
                                // do not change with the device locale.
                                String uppercase = StringResources.stringResource(builtin ? R.string.commands_builtin : R.string.commands_yours, composer).toUpperCase(Locale.ROOT);
                                TextComposables.text(uppercase, Padding.padding(modifier, 16.0f, 10.0f, 16.0f, 2.0f), Typography.titleLarge, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 48);
                                composer.end(false);
                            }
                            else {
                                // The empty group keeps the same group structure for items without
                                // a header, so the composer can match each item's slots between
                                // passes.
                                composer.startReplaceableGroup(-1765640295);
                                composer.end(false);
                            }
                            // Each item's select handler is cached per position and rebuilt when
                            // the mapper or that command changes; the handler passes the command
                            // to the mapper.
                            boolean changed = composer.changed(onSelect) | composer.changed(commandEntry);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed || rememberedValue == empty) {
                                rememberedValue = new ActionDispatcher(28, onSelect, commandEntry);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Equality.CommandItem(commandEntry, (Provider2) rememberedValue, composer, 0);
                        }
                        // Closes the filtering group opened before the ranking loop; the end(true)
                        // after it closes the column node opened at the start of this branch.
                        composer.end(false);
                    }
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                List list3 = (List) this.first;
                String s7 = (String) this.second;
                MutableState mutableState3 = (MutableState) this.third;
                AnimationHolder animationHolder = (AnimationHolder) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                animationHolder.getClass();
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // The filter handler is keyed on both the state and the current selection
                    // string, so a new selection string yields a fresh handler.
                    boolean changed = composer.changed(mutableState3) | composer.changed(s7);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new FilterClickHandler(0, s7, mutableState3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The list, the selection and the cached handler go to ItemList; the handler
                    // writes through the captured state.
                    LineMeasurement.ItemList(list3, s7, (Mapper2) rememberedValue, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10:
                return renderProviderCard(scopeArg, composerArg, flagsArg);
            case 7: {
                ServiceRepository appContext2 = (ServiceRepository) this.first;
                TextTarget textTarget = (TextTarget) this.second;
                Provider2 provider2 = (Provider2) this.third;
                AnimationHolder animationHolder = (AnimationHolder) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                animationHolder.getClass();
                // Same change check as the other animated rows: an unknown holder is compared and
                // 4 or 2 is ORed in before shouldExecute.
                if ((flags & 0x6) == 0x0) {
                    flags |= (composer.changed(animationHolder) ? 4 : 2);
                }
                if (composer.shouldExecute(flags & 0x1, (flags & 0x13) != 0x12)) {
                    // The card modifier is padded twice, then wrapped by the holder's animation,
                    // matching the padding used in variants 8 and 9.
                    StatusUi.AccountCard(appContext2, textTarget, provider2, AnimationHolder.applyAnimation(animationHolder, Padding.padding(Padding.padding(modifier, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 6.0f, 7)), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ServiceRepository appContext3 = (ServiceRepository) this.first;
                UserMessage userMessage = (UserMessage) this.second;
                TextTarget textTarget2 = (TextTarget) this.third;
                AnimationHolder animationHolder = (AnimationHolder) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                animationHolder.getClass();
                if ((flags & 0x6) == 0x0) {
                    flags |= (composer.changed(animationHolder) ? 4 : 2);
                }
                if (composer.shouldExecute(flags & 0x1, (flags & 0x13) != 0x12)) {
                    // Identical layout to the account card above, with the user message in place
                    // of the action provider.
                    StatusUi.GoneProviderCard(appContext3, userMessage, textTarget2, AnimationHolder.applyAnimation(animationHolder, Padding.padding(Padding.padding(modifier, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 6.0f, 7)), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                RunRecord runRecord = (RunRecord) this.first;
                // The set holds rules already allowed; the run record lists every rule that can be
                // offered.
                Set set = (Set) this.second;
                Mapper2 onAllow = (Mapper2) this.third;
                ColumnScope columnScopeRef = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                columnScopeRef.getClass();
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    TextComposables.text(StringResources.stringResource(R.string.au_allow_next, composer), null, Typography.headlineMedium, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
                    // Each rule of the run record becomes one row, in the record's order, under
                    // the allow-next heading.
                    for (String s : (List<String>) runRecord.rules) {
                        // A rule already in the set gets a check row with no click handler;
                        // continue skips the clickable row below, and its group is closed before
                        // the continue.
                        if (set.contains(s)) {
                            composer.startReplaceableGroup(-884819844);
                            ComposeSessionUi.RuleRow(s, StringResources.stringResourceFormatted(R.string.au_allowed_rule_said, new Object[]{s}, composer), IconType.Check, null, null, composer, 24960, 8);
                            composer.end(false);
                            continue;
                        }
                        // Allowed and not-yet-allowed rows use different group keys, so when a
                        // rule flips state the composer replaces the row instead of reusing the
                        // other kind's slots.
                        composer.startReplaceableGroup(-884815615);
                        String s1 = StringResources.stringResourceFormatted(R.string.au_allow_rule, new Object[]{s}, composer);
                        boolean changed = composer.changed(onAllow) | composer.changed(s);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            // The handler passes this rule string to the allow mapper and is
                            // rebuilt when the mapper or the string changes.
                            rememberedValue = new SelectEntryLambda(onAllow, s, 5);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Provider2 onClick = (Provider2) rememberedValue;
                        // The plus row is the only clickable one; the flag values differ from the
                        // check row because its click argument is supplied here.
                        ComposeSessionUi.RuleRow(s, s1, IconType.Plus, null, onClick, composer, 384, 8);
                        composer.end(false);
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                AgentSessionRepository appContext6 = (AgentSessionRepository) this.first;
                UpdateInfo updateInfo = (UpdateInfo) this.second;
                Pairing pairing = (Pairing) this.third;
                AnimationHolder animationHolder = (AnimationHolder) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                animationHolder.getClass();
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // A 10-high spacer separates the update notice from the content above it.
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0f));
                    // True when the connection state's transport equals either of the two
                    // transport strings checked here; the state is read twice from the same
                    // source.
                    boolean b9 = appContext6.connections.getState().transport.equals("remote") || appContext6.connections.getState().transport.equals("tailscale");
                    String baseUrl = pairing.baseUrl;
                    String tailnetName = pairing.tailnetName;
                    // The remote flag counts only while the session state is Connected, so a
                    // dropped connection disables the tailnet-host exception below.
                    boolean b10 = b9 && appContext6.state().state == ConnectionState.Connected;
                    baseUrl.getClass();
                    // The base URL must be non-null, since getClass above throws otherwise; a URL
                    // that does not parse leaves the download link null.
                    Origin parseOrigin = TailscaleHelpers.parseOrigin(baseUrl);
                    String downloadUrl = null;
                    if (parseOrigin != null) {
                        String host = parseOrigin.host;
                        // Only https origins can produce a link; any other scheme leaves it null.
                        if (parseOrigin.scheme.equals("https")) {
                            // Hosts made only of digits and dots, or holding ':', get no download link
                            boolean addressHost = false;
                            if (host.length() > 0) {
                                addressHost = true;
                                for (int index = 0; index < host.length(); index++) {
                                    char charAt = host.charAt(index);
                                    if (!Character.isDigit(charAt) && charAt != '.') {
                                        addressHost = StringUtils.containsChar(host, ':');
                                        break;
                                    }
                                }
                            }
                            // A named host gets a link unless AwakeUiKt.isTailnetHost accepts it
                            // with the pairing's tailnet name, in which case it needs the
                            // connected remote flag as well.
                            if (!addressHost && (!AwakeUiKt.isTailnetHost(host, tailnetName, null) || b10)) {
                                downloadUrl = StringUtils.trimEnd(baseUrl, '/') + "/download/android";
                            }
                        }
                    }
                    // With a null URL the notice is shown without a download link.
                    LineMeasurement.UpdateNotice(updateInfo, downloadUrl, null, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15:
                return renderSharedFiles(scopeArg, composerArg, flagsArg);
            case 16: {
                UsageStats usageStats = (UsageStats) this.first;
                MutableState mutableState6 = (MutableState) this.second;
                AgentChoice agentChoice = (AgentChoice) this.third;
                AnimationHolder animationHolder = (AnimationHolder) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                animationHolder.getClass();
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // The stats days list drives both the default and the chosen day; an empty
                    // list makes every fallback below null.
                    List ds = usageStats.days;
                    IndexedValue firstDay = (IndexedValue) CollectionUtils.firstOrNull(ds);
                    LocalDate d2 = firstDay != null ? firstDay.date : null;
                    // The state holds the chosen day as an epoch-day number, compared below with
                    // each day's toEpochDay.
                    Long selectedDayMs = (Long) mutableState6.getValue();
                    IndexedValue selected;
                    // With no stored choice, or one that matches no day (for example a day dropped
                    // from a newer stats list), the first day is used.
                    if (selectedDayMs != null) {
                        long longValue = selectedDayMs.longValue();
                        selected = null;
                        for (Object day : ds) {
                            if (((IndexedValue) day).date.toEpochDay() == longValue) {
                                selected = (IndexedValue) day;
                                break;
                            }
                        }
                        if (selected == null) {
                            selected = (IndexedValue) CollectionUtils.firstOrNull(ds);
                        }
                    }
                    else {
                        selected = (IndexedValue) CollectionUtils.firstOrNull(ds);
                    }
                    LocalDate shownDate;
                    // A null selection or a day with a null date falls back to the first day's
                    // date, which is itself null for an empty list.
                    if (selected == null || (shownDate = selected.date) == null) {
                        shownDate = d2;
                    }
                    boolean changed = composer.changed(mutableState6);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // The cached writer updates the same state, so choosing a day in the
                        // detail view changes what the next pass shows.
                        rememberedValue = new StateWriter(10, mutableState6);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    StatsScreenKt.DayDetail(usageStats, shownDate, (Mapper2) rememberedValue, agentChoice, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ServiceRepository appContext4 = (ServiceRepository) this.first;
                RunRecord runRecord2 = (RunRecord) this.second;
                ComposableLambda composableLambda4 = (ComposableLambda) this.third;
                AnimationHolder animationHolder = (AnimationHolder) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                animationHolder.getClass();
                if ((flags & 0x6) == 0x0) {
                    flags |= (composer.changed(animationHolder) ? 4 : 2);
                }
                if (composer.shouldExecute(flags & 0x1, (flags & 0x13) != 0x12)) {
                    Modifier scoped = AnimationHolder.applyAnimation(animationHolder, Padding.padding(Padding.padding(modifier, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 6.0f, 7));
                    // Keys the action on the content lambda and the run record; | keeps both
                    // changed calls running each pass.
                    boolean changed = composer.changed(composableLambda4) | composer.changed(runRecord2);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // Unlike variant 3, the ask row's action here is built from the captured
                        // composable lambda rather than a plain callback.
                        rememberedValue = new SwitchTask2(13, composableLambda4, runRecord2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    HypernovaUiUtils.AskRow(appContext4, runRecord2, scoped, (Provider2) rememberedValue, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                TextTarget textTarget3 = (TextTarget) this.first;
                RunEntry runEntry = (RunEntry) this.second;
                ServiceRepository appContext5 = (ServiceRepository) this.third;
                AnimationHolder animationHolder = (AnimationHolder) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                animationHolder.getClass();
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // The button takes the full width; its click action is cached and rebuilt when
                    // the target or the run entry changes.
                    Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                    boolean changed = composer.changed(textTarget3) | composer.changed(runEntry);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new OpenRunAction(textTarget3, runEntry, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The button content is a nested lambda keyed by a fixed number through
                    // composableLambda, so the composer keeps the same content instance between
                    // passes.
                    LinkComposablesKt.badge(fillWidth, null, null, (Provider2) rememberedValue, StringResources.stringResource(R.string.au_open_run, composer), null, FocusTraversalUtils.composableLambda(1036364653, new ComposeLambda4(14, runEntry, appContext5), composer), composer, 1572870, 38);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ListWithLabel listWithLabel2 = (ListWithLabel) this.first;
                String s11 = (String) this.second;
                MutableState mutableState4 = (MutableState) this.third;
                ModifierScope modifierScope = (ModifierScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                modifierScope.getClass();
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // A null query is shown as an empty field rather than passed on as null.
                    String query = s11 == null ? "" : s11;
                    boolean changed = composer.changed(mutableState4);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // The cached writer stores typed text into the state and is rebuilt only
                        // when the state object changes.
                        rememberedValue = new StateWriter(8, mutableState4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The field is padded with a bottom-side value of 10 through the
                    // default-argument mask 7.
                    Equality.SearchField(listWithLabel2, query, (Mapper2) rememberedValue, Padding.padding(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, 10.0f, 7), composer, 3080, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                String s5 = (String) this.first;
                SectionStyle sectionStyle = (SectionStyle) this.second;
                String s6 = (String) this.third;
                ColumnScope columnScopeRef = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                columnScopeRef.getClass();
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // The title is uppercased with Locale.ROOT, so its letters do not depend on
                    // the device locale.
                    String uppercase2 = s5.toUpperCase(Locale.ROOT);
                    TextComposables.text(uppercase2, Padding.padding(ModifierCompanion.INSTANCE, 0.0f, 5.0f, 2.0f, 0.0f, 9), Typography.titleLarge, ColorPalette.surfaceBlueGray, 1, 0, composer, 24624, 32);
                    // The detail link and the pill each sit in one of two keyed groups, so the
                    // composer tells apart the present and absent cases; each shared end(false)
                    // closes whichever group was opened.
                    if (sectionStyle.detail != null) {
                        composer.startReplaceableGroup(985102829);
                        CloseUtil.Link(sectionStyle.detail, null, null, 0L, composer, 0, 14);
                    }
                    else {
                        composer.startReplaceableGroup(473432966);
                    }
                    composer.end(false);
                    if (s6 != null) {
                        composer.startReplaceableGroup(985104581);
                        // The pill color comes from the section tone, so the same text can appear
                        // in different colors.
                        LinkComposablesKt.pill(s6, CloseUtil.colorOf(sectionStyle.tone), null, false, false, false, null, composer, 0, 124);
                    }
                    else {
                        composer.startReplaceableGroup(473510342);
                    }
                    composer.end(false);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The exception may be null; every test below checks for null before reading its
                // fields.
                ApiException ex = (ApiException) this.first;
                Resources resources = (Resources) this.second;
                Provider2 provider4 = (Provider2) this.third;
                ColumnScope columnScope2 = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                columnScope2.getClass();
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // The error card is a padded column node holding a title, a 4-high spacer, the
                    // problem text and a retry chip, closed by end(true) at the end of the branch.
                    Modifier padAll2 = Padding.padding(modifier, 16.0f);
                    ColumnMeasurePolicy rememberColumnMeasurePolicy4 = ColorScheme.columnPolicy(AudioDispatcher.centerHorizontally, ChatRepository.columnArrangement, composer, 0);
                    int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalScope4 = composer.currentCompositionLocalMap();
                    Modifier materializeModifier4 = ModifierMaterializer.rememberBlurModifierGroup(composer, padAll2);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, rememberColumnMeasurePolicy4);
                    ComposeUtils.applyWithWriter(composer, currentCompositionLocalScope4, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode4, composer);
                    Applier.syncNode(composer);
                    Applier.set(ComposeConstants.SET_MODIFIER, composer, materializeModifier4);
                    TextComposables.text(StringResources.stringResource(R.string.stats_error, composer), null, Typography.displaySmall, ColorPalette.surfaceWhite, 0, 0, composer, 0, 50);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0f));
                    String problemText;
                    // A 404 carrying the not_found error code picks the old-version message over
                    // any other text.
                    if (ex != null && ex.status == 404 && Equality.isEqual(ex.errorCode, "not_found")) {
                        problemText = StringResources.stringInGroup(composer, -527007250, R.string.stats_old_mac, composer, false);
                    }
                    else if (ex != null && ex.kind == ConnectionErrorKind.Server) {
                        composer.startReplaceableGroup(842755261);
                        problemText = ex.serverMessage;
                        if (problemText == null) {
                            problemText = StringResources.stringInGroup(composer, -527002900, R.string.stats_error, composer, false);
                        }
                        else {
                            composer.startReplaceableGroup(-527003675);
                            composer.end(false);
                        }
                        composer.end(false);
                    }
                    else {
                        composer.startReplaceableGroup(-527000950);
                        composer.end(false);
                        resources.getClass();
                        problemText = AppHelpers.getProblemText(resources, ex != null ? ex.kind : null);
                    }
                    TextComposables.text(problemText, null, Typography.headlineMedium, ColorPalette.surfaceGray, 0, 0, composer, 0, 50);
                    // The retry chip calls the captured provider directly; nothing is cached
                    // because the provider is passed in unchanged.
                    LinkComposablesKt.chip(ComposeUtils.renderFormattedString(14.0f, R.string.try_again, composer, composer, modifier), provider4, null, ButtonStyle.Outline, 40.0f, null, false, composer, 27648, 100);
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Variant 10: draws a provider card as a padded column of a header line, description, optional
     * built-in note, model list and status text, then a row of status pills with an optional
     * balance notice, and finally an optional action chip.
     */
    private final Object renderProviderCard(Object scopeArg, Object composerArg, Object flagsArg) {
        NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
        NodeUpdater setCompositeKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
        PolicyUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
        ConfigHolder2 cfg = (ConfigHolder2) this.first;
        // The provider kind string serves both as the label source and as the id compared when
        // choosing the action chip.
        String providerId = cfg.kind;
        // The edit-key action may be null; the bad-key chip is only offered when it is present.
        Provider2 onEditKey = (Provider2) this.second;
        Account account = (Account) this.third;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int n = (Integer) flagsArg;
        columnScope.getClass();
        if (composer.shouldExecute(n & 0x1, (n & 0x11) != 0x10)) {
            Modifier instance2 = ModifierCompanion.INSTANCE;
            Modifier padAll = Padding.padding(instance2, 16.0f);
            ColumnMeasurePolicy rememberColumnMeasurePolicy = ColorScheme.columnPolicy(AudioDispatcher.centerHorizontally, ChatRepository.columnArrangement, composer, 0);
            int n2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalMap();
            Modifier materializeModifier = ModifierMaterializer.rememberBlurModifierGroup(composer, padAll);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeConstants.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, rememberColumnMeasurePolicy);
            ComposeUtils.applyWithWriter(composer, currentCompositionLocalScope, setCompositeKeyHash, n2, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, materializeModifier);
            boolean builtIn = cfg.builtIn;
            ProviderStatus status = cfg.status;
            String s = ProviderUiKt.kindLabel(providerId, composer);
            String baseUrl = cfg.baseUrl;
            LinkComposablesKt.seam(s, null, baseUrl != null ? StringUtils.removePrefix(baseUrl, "https://") : null, null, 0L, null, false, false, false, null, composer, 0, 1018);
            Spacers.spacer(composer, SizeModifiers.height(instance2, 12.0f));
            TextComposables.text(cfg.description, null, Typography.displaySmall, ColorPalette.surfaceWhite, 1, 0, composer, 24576, 34);
            // The built-in note opens its group inside drawFormatted together with a 4 spacer, and
            // the end(false) after the text closes it; the else branch keeps a matching empty
            // group.
            if (builtIn) {
                ComposeUtils.drawFormatted(4.0f, -1400766923, composer, composer, instance2);
                TextComposables.text(StringResources.stringResource(R.string.provider_builtin_desc, composer), null, Typography.headlineMedium, ColorPalette.surfaceGray, 0, 0, composer, 0, 50);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1400601631);
                composer.end(false);
            }
            // Collects four model slots, drops null ones, trims each and drops any that end up
            // empty. Example: " m1 ", null, "", "m2" gives ["m1", "m2"].
            String[] modelNames = new String[4];
            ProviderModels models = cfg.models;
            modelNames[0] = models.defaultModel;
            modelNames[1] = models.opusModel;
            modelNames[2] = models.sonnetModel;
            modelNames[3] = models.haikuModel;
            List listOf = ListFactory.listOfNotNull(modelNames);
            ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(listOf, 10));
            for (Object item : listOf) {
                list.add(StringUtils.trim((String) item).toString());
            }
            ArrayList nonEmpty = new ArrayList<>();
            for (Object item : list) {
                if (((String) item).length() > 0) {
                    nonEmpty.add(item);
                }
            }
            List x = CollectionUtils.toList(nonEmpty);
            Object empty = EmptyMarker.EMPTY;
            // With no model names left the whole model block is skipped, leaving only an empty
            // keyed group.
            if (!x.isEmpty()) {
                ComposeUtils.drawFormatted(8.0f, -1400193330, composer, composer, instance2);
                // The names are joined with the localized "and" word and placed into the models
                // sentence.
                String modelsSaid = StringResources.stringResourceFormatted(R.string.provider_models_said, new Object[] {ComposeSessionUi.joinNonBlank(StringResources.stringResource(R.string.list_and, composer), x)}, composer);
                // The click handler is cached on the sentence text, so it is rebuilt only when the
                // list of names or the language changes.
                boolean changed = composer.changed(modelsSaid);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new NotificationActionHandler(12, modelsSaid);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The model names are laid out with 6 spacing on both axes and are clickable
                // through the cached handler.
                CloseUtil.FadeOutTransition(Clickable.clickable(instance2, (Mapper2) rememberedValue), new SpacedAlignedArrangement(6.0f, new IndexedLambda(8)), new SpacedAlignedArrangement(6.0f, new IndexedLambda(8)), null, 0, 0, FocusTraversalUtils.composableLambda(1486580298, new ModelListContent(4, x), composer), composer, 1573296, 56);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1399590783);
                composer.end(false);
            }
            String text;
            // A missing status, missing text or blank text all mean no status line is drawn.
            if (status == null || (text = status.text) == null || StringUtils.isBlank(text)) {
                text = null;
            }
            if (text != null) {
                ComposeUtils.drawFormatted(8.0f, -1399382835, composer, composer, instance2);
                TextComposables.text(text, null, Typography.headlineMedium, ColorPalette.surfaceGray, 3, 2, composer, 221184, 2);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1399209855);
                composer.end(false);
            }
            Spacers.spacer(composer, SizeModifiers.height(instance2, 12.0f));
            // Opens the pill row; it stays open through the balance notice and is closed by the
            // end(true) after it.
            RowMeasurePolicy rowMeasurePolicy = IconFactory.rowPolicy(AudioDispatcher.centerVertically, ChatRepository.iconVerticalBias, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalScope2 = composer.currentCompositionLocalMap();
            Modifier materializeModifier2 = ModifierMaterializer.rememberBlurModifierGroup(composer, instance2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, rowMeasurePolicy);
            ComposeUtils.applyWithWriter(composer, currentCompositionLocalScope2, setCompositeKeyHash, hashCode, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, materializeModifier2);
            // Exactly one key pill appears: built in, key saved or no key, checked in that order,
            // so a built-in provider never shows the key pills.
            if (builtIn) {
                composer.startReplaceableGroup(1174369397);
                LinkComposablesKt.pill(StringResources.stringResource(R.string.built_in, composer), ColorPalette.accentIndigo, null, false, false, false, null, composer, 0, 124);
                composer.end(false);
            } else if (cfg.hasKey) {
                composer.startReplaceableGroup(1174372246);
                LinkComposablesKt.pill(StringResources.stringResource(R.string.key_saved, composer), ColorPalette.accentIndigo, null, false, false, false, null, composer, 0, 124);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1174374994);
                LinkComposablesKt.pill(StringResources.stringResource(R.string.no_key, composer), ColorPalette.surfaceLight, null, false, false, false, null, composer, 0, 124);
                composer.end(false);
            }
            // This outer group is closed on every path: the status branch ends it right after its
            // own group, and the other branch ends it once the state text is chosen.
            composer.startReplaceableGroup(902396727);
            String s6;
            if (status != null) {
                composer.startReplaceableGroup(1100760817);
                // With a status present the text comes from the first part of the pair the
                // formatter returns for the current time, or null when it returns none.
                kotlin.Pair f = ModelMapper.providerStateText((Context) composer.consume(CompositionLocals.LocalContext), cfg, System.currentTimeMillis());
                s6 = f != null ? (String) f.getFirst() : null;
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1100816555);
                composer.end(false);
                // Without a status only built-in providers whose account state is not "ok" get a
                // state pill; any other case gives null.
                if (builtIn && !Equality.isEqual(account.state, "ok")) {
                    switch (account.state) {
                        case "on_hold":
                            s6 = StringResources.stringInGroup(composer, -380123619, R.string.state_on_hold, composer, false);
                            break;
                        case "limited":
                            composer.startReplaceableGroup(-380119190);
                            // The limited state shows the resting label only while the account has
                            // a limit active at the current time; otherwise no pill.
                            if (account.getActiveLimit(System.currentTimeMillis()) != null) {
                                s6 = StringResources.stringInGroup(composer, -380117433, R.string.provider_status_resting, composer, false);
                            } else {
                                composer.startReplaceableGroup(1101313670);
                                composer.end(false);
                                s6 = null;
                            }
                            composer.end(false);
                            break;
                        case "no_credit":
                            s6 = StringResources.stringInGroup(composer, -380121441, R.string.state_no_credit, composer, false);
                            break;
                        case "logged_out":
                            s6 = StringResources.stringInGroup(composer, -380128192, R.string.state_signed_out, composer, false);
                            break;
                        case "no_subscription":
                            s6 = StringResources.stringInGroup(composer, -380125731, R.string.state_no_plan, composer, false);
                            break;
                        default:
                            // Any account state not listed above gets the generic status label.
                            s6 = StringResources.stringInGroup(composer, -380115035, R.string.provider_status_other, composer, false);
                            break;
                    }
                    composer.end(false);
                } else {
                    composer.end(false);
                    s6 = null;
                }
            }
            if (s6 != null) {
                ComposeUtils.drawFormattedK(6.0f, 2046056421, composer, composer, instance2);
                // The pill uses the lighter color when a status is present or the account is in an
                // inactive state, and gray otherwise.
                LinkComposablesKt.pill(s6, (status != null || account.isInactiveState()) ? ColorPalette.surfaceLight : ColorPalette.surfaceGray, null, false, false, false, null, composer, 0, 124);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(2046333189);
                composer.end(false);
            }
            // The free chip is drawn only for providers that are neither built in nor marked as
            // free tier.
            if (builtIn || cfg.freeTier) {
                composer.startReplaceableGroup(2046633765);
                composer.end(false);
            } else {
                ComposeUtils.drawFormattedK(6.0f, 2046488654, composer, composer, instance2);
                LinkComposablesKt.pill(StringResources.stringResource(R.string.pv_free_chip, composer), ColorPalette.surfaceGray, null, false, false, false, null, composer, 0, 124);
                composer.end(false);
            }
            FlowSource localContext = CompositionLocals.LocalContext;
            // The balance text depends on the balance and the status; null means no notice.
            String s26 = ModelMapper.balanceText((Context) composer.consume(localContext), cfg.balance, status);
            if (s26 != null) {
                composer.startReplaceableGroup(2046948508);
                // A weighted spacer takes the remaining row width, pushing the notice to the end
                // of the row.
                Spacers.spacer(composer, new WeightElement(1.0f, true));
                // The notice uses the lighter color only when the status state is no_credit.
                long colorInt = Equality.isEqual(status != null ? status.state : null, "no_credit") ? ColorPalette.surfaceLight : ColorPalette.surfaceGray;
                NoticeRow.Notice(IconType.Note, s26, null, colorInt, 0.0f, composer, 6, 20);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(2047141669);
                composer.end(false);
            }
            // Closes the pill row; the action chip below belongs to the outer column.
            composer.end(true);
            Context context = (Context) composer.consume(localContext);
            boolean noCredit = Equality.isEqual(status != null ? status.state : null, "no_credit");
            ButtonStyle outline = ButtonStyle.Outline;
            // The add-credits chip appears only for a no_credit status on one specific provider
            // id; any other provider in that state gets no chip.
            if (noCredit && Equality.isEqual(providerId, "openrouter")) {
                ComposeUtils.drawFormatted(12.0f, -1397346879, composer, composer, instance2);
                String s30 = StringResources.stringResource(R.string.provider_add_credits, composer);
                // The credits action is cached on the Context instance, so a new Context gives a
                // new action.
                boolean changed3 = composer.changedInstance(context);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new SettingsLinkAction(context, 8);
                    composer.updateRememberedValue(rememberedValue3);
                }
                LinkComposablesKt.chip(s30, (Provider2) rememberedValue3, null, outline, 40.0f, null, false, composer, 27648, 100);
                composer.end(false);
            } else if (Equality.isEqual(status != null ? status.state : null, "bad_key") && onEditKey != null) {
                ComposeUtils.drawFormatted(12.0f, -1397014652, composer, composer, instance2);
                LinkComposablesKt.chip(StringResources.stringResource(R.string.provider_edit_key, composer), onEditKey, null, outline, 40.0f, null, false, composer, 27648, 100);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1396819135);
                composer.end(false);
            }
            // Closes the outer column node opened at the start of the card.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }

    /**
     * Variant 15: renders a share preview as a spaced column: a thumbnail row for images, then
     * either a file count or up to three path rows with a "+n" overflow line, then an optional
     * footnote.
     */
    private final Object renderSharedFiles(Object scopeArg, Object composerArg, Object flagsArg) {
        NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
        NodeUpdater setCompositeKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
        PolicyUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
        List list = (List) this.first;
        ShareSheet shareSheet = (ShareSheet) this.second;
        ArrayList imageList = shareSheet.files;
        // The state holds the ShareImage list; its size also tells how many leading entries of the
        // path list the images already cover.
        State longState = (State) this.third;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int n = (Integer) flagsArg;
        int shareState = ShareActivity.NONE;
        columnScope.getClass();
        if (composer.shouldExecute(n & 0x1, (n & 0x11) != 0x10)) {
            Modifier instance2 = ModifierCompanion.INSTANCE;
            Modifier padAll = Padding.padding(instance2, 14.0f);
            // The column spaces its children by 10, so no spacers are needed between the blocks.
            ColumnMeasurePolicy rememberColumnMeasurePolicy = ColorScheme.columnPolicy(new SpacedAlignedArrangement(10.0f, new IndexedLambda(8)), ChatRepository.columnArrangement, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalMap();
            Modifier materializeModifier = ModifierMaterializer.rememberBlurModifierGroup(composer, padAll);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory instance4 = ComposeConstants.nodeFactory;
            if (inserting) {
                composer.createNode(instance4);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, rememberColumnMeasurePolicy);
            ComposeUtils.applyWithWriter(composer, currentCompositionLocalScope, setCompositeKeyHash, hashCode, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, materializeModifier);
            // The thumbnail row is drawn only when the image list is non-empty; otherwise an empty
            // keyed group keeps the structure.
            if (!((List) longState.getValue()).isEmpty()) {
                composer.startReplaceableGroup(1782919733);
                RowMeasurePolicy rowMeasurePolicy = IconFactory.rememberRowMeasurePolicy(new SpacedAlignedArrangement(8.0f, new IndexedLambda(8)), ChatRepository.rowVerticalBias, composer, 6);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap currentCompositionLocalScope2 = composer.currentCompositionLocalMap();
                Modifier materializeModifier2 = ModifierMaterializer.rememberBlurModifierGroup(composer, instance2);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(instance4);
                } else {
                    composer.useNode();
                }
                Applier.set(setMeasurePolicy, composer, rowMeasurePolicy);
                ComposeUtils.applyWithWriter(composer, currentCompositionLocalScope2, setCompositeKeyHash, hashCode2, composer);
                Applier.syncNode(composer);
                Applier.set(setModifier, composer, materializeModifier2);
                composer.startReplaceableGroup(1516600106);
                // Each image becomes a 64-sized thumbnail, clipped and backed by the same
                // 10-radius rounded shape and a faint white background.
                for (ShareImage shareImage : (List<ShareImage>) longState.getValue()) {
                    TailscaleHelpers.RenderWithCanvasSize(shareImage, null, LineMeasurement.background(AwakeServiceKt.clip(SizeModifiers.size(instance2, 64.0f), RoundedCornerDefaults.rounded(10.0f)), Color.withAlpha(0.1f, ColorPalette.surfaceWhite), RoundedCornerDefaults.rounded(10.0f)), ImageDefaults.DEFAULT, 0.0f, composer, 24624, 232);
                }
                composer.end(false);
                // end(false) closes the loop group, end(true) the thumbnail row node and
                // end(false) the branch group, in reverse order of opening.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1783306055);
                composer.end(false);
            }
            List paths;
            // Paths already shown as images are dropped from the front. Example: five paths and
            // two images leave three paths for the rows below.
            if (!((List) longState.getValue()).isEmpty()) {
                paths = CollectionUtils.drop(list, ((List) longState.getValue()).size());
            } else {
                paths = list;
            }
            String fileName = shareSheet.footnote;
            // With several files and at least one image a single count line replaces the path
            // rows.
            if (imageList.size() > 1 && !((List) longState.getValue()).isEmpty()) {
                composer.startReplaceableGroup(1783456374);
                TextComposables.text(StringResources.stringResourceFormatted(R.string.share_files_label, new Object[]{imageList.size()}, composer), null, Typography.bodyMedium, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
                composer.end(false);
            }
            else if (!paths.isEmpty()) {
                composer.startReplaceableGroup(1783642312);
                composer.startReplaceableGroup(1443010721);
                // At most three paths are listed, each in its own row with a file icon, an 8
                // spacer and the path text.
                for (String s4 : (List<String>) CollectionUtils.take(paths, 3)) {
                    RowMeasurePolicy rowMeasurePolicy2 = IconFactory.rowPolicy(AudioDispatcher.centerVertically, ChatRepository.iconVerticalBias, composer, 48);
                    int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalScope3 = composer.currentCompositionLocalMap();
                    Modifier materializeModifier3 = ModifierMaterializer.rememberBlurModifierGroup(composer, instance2);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(instance4);
                    } else {
                        composer.useNode();
                    }
                    Applier.set(setMeasurePolicy, composer, rowMeasurePolicy2);
                    ComposeUtils.applyWithWriter(composer, currentCompositionLocalScope3, setCompositeKeyHash, hashCode3, composer);
                    Applier.syncNode(composer);
                    Applier.set(setModifier, composer, materializeModifier3);
                    long accentSlate = ColorPalette.accentSlate;
                    ChatPanelKt.renderPermissionIcon(IconType.File, null, 13.0f, accentSlate, 0.0f, composer, 390, 18);
                    Spacers.spacer(composer, SizeModifiers.width(instance2, 8.0f));
                    TextComposables.text(s4, null, Typography.bodyMedium, ColorPalette.surfaceWhite, 1, 5, composer, 221184, 2);
                    composer.end(true);
                }
                composer.end(false);
                // Five remaining paths show three rows and a line built from the count 2 and "+";
                // three or fewer show no extra line.
                if (paths.size() > 3) {
                    composer.startReplaceableGroup(1443023234);
                    String concatIntPrefix = Helpers.concatIntPrefix(paths.size() - 3, "+");
                    TextComposables.text(concatIntPrefix, null, Typography.bodyMedium, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
                }
                else {
                    composer.startReplaceableGroup(1784115527);
                }
                composer.end(false);
                composer.end(false);
            }
            else {
                composer.startReplaceableGroup(1784133383);
                composer.end(false);
            }
            if (fileName != null) {
                composer.startReplaceableGroup(1784174675);
                TextStyle2 textStyle2;
                // Footnotes shorter than 200 characters use the larger headline style, longer ones
                // the medium style.
                if (fileName.length() < 200) {
                    textStyle2 = Typography.headlineLarge;
                }
                else {
                    textStyle2 = Typography.headlineMedium;
                }
                TextComposables.text(fileName, null, textStyle2, ColorPalette.surfaceGray, 4, 0, composer, 24576, 34);
                composer.end(false);
            }
            else {
                composer.startReplaceableGroup(1784316903);
                composer.end(false);
            }
            // Closes the outer column node opened at the start of the preview.
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
