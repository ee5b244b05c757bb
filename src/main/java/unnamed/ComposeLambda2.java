/*
 * Holds up to five captured values and, through switchId, runs one of thirteen branches of a
 * three-argument callback. One branch starts a coroutine from plain data. The others emit UI into
 * the passed Composer: a date header, sign-in chips, a new-project dialog, a search bar, a change
 * action, a time picker, a settings-style row, a jump-to-latest chip, a header, webhook copy rows,
 * a text editor with cancel and save, and reload and browser actions. Constructors only place
 * their arguments into slots, each in its own order. Each branch casts the slots back to the types
 * it reads, so the constructor and switchId used must match that branch's layout. The composable
 * branches share one shape: a skip check, remembered callbacks rebuilt when their keyed inputs
 * change, and layout nodes opened and closed with matching end calls.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.pelritra.hypernova.R;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Implements the three-parameter invoke of ComposableLambda. What its arguments and its five slots
 * mean differs per switchId, as each case below shows, and every branch returns
 * UnitSingleton.INSTANCE.
 */
public final class ComposeLambda2 implements ComposableLambda {
    /**
     * Chooses the branch of invoke and never changes after construction. Two constructors
     * hard-wire 2 and 9, and the others pass through whatever value the caller gives. A value with
     * no matching case, such as 12 or -1, runs the default branch.
     */
    public final int switchId;
    /**
     * These are untyped captured values. Each constructor writes its arguments into these slots in
     * its own order, and each branch casts them back. A slot therefore holds whatever type the
     * branch selected by switchId expects, and a mismatch surfaces as a ClassCastException when
     * that branch casts it.
     */
    public final Object slot0;
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;
    public final Object slot4;

    /**
     * Fixes switchId to 2, the sign-in branch. That branch reads slot0 as the coroutine scope,
     * slot1 as the mapper, slot2 as the repository, slot3 as optional trailing content and slot4
     * as the state handed to both launchers.
     */
    public ComposeLambda2(CoroutineScope scope, Mapper2 mapper2, ServiceRepository serviceRepository, ContentLambda9 contentLambda9, MutableValue state) {
        this.switchId = 2;
        this.slot0 = scope;
        this.slot1 = mapper2;
        this.slot2 = serviceRepository;
        this.slot3 = contentLambda9;
        this.slot4 = state;
    }

    /**
     * Places the state in slot4, then obj in slot0, obj2 in slot2, obj3 in slot1 and obj4 in
     * slot3. Argument order does not follow slot number, so callers must order arguments by what
     * the target branch reads from each slot.
     */
    public ComposeLambda2(MutableValue state, Object obj, Object obj2, Object obj3, Object obj4, int switchId) {
        this.switchId = switchId;
        this.slot4 = state;
        this.slot0 = obj;
        this.slot2 = obj2;
        this.slot1 = obj3;
        this.slot3 = obj4;
    }

    /**
     * Maps obj to slot2, obj2 to slot0, obj3 to slot4, obj4 to slot1 and obj5 to slot3. As with
     * the other untyped constructor, the branch chosen by switchId decides what each slot must
     * hold.
     */
    public ComposeLambda2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int switchId) {
        this.switchId = switchId;
        this.slot2 = obj;
        this.slot0 = obj2;
        this.slot4 = obj3;
        this.slot1 = obj4;
        this.slot3 = obj5;
    }

    /**
     * Places str in slot2, obj in slot0 and obj2 in slot1. The first state goes to slot4 and the
     * second to slot3, so state2 ends up in the lower slot.
     */
    public ComposeLambda2(String str, Object obj, Object obj2, MutableValue state, MutableValue state2, int switchId) {
        this.switchId = switchId;
        this.slot2 = str;
        this.slot0 = obj;
        this.slot1 = obj2;
        this.slot4 = state;
        this.slot3 = state2;
    }

    /**
     * Fixes switchId to 9. slot0 gets the keyed value, slot4 the base modifier, slot1 the mapper,
     * slot2 the repository and slot3 the string that branch uses to look up a session.
     */
    public ComposeLambda2(Keyed keyed, Modifier reducer, Mapper2 mapper2, ServiceRepository serviceRepository, String str) {
        this.switchId = 9;
        this.slot0 = keyed;
        this.slot4 = reducer;
        this.slot1 = mapper2;
        this.slot2 = serviceRepository;
        this.slot3 = str;
    }

    /**
     * Body for switchId 11. slot4 is the text state and slot0 the cancel action. slot2
     * (repository) and slot1 (string) are handed to the save action. slot3 is a message whose
     * attached files can enable saving. obj is the scope, obj2 the Composer and obj3 the Integer
     * of change flags.
     */
    private final Object renderWaitingEdit(Object obj, Object obj2, Object obj3) {
        MutableState state = (MutableState) this.slot4;
        Provider2 onCancel = (Provider2) this.slot0;
        ServiceRepository serviceRepository = (ServiceRepository) this.slot2;
        String str = (String) this.slot1;
        UserMessage userMessage = (UserMessage) this.slot3;
        ModifierScope modifierScope = (ModifierScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Integer) obj3).intValue();
        // getClass() serves only as a null check here: a null scope throws NullPointerException
        // before anything is composed.
        modifierScope.getClass();
        // The second argument is false only when bits 1 and 16 of the flags read exactly 16. For
        // example, flags 16 give false, while 17 or 0 give true. When shouldExecute declines, the
        // skip path below keeps the earlier output.
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            String value = (String) state.getValue();
            InputOptions inputOptions = new InputOptions(3, 0, 0, 126);
            String stringResource = StringResources.stringResource(R.string.waiting_edit, composer);
            // Remember pattern used throughout this class: the stored value is reused until a
            // keyed input reports a change or nothing has been stored yet (EmptyMarker.EMPTY).
            // Then a new instance is built and written back. Here the writer is rebuilt only when
            // changed(state) reports a change.
            boolean changed = composer.changed(state);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == EmptyMarker.EMPTY) {
                rememberedValue = new StateWriter(17, state);
                composer.updateRememberedValue(rememberedValue);
            }
            // Shows the state's current text and passes the remembered StateWriter as the edit
            // callback, so typed text flows back into the same state that the save check below
            // reads.
            FormControls.TextInputField(value, (Mapper2) rememberedValue, null, null, false, 0, 6, false, false, false, inputOptions, stringResource, null, true, composer, 1597440, 3078, 5036);
            Modifier identityModifier = ModifierCompanion.INSTANCE;
            // The 16-unit padded spacer separates the input field from the button row.
            Spacers.Spacer(composer, Padding.padding(identityModifier, 16.0f));
            // Children of the row are spaced 10 units apart by the arrangement, and ICON_ALIGNMENT
            // sets their cross-axis alignment.
            MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(new SpacedAlignedArrangement(10.0f, new NodeUpdater(8)), ChatRepository.ICON_ALIGNMENT, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap captureState = composer.currentCompositionLocalMap();
            Modifier rememberBlurModifierGroup = ModifierNodes.rememberBlurModifierGroup(composer, identityModifier);
            ComposerDefaults.COMPANION.getClass();
            // Emit the row layout node: create it while inserting, reuse it otherwise.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // Node setup order used by every node in this class: measure policy first, then
            // composition locals with the compound key hash, then the modifier built by
            // rememberBlurModifierGroup.
            Dimens.updateFromSlotWriter(ComposeConstants.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeUtils.applyWithWriter(composer, captureState, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode, composer);
            Dimens.endFromSlotWriter(composer);
            Dimens.updateFromSlotWriter(ComposeConstants.SET_MODIFIER, composer, rememberBlurModifierGroup);
            // The weighted spacer takes the row's free width, so the cancel and save chips sit
            // after it at the row's end.
            Spacers.Spacer(composer, new WeightElement(1.0f, true));
            // Cancel calls onCancel directly. The save action below receives the same onCancel, so
            // both paths can end the edit through one callback.
            LinkComposablesKt.chip(StringResources.stringResource(R.string.cancel, composer), onCancel, null, ButtonStyle.Ghost, 44.0f, null, false, composer, 27648, 100);
            String stringResource3 = StringResources.stringResource(R.string.waiting_save, composer);
            // The checks are combined with | rather than ||. All four changed() calls therefore
            // run on every pass, and the composer sees the same sequence of checks whether or not
            // an earlier key changed.
            boolean changed3 = composer.changed(serviceRepository) | composer.changed(str) | composer.changed(state) | composer.changed(onCancel);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == EmptyMarker.EMPTY) {
                rememberedValue3 = new ActionRunner3(serviceRepository, str, onCancel, state);
                composer.updateRememberedValue(rememberedValue3);
            }
            Provider2 provider2 = (Provider2) rememberedValue3;
            // Save is enabled when isBlank is false for the current text or the message's files
            // list is non-empty. With no files, enabling depends only on the text check. With at
            // least one file, saving stays enabled whatever the text holds.
            boolean z = !StringChecks.isBlank((String) state.getValue()) || !userMessage.files.isEmpty();
            LinkComposablesKt.chip(stringResource3, provider2, null, ButtonStyle.Primary, 44.0f, null, z, composer, 27648, 36);
            // Closes the row node opened by startReusableNode above. It must come after both chips
            // so they are emitted as children of that row.
            composer.end(true);
        } else {
            // Skip path: the composer keeps the content it emitted for this group last time, and
            // none of the slots are read.
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchId) {
            case 0:
                String str = (String) obj;
                Integer num = (Integer) obj2;
                String str2 = (String) obj3;
                // str2 must be non-null, or getClass throws. str and num are passed on to the
                // coroutine without checks.
                str2.getClass();
                ServiceRepository serviceRepository = (ServiceRepository) this.slot2;
                // Runs only with a repository in slot2 and while the Boolean in slot4 is false.
                // Setting it to TRUE before launching makes repeated calls do nothing until that
                // flag is set back to false. The coroutine receives the same MutableValue along
                // with the scope from slot0.
                if (serviceRepository != null && !((Boolean) ((MutableValue) this.slot4).getValue()).booleanValue()) {
                    ((MutableValue) this.slot4).setValue(Boolean.TRUE);
                    AudioDispatcher.launch((CoroutineScope) this.slot0, null, new ModelTurnCoroutine(serviceRepository, str, num, (CanvasNative) this.slot1, str2, (Painter2) this.slot3, (MutableValue) this.slot4, null), 3);
                }
                return UnitSingleton.INSTANCE;
            case 1:
                AnimationHolder animationHolder = (AnimationHolder) obj;
                Composer composer = (Composer) obj2;
                int i2 = ((Integer) obj3).intValue();
                animationHolder.getClass();
                // If the caller left both low bits for animationHolder unset, they are filled
                // here: 4 when the composer reports a change, 2 otherwise. For example, i2 = 0
                // with an unchanged holder becomes 2.
                if ((i2 & 6) == 0) {
                    i2 |= composer.changed(animationHolder) ? 4 : 2;
                }
                // With mask 19, bit 2 also takes part. For i2 = 18 (unchanged holder plus bit 16)
                // the second argument is false. For i2 = 20 (changed holder plus bit 16), 20 & 19
                // gives 16, so it is true and the header recomposes.
                if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
                    // slot2 is the date to show and slot0 the reference day it is compared with.
                    // slot3 is the locale for formatting, slot4 the label used for the same day
                    // and slot1 the label used for the day before.
                    LocalDate localDate = (LocalDate) this.slot2;
                    LocalDate localDate2 = (LocalDate) this.slot0;
                    Locale locale = (Locale) this.slot3;
                    locale.getClass();
                    String str4 = (String) this.slot4;
                    str4.getClass();
                    String str3 = (String) this.slot1;
                    str3.getClass();
                    // There are three outcomes. The same day keeps slot4's label, exactly one day
                    // earlier switches to slot1's label, and any other date is formatted. This
                    // includes later dates and dates two or more days back.
                    if (!localDate.equals(localDate2)) {
                        if (localDate.equals(localDate2.minusDays(1L))) {
                            str4 = str3;
                        } else {
                            // A date in the reference day's year uses weekday, day and month. A
                            // date in any other year, earlier or later, adds the four-digit year.
                            // Names follow the locale from slot3, not the device default.
                            str4 = localDate.format(DateTimeFormatter.ofPattern(localDate.getYear() == localDate2.getYear() ? "EEE d MMM" : "EEE d MMM yyyy", locale));
                            str4.getClass();
                        }
                    }
                    // Locale.ROOT keeps upper-casing independent of the device locale, so letters
                    // such as i become the same capital on every device.
                    String upperCase = str4.toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    TextStyle2 textStyle2 = Typography.titleLarge;
                    long color = ColorPalette.surfaceBlueGray;
                    Modifier identityModifier = ModifierCompanion.INSTANCE;
                    Modifier padEdges = Padding.padding(identityModifier, 24.0f, 8.0f, 24.0f, 0.0f, 8);
                    // Remembered with no keys: the click handler is created on the first
                    // composition of this group and then reused on every later pass.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == EmptyMarker.EMPTY) {
                        rememberedValue = new StateTransitionTask(21);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The padded text is first made clickable with that handler, then wrapped by
                    // the animation holder's modifier, so the animation applies to the clickable
                    // area as well.
                    Modifier applyAnimation = AnimationHolder.applyAnimation(animationHolder, Clickable.clickable(padEdges, false, (Mapper2) rememberedValue));
                    TextComposables.text(upperCase, applyAnimation, textStyle2, color, 1, 0, composer, 24576, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            case 2:
                ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) obj;
                Composer composer2 = (Composer) obj2;
                int i4 = ((Integer) obj3).intValue();
                columnScopeHolder.getClass();
                if (composer2.shouldExecute(i4 & 1, (i4 & 17) != 16)) {
                    // Both chips share the scope, state, repository and mapper. They differ only
                    // in ActionLauncher variant 6 for the primary chip and 7 for the ghost-styled
                    // one with the laptop icon.
                    String stringResource = StringResources.stringResource(R.string.account_sign_in, composer2);
                    // Keys are slot0, slot1 and slot2. A different state in slot4 alone does not
                    // rebuild either launcher, which keeps the one it captured first.
                    boolean changedRef = composer2.changed(this.slot0);
                    boolean changed = composer2.changed(this.slot1) | changedRef | composer2.changed(this.slot2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed || rememberedValue2 == EmptyMarker.EMPTY) {
                        rememberedValue2 = new ActionLauncher((ServiceRepository) this.slot2, (CoroutineScope) this.slot0, (MutableState) this.slot4, (Mapper2) this.slot1, 6);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    LinkComposablesKt.chip(stringResource, (Provider2) rememberedValue2, null, ButtonStyle.Primary, 40.0f, null, false, composer2, 27648, 100);
                    String stringResource2 = StringResources.stringResource(R.string.account_sign_in_mac, composer2);
                    boolean changedRef2 = composer2.changed(this.slot0);
                    boolean changed2 = composer2.changed(this.slot1) | changedRef2 | composer2.changed(this.slot2);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed2 || rememberedValue3 == EmptyMarker.EMPTY) {
                        rememberedValue3 = new ActionLauncher((ServiceRepository) this.slot2, (CoroutineScope) this.slot0, (MutableState) this.slot4, (Mapper2) this.slot1, 7);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    LinkComposablesKt.chip(stringResource2, (Provider2) rememberedValue3, null, ButtonStyle.Ghost, 40.0f, IconType.Laptop, false, composer2, 224256, 68);
                    // Optional trailing content. The two branches use different group keys so the
                    // composer treats absent and present content as distinct groups, and both
                    // close with the same end(false).
                    ContentLambda9 contentLambda9 = (ContentLambda9) this.slot3;
                    if (contentLambda9 == null) {
                        composer2.startReplaceableGroup(-2082796318);
                    } else {
                        composer2.startReplaceableGroup(1041191679);
                        contentLambda9.invoke(composer2, 0);
                    }
                    composer2.end(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            case 3:
                AnimationHolder animationHolder2 = (AnimationHolder) obj;
                Composer composer3 = (Composer) obj2;
                int i5 = ((Integer) obj3).intValue();
                animationHolder2.getClass();
                if (composer3.shouldExecute(i5 & 1, (i5 & 17) != 16)) {
                    String str5 = (String) this.slot2;
                    // An empty name in slot2 falls back to a sanitized form of the text in slot3's
                    // state. A non-empty name is used exactly as given, without sanitizing.
                    if (str5.length() == 0) {
                        eg2 pathRules = PathUtils.SEPARATOR;
                        str5 = PathUtils.sanitizeFileName((String) ((MutableValue) this.slot3).getValue());
                    }
                    String str6 = str5;
                    // The ForwardingAction around slot1 is rebuilt only when slot1 changes. The
                    // action built from slot4's state below is rebuilt only when that state
                    // changes.
                    boolean changed3 = composer3.changed(this.slot1);
                    Object rememberedValue4 = composer3.rememberedValue();
                    if (changed3 || rememberedValue4 == EmptyMarker.EMPTY) {
                        rememberedValue4 = new ForwardingAction((Mapper2) this.slot1, 13);
                        composer3.updateRememberedValue(rememberedValue4);
                    }
                    Mapper2 mapper22 = (Mapper2) rememberedValue4;
                    MutableValue state23 = (MutableValue) this.slot4;
                    boolean changed4 = composer3.changed(state23);
                    Object rememberedValue5 = composer3.rememberedValue();
                    if (changed4 || rememberedValue5 == EmptyMarker.EMPTY) {
                        rememberedValue5 = new WeightModifierAction(26, state23);
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    // The resolved name str6, not the raw slot2 value, reaches the dialog,
                    // together with slot0's string and both remembered callbacks.
                    PermissionModeScreens.renderNewProjectDialog(0, (Provider2) rememberedValue5, mapper22, composer3, str6, (String) this.slot0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            case 4:
                // slot2 is the corner shape shared by clip and border, so outline and clip match.
                // slot0 is the current query, slot4 the clear button's label, slot1 the
                // query-change callback and slot3 the placeholder. obj is the content lambda that
                // draws the input itself.
                RoundedCornerShape roundedShape = (RoundedCornerShape) this.slot2;
                String query = (String) this.slot0;
                String clearLabel = (String) this.slot4;
                Mapper2 onQueryChange = (Mapper2) this.slot1;
                String placeholder = (String) this.slot3;
                ContentLambda9 contentLambda92 = (ContentLambda9) obj;
                Composer composer4 = (Composer) obj2;
                int i6 = ((Integer) obj3).intValue();
                contentLambda92.getClass();
                if ((i6 & 6) == 0) {
                    i6 |= composer4.changed(contentLambda92) ? 4 : 2;
                }
                if (composer4.shouldExecute(i6 & 1, (i6 & 19) != 18)) {
                    // The modifier chain applies from the inside out: full width, sizeIn with 44,
                    // clip to roundedShape, hazeBlurModifier tinted with accent orange at 0.6
                    // alpha, then a white border at 0.1 alpha on the same shape.
                    Modifier border = LineMeasurement.border(ModifierNodes.hazeBlurModifier(NodeApplier.clip(Padding.sizeIn(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 44.0f, 0.0f, 2), roundedShape), ColorBrush.withAlpha(0.6f, ColorPalette.accentOrange), ScrimModifier.INSTANCE), ColorBrush.withAlpha(0.1f, ColorPalette.surfaceWhite), roundedShape);
                    Modifier padEdges2 = Padding.padding(border, 12.0f, 0.0f, 4.0f, 0.0f, 10);
                    RowLayoutPolicy rowPolicy4 = RowPolicyFactory.create(AudioDispatcher.ALIGN_START, ChatRepository.ICON_ALIGNMENT, composer4, 48);
                    int hashCode2 = Long.hashCode(composer4.compoundKeyHash);
                    CompositionLocalMap captureState2 = composer4.currentCompositionLocalMap();
                    Modifier rememberBlurModifierGroup2 = ModifierNodes.rememberBlurModifierGroup(composer4, padEdges2);
                    ComposerDefaults.COMPANION.getClass();
                    // Outer row node. It stays open through the icon, the weighted box and the
                    // clear-button choice, and closes with the last end(true) of this branch.
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(ComposeConstants.CONSTRUCTOR);
                    } else {
                        composer4.useNode();
                    }
                    Dimens.updateFromSlotWriter(ComposeConstants.SET_MEASURE_POLICY, composer4, rowPolicy4);
                    ComposeUtils.applyWithWriter(composer4, captureState2, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode2, composer4);
                    Dimens.endFromSlotWriter(composer4);
                    Dimens.updateFromSlotWriter(ComposeConstants.SET_MODIFIER, composer4, rememberBlurModifierGroup2);
                    ChatPanelKt.renderPermissionIcon(IconType.Search, null, 16.0f, ColorPalette.surfaceBlueGray, 1.4f, composer4, 24966, 2);
                    Spacers.Spacer(composer4, Padding.sizeHeight(ModifierCompanion.INSTANCE, 10.0f));
                    // The weighted box takes the row's free width between the search icon and the
                    // clear area. The placeholder is emitted before the content lambda inside it.
                    Modifier padXY = Padding.padding(new WeightElement(1.0f, true), 0.0f, 11.0f, 1);
                    BoxLayoutPolicy boxPolicy = StyleDefaults2.resolveStyle(ChatRepository.DEFAULT_STYLE, false);
                    int hashCode3 = Long.hashCode(composer4.compoundKeyHash);
                    CompositionLocalMap captureState3 = composer4.currentCompositionLocalMap();
                    Modifier rememberBlurModifierGroup3 = ModifierNodes.rememberBlurModifierGroup(composer4, padXY);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(ComposeConstants.CONSTRUCTOR);
                    } else {
                        composer4.useNode();
                    }
                    Dimens.updateFromSlotWriter(ComposeConstants.SET_MEASURE_POLICY, composer4, boxPolicy);
                    ComposeUtils.applyWithWriter(composer4, captureState3, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode3, composer4);
                    Dimens.endFromSlotWriter(composer4);
                    Dimens.updateFromSlotWriter(ComposeConstants.SET_MODIFIER, composer4, rememberBlurModifierGroup3);
                    // The placeholder appears only while the query is empty. The non-empty branch
                    // opens an empty group with another key, so both states stay distinct groups
                    // and close with the shared end(false).
                    if (query.length() == 0) {
                        composer4.startReplaceableGroup(-974185363);
                        TextComposables.text(placeholder, null, Typography.headlineLarge, ColorPalette.surfaceLight, 1, 0, composer4, 24576, 34);
                    } else {
                        composer4.startReplaceableGroup(-134905987);
                    }
                    composer4.end(false);
                    // i6 & 14 keeps bits 2, 4 and 8, which carry the lambda parameter's state into
                    // its call. For example, i6 = 20 passes 4, and i6 = 18 passes 2.
                    contentLambda92.invoke(composer4, i6 & 14);
                    // Closes the weighted box node before the clear-button choice, so the clear
                    // area becomes a sibling of the box in the row.
                    composer4.end(true);
                    // A clear button exists only for a non-empty query. Otherwise drawFormattedK
                    // with 8 units is called instead, and each branch finishes with end(false).
                    if (query.length() > 0) {
                        composer4.startReplaceableGroup(1641070992);
                        Modifier clearSize = SizeModifiers.size(ModifierCompanion.INSTANCE, 40.0f);
                        Object rememberedValue6 = composer4.rememberedValue();
                        // Uses the remembered CompositionHolder, or one from createRegistered when
                        // the slot still holds EmptyMarker.EMPTY.
                        CompositionHolder compositionHolder = (CompositionHolder) (rememberedValue6 == EmptyMarker.EMPTY ? ComposeUtils.createRegistered(composer4) : rememberedValue6);
                        TextOptions none = new TextOptions(0);
                        boolean changed5 = composer4.changed(onQueryChange);
                        Object rememberedValue7 = composer4.rememberedValue();
                        if (changed5 || rememberedValue7 == EmptyMarker.EMPTY) {
                            // Clearing goes through OptionSender variant 6 around onQueryChange,
                            // rebuilt only when that callback changes.
                            rememberedValue7 = new OptionSender(onQueryChange, 6);
                            composer4.updateRememberedValue(rememberedValue7);
                        }
                        // labeledAction attaches the remembered clear action, with clearLabel as
                        // its label, to the 40-unit square.
                        Modifier labeledAction = FocusTraversalUtils.labeledAction(clearSize, compositionHolder, false, clearLabel, none, (Provider2) rememberedValue7, 4);
                        boolean changed6 = composer4.changed(clearLabel);
                        Object rememberedValue8 = composer4.rememberedValue();
                        if (changed6 || rememberedValue8 == EmptyMarker.EMPTY) {
                            // A second layer, from NotificationActionHandler, wraps the labeled
                            // action through Clickable.clickable and is keyed on clearLabel alone.
                            rememberedValue8 = new NotificationActionHandler(1, clearLabel);
                            composer4.updateRememberedValue(rememberedValue8);
                        }
                        Modifier clickable = Clickable.clickable(labeledAction, false, (Mapper2) rememberedValue8);
                        BoxLayoutPolicy boxPolicy2 = StyleDefaults2.resolveStyle(ChatRepository.LABEL_STYLE, false);
                        int hashCode4 = Long.hashCode(composer4.compoundKeyHash);
                        CompositionLocalMap captureState4 = composer4.currentCompositionLocalMap();
                        Modifier rememberBlurModifierGroup4 = ModifierNodes.rememberBlurModifierGroup(composer4, clickable);
                        composer4.startReusableNode();
                        if (composer4.inserting) {
                            composer4.createNode(ComposeConstants.CONSTRUCTOR);
                        } else {
                            composer4.useNode();
                        }
                        Dimens.updateFromSlotWriter(ComposeConstants.SET_MEASURE_POLICY, composer4, boxPolicy2);
                        ComposeUtils.applyWithWriter(composer4, captureState4, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode4, composer4);
                        Dimens.endFromSlotWriter(composer4);
                        Dimens.updateFromSlotWriter(ComposeConstants.SET_MODIFIER, composer4, rememberBlurModifierGroup4);
                        ChatPanelKt.renderPermissionIcon(IconType.Cross, null, 12.0f, ColorPalette.surfaceGray, 0.0f, composer4, 390, 18);
                        composer4.end(true);
                        // The box node closes first, then the branch group, matching the reverse
                        // of the order they were opened.
                        composer4.end(false);
                    } else {
                        ComposeUtils.drawFormattedK(8.0f, 191500423, composer4, composer4, ModifierCompanion.INSTANCE);
                        composer4.end(false);
                    }
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            case 5:
                // slot2 is the action label and slot0 the action. slot4 is the colour shared by
                // the action and its inner content, and slot1 and slot3 are texts for that
                // content. obj is a Boolean flag.
                String str9 = (String) this.slot2;
                Provider2 provider22 = (Provider2) this.slot0;
                Color color2 = (Color) this.slot4;
                String str10 = (String) this.slot1;
                String str11 = (String) this.slot3;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Composer composer5 = (Composer) obj2;
                int i7 = ((Integer) obj3).intValue();
                // If the caller left both low bits unset, a changed Boolean sets 4 and an
                // unchanged one sets 2. The mask-19 check below then works as in the date header.
                if ((i7 & 6) == 0) {
                    i7 |= composer5.changed(booleanValue) ? 4 : 2;
                }
                if (composer5.shouldExecute(i7 & 1, (i7 & 19) != 18)) {
                    // The content passed to renderChangeAction is a lambda remembered under a
                    // fixed key. It captures str10, color2, the current flag and str11.
                    PermissionModeScreens.renderChangeAction(str9, provider22, null, color2, FocusTraversalUtils.rememberLambda(-2135264072, new StatsAndControlLambda(str10, color2, booleanValue, str11), composer5), composer5, 24576, 4);
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            case 6:
                NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
                NodeUpdater setCompositeKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
                NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
                // slot2 is the title and slot0 a LocalizedContext used for time formatting and
                // strings. slot4 is the done callback, slot1 the hour counter and slot3 the minute
                // counter.
                String title = (String) this.slot2;
                LocalizedContext localizedContext = (LocalizedContext) this.slot0;
                Mapper2 onDone = (Mapper2) this.slot4;
                RevisionCounter revisionCounter = (RevisionCounter) this.slot1;
                RevisionCounter revisionCounter2 = (RevisionCounter) this.slot3;
                ModifierScope modifierScope2 = (ModifierScope) obj;
                Composer composer6 = (Composer) obj2;
                int i8 = ((Integer) obj3).intValue();
                modifierScope2.getClass();
                if (composer6.shouldExecute(i8 & 1, (i8 & 17) != 16)) {
                    TextStyle2 displayMedium = Typography.displayMedium;
                    long surfaceWhite = ColorPalette.surfaceWhite;
                    TextComposables.text(title, null, displayMedium, surfaceWhite, 0, 0, composer6, 0, 50);
                    Spacers.Spacer(composer6, Padding.padding(ModifierCompanion.INSTANCE, 4.0f));
                    List list = AutomationSummary.weekendDays;
                    // LocalTime.of throws DateTimeException unless the hour is 0 to 23 and the
                    // minute 0 to 59, so both counters must be in range before this branch
                    // composes.
                    LocalTime of = LocalTime.of(revisionCounter.current(), revisionCounter2.current());
                    of.getClass();
                    String formatTime = AutomationSummary.formatTime(localizedContext, of);
                    // is24Hour decides the shape of the hour list and whether the AM/PM column
                    // appears after the minutes.
                    boolean z = localizedContext.is24Hour;
                    TextComposables.text(formatTime, null, TextStyle2.merge(Typography.bodyLarge, 0L, displayMedium.spanStyle.color, null, 0L, null, 0, 0L, 16777213), ColorPalette.accentIndigo, 0, 0, composer6, 0, 50);
                    Modifier identityModifier2 = ModifierCompanion.INSTANCE;
                    Modifier pickerModifier = Helpers.applyModifierAndSize(identityModifier2, 12.0f, composer6, identityModifier2, 1.0f);
                    BoxLayoutPolicy boxPolicy3 = StyleDefaults2.resolveStyle(ChatRepository.LABEL_STYLE, false);
                    int hashCode5 = Long.hashCode(composer6.compoundKeyHash);
                    CompositionLocalMap captureState5 = composer6.currentCompositionLocalMap();
                    Modifier rememberBlurModifierGroup6 = ModifierNodes.rememberBlurModifierGroup(composer6, pickerModifier);
                    ComposerDefaults.COMPANION.getClass();
                    // Outer box node holding the styled container and the picker row. It closes
                    // with the second of the two end(true) calls after the row.
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(ComposeConstants.CONSTRUCTOR);
                    } else {
                        composer6.useNode();
                    }
                    Dimens.updateFromSlotWriter(setMeasurePolicy, composer6, boxPolicy3);
                    ComposeUtils.applyWithWriter(composer6, captureState5, setCompositeKeyHash, hashCode5, composer6);
                    Dimens.endFromSlotWriter(composer6);
                    Dimens.updateFromSlotWriter(setModifier, composer6, rememberBlurModifierGroup6);
                    // The bordered, clipped container, tinted with white at 0.06 alpha, is emitted
                    // first inside the box, before the row of carousels.
                    StyleDefaults2.StyledContainer(LineMeasurement.border(ModifierNodes.hazeBlurModifier(NodeApplier.clip(Padding.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 44.0f), RoundedCornerDefaults.rounded(12.0f)), ColorBrush.withAlpha(0.06f, surfaceWhite), ScrimModifier.INSTANCE), ColorBrush.withAlpha(0.1f, surfaceWhite), RoundedCornerDefaults.rounded(12.0f)), composer6, 0);
                    Modifier fillWidth = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    // The row is full width and arranges its children with Arrangements.end.
                    RowLayoutPolicy rowPolicy6 = RowPolicyFactory.create(Arrangements.end, ChatRepository.ICON_ALIGNMENT, composer6, 54);
                    int hashCode6 = Long.hashCode(composer6.compoundKeyHash);
                    CompositionLocalMap captureState6 = composer6.currentCompositionLocalMap();
                    Modifier rememberBlurModifierGroup7 = ModifierNodes.rememberBlurModifierGroup(composer6, fillWidth);
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(ComposeConstants.CONSTRUCTOR);
                    } else {
                        composer6.useNode();
                    }
                    Dimens.updateFromSlotWriter(setMeasurePolicy, composer6, rowPolicy6);
                    ComposeUtils.applyWithWriter(composer6, captureState6, setCompositeKeyHash, hashCode6, composer6);
                    Dimens.endFromSlotWriter(composer6);
                    Dimens.updateFromSlotWriter(setModifier, composer6, rememberBlurModifierGroup7);
                    if (z) {
                        composer6.startReplaceableGroup(1923567618);
                        // The 24-hour list holds "0" to "23", so the hour itself is the selected
                        // index. For example, hour 15 selects "15" at index 15.
                        NumberProgression intRange = new NumberRange(0, 23, 1);
                        ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(intRange, 10));
                        Iterator it = intRange.iterator();
                        while (((NumberIterator) it).more) {
                            arrayList.add(String.valueOf(((NumberIterator) it).nextInt()));
                        }
                        int current = revisionCounter.current();
                        Object rememberedValue9 = composer6.rememberedValue();
                        if (rememberedValue9 == EmptyMarker.EMPTY) {
                            // TextAction variant 3 around the hour counter is remembered with no
                            // keys, so it stays bound to the counter instance from the first
                            // composition.
                            rememberedValue9 = new TimeAction(revisionCounter, 3);
                            composer6.updateRememberedValue(rememberedValue9);
                        }
                        AppHelpers.PagedCarousel(arrayList, current, (Mapper2) rememberedValue9, Padding.sizeHeight(ModifierCompanion.INSTANCE, 72.0f), composer6, 3456);
                        composer6.end(false);
                    } else {
                        composer6.startReplaceableGroup(1923696206);
                        // 12-hour clock: hours 12 and 0 map to the last entry ("12"), others shift by one.
                        int i9 = revisionCounter.current() % 12 == 0 ? 11 : (revisionCounter.current() % 12) - 1;
                        // The 12-hour list holds "1" to "12" in order, so index 11 holds "12" and
                        // index 0 holds "1".
                        NumberProgression intRange2 = new NumberRange(1, 12, 1);
                        ArrayList arrayList2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(intRange2, 10));
                        Iterator it2 = intRange2.iterator();
                        while (((NumberIterator) it2).more) {
                            arrayList2.add(String.valueOf(((NumberIterator) it2).nextInt()));
                        }
                        Object rememberedValue10 = composer6.rememberedValue();
                        if (rememberedValue10 == EmptyMarker.EMPTY) {
                            rememberedValue10 = new TimeAction(revisionCounter, 4);
                            composer6.updateRememberedValue(rememberedValue10);
                        }
                        // Worked values for the index: hour 0 or 12 gives 11 ("12"), hour 13 gives
                        // 0 ("1") and hour 23 gives 10 ("11"). Hours 1 and 13 share a position,
                        // and the AM/PM column tells them apart.
                        AppHelpers.PagedCarousel(arrayList2, i9, (Mapper2) rememberedValue10, Padding.sizeHeight(ModifierCompanion.INSTANCE, 72.0f), composer6, 3456);
                        composer6.end(false);
                    }
                    TextComposables.text(":", null, displayMedium, ColorPalette.surfaceGray, 0, 0, composer6, 6, 50);
                    NumberProgression intRange3 = new NumberRange(0, 59, 1);
                    ArrayList arrayList3 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(intRange3, 10));
                    Iterator it3 = intRange3.iterator();
                    while (((NumberIterator) it3).more) {
                        // Minutes use %02d under Locale.ROOT, giving "00" to "59" with ASCII
                        // digits regardless of device locale. The minute counter's value is the
                        // selected index.
                        arrayList3.add(String.format(Locale.ROOT, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(((NumberIterator) it3).nextInt())}, 1)));
                    }
                    int current2 = revisionCounter2.current();
                    Object rememberedValue11 = composer6.rememberedValue();
                    if (rememberedValue11 == EmptyMarker.EMPTY) {
                        rememberedValue11 = new TimeAction(revisionCounter2, 5);
                        composer6.updateRememberedValue(rememberedValue11);
                    }
                    AppHelpers.PagedCarousel(arrayList3, current2, (Mapper2) rememberedValue11, Padding.sizeHeight(ModifierCompanion.INSTANCE, 72.0f), composer6, 3456);
                    // The AM/PM column exists only in 12-hour mode. In 24-hour mode an empty group
                    // with another key takes its place.
                    if (!z) {
                        ComposeUtils.drawFormattedK(12.0f, 1924167034, composer6, composer6, ModifierCompanion.INSTANCE);
                        ColumnLayoutPolicy columnPolicy6 = ColumnPolicyFactory.create(AudioDispatcher.ALIGN_CENTER, ChatRepository.COLUMN_ARRANGEMENT, composer6, 0);
                        int hashCode7 = Long.hashCode(composer6.compoundKeyHash);
                        CompositionLocalMap captureState7 = composer6.currentCompositionLocalMap();
                        Modifier rememberBlurModifierGroup8 = ModifierNodes.rememberBlurModifierGroup(composer6, ModifierCompanion.INSTANCE);
                        ComposerDefaults.COMPANION.getClass();
                        composer6.startReusableNode();
                        if (composer6.inserting) {
                            composer6.createNode(ComposeConstants.CONSTRUCTOR);
                        } else {
                            composer6.useNode();
                        }
                        Dimens.updateFromSlotWriter(setMeasurePolicy, composer6, columnPolicy6);
                        ComposeUtils.applyWithWriter(composer6, captureState7, setCompositeKeyHash, hashCode7, composer6);
                        Dimens.endFromSlotWriter(composer6);
                        Dimens.updateFromSlotWriter(setModifier, composer6, rememberBlurModifierGroup8);
                        // FALSE is paired with the AM string and TRUE with the PM string. The
                        // selected value is TRUE for hours 12 to 23, so hour 12 selects PM and
                        // hour 0 selects AM.
                        List amPmOptions = ListUtils.asList(new ValuePair[]{new ValuePair(Boolean.FALSE, localizedContext.getString(R.string.au_am)), new ValuePair(Boolean.TRUE, localizedContext.getString(R.string.au_pm))});
                        Boolean isPm = revisionCounter.current() >= 12;
                        Object rememberedValue13 = composer6.rememberedValue();
                        if (rememberedValue13 == EmptyMarker.EMPTY) {
                            rememberedValue13 = new TimeAction(revisionCounter, 6);
                            composer6.updateRememberedValue(rememberedValue13);
                        }
                        FormControls.SelectableList(amPmOptions, isPm, (Mapper2) rememberedValue13, Padding.sizeHeight(ModifierCompanion.INSTANCE, 120.0f), null, composer6, 3456, 16);
                        // Closes the column node, then the branch group, in reverse of the order
                        // they were opened.
                        composer6.end(true);
                        composer6.end(false);
                    } else {
                        composer6.startReplaceableGroup(1924566810);
                        composer6.end(false);
                    }
                    // These two end(true) calls close the row node, then the outer box node.
                    composer6.end(true);
                    composer6.end(true);
                    Spacers.Spacer(composer6, Padding.padding(ModifierCompanion.INSTANCE, 18.0f));
                    String stringResource4 = StringResources.stringResource(R.string.au_done, composer6);
                    boolean changed7 = composer6.changed(onDone);
                    Object rememberedValue12 = composer6.rememberedValue();
                    if (changed7 || rememberedValue12 == EmptyMarker.EMPTY) {
                        // The done action captures onDone and both counters but is keyed only on
                        // onDone.
                        rememberedValue12 = new SwitchTask(onDone, (Object) revisionCounter, (Object) revisionCounter2, 25);
                        composer6.updateRememberedValue(rememberedValue12);
                    }
                    LinkComposablesKt.chip(stringResource4, (Provider2) rememberedValue12, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), ButtonStyle.Primary, 48.0f, null, false, composer6, 28032, 96);
                    // Returns directly from the composed path. The skip call after the if runs
                    // only when shouldExecute declined.
                    return UnitSingleton.INSTANCE;
                }
                composer6.skipToGroupEnd();
                return UnitSingleton.INSTANCE;
            case 8:
                Composer composer8 = (Composer) obj2;
                int i11 = ((Integer) obj3).intValue();
                ((OverlayScope) obj).getClass();
                if (composer8.shouldExecute(i11 & 1, (i11 & 17) != 16)) {
                    String stringResource5 = StringResources.stringResource(R.string.jump_latest, composer8);
                    // All five slots are keys: the states in slot4 and slot1, the scope in slot0,
                    // the request params in slot2 and the motion prefs in slot3. A change in any
                    // of them rebuilds ActionRunner2 variant 9.
                    boolean changed8 = composer8.changed((MutableValue) this.slot4) | composer8.changed(this.slot0);
                    boolean changed9 = composer8.changed((RequestParams) this.slot2) | changed8 | composer8.changed((MutableValue) this.slot1) | composer8.changed((MotionPrefs) this.slot3);
                    Object rememberedValue14 = composer8.rememberedValue();
                    if (changed9 || rememberedValue14 == EmptyMarker.EMPTY) {
                        rememberedValue14 = new ActionRunner2((CoroutineScope) this.slot0, (MutableValue) this.slot4, (RequestParams) this.slot2, (MotionPrefs) this.slot3, (MutableValue) this.slot1, 9);
                        composer8.updateRememberedValue(rememberedValue14);
                    }
                    LinkComposablesKt.chip(stringResource5, (Provider2) rememberedValue14, null, ButtonStyle.Outline, 40.0f, null, false, composer8, 27648, 100);
                } else {
                    composer8.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            case 9:
                // slot0 supplies the chip spec, slot4 the base modifier, slot1 the mapper, slot2
                // the repository and slot3 the lookup string. obj is the caller's modifier.
                ChipSpec chipSpec2 = (ChipSpec) this.slot0;
                Modifier reducer5 = (Modifier) this.slot4;
                Mapper2 mapper25 = (Mapper2) this.slot1;
                ServiceRepository serviceRepository2 = (ServiceRepository) this.slot2;
                String str12 = (String) this.slot3;
                Modifier reducer6 = (Modifier) obj;
                Composer composer9 = (Composer) obj2;
                int i12 = ((Integer) obj3).intValue();
                reducer6.getClass();
                // Same low-bit fill as elsewhere, driven by whether the caller's modifier changed,
                // so a new modifier forces the header to recompose.
                if ((i12 & 6) == 0) {
                    i12 |= composer9.changed(reducer6) ? 4 : 2;
                }
                if (composer9.shouldExecute(i12 & 1, (i12 & 19) != 18)) {
                    // The stored modifier from slot4 comes first and the caller's is appended, so
                    // the caller's modifier applies after the stored one in the chain.
                    Modifier andThen2 = reducer5.andThen(reducer6);
                    // Looks up a session by slot3's string. When none matches, the flag passed on
                    // is false instead of the call failing.
                    Session session = serviceRepository2.findSession(str12);
                    ChatComposables.showAgentHeader(chipSpec2, andThen2, mapper25, session != null && session.isCodex(), composer9, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            case 10:
                // slot2 is the token and slot0 the Android Context used by the copy actions. slot4
                // is the callback run after copying, slot1 the trigger with url and cliCommand,
                // and slot3 the curl command text.
                String token = (String) this.slot2;
                Context context = (Context) this.slot0;
                Mapper2 onCopied = (Mapper2) this.slot4;
                WebhookTrigger webhookTrigger = (WebhookTrigger) this.slot1;
                String curlCommand = (String) this.slot3;
                ModifierScope modifierScope4 = (ModifierScope) obj;
                Composer composer10 = (Composer) obj2;
                int i13 = ((Integer) obj3).intValue();
                modifierScope4.getClass();
                if (composer10.shouldExecute(i13 & 1, (i13 & 17) != 16)) {
                    String stringResource6 = StringResources.stringResource(R.string.wf_wh_token, composer10);
                    // The token row is always shown. Its WebhookAction variant 1 is rebuilt when
                    // the context, onCopied or the token changes.
                    boolean z2 = composer10.changed(context) | composer10.changed(onCopied) | composer10.changed(token);
                    Object rememberedValue15 = composer10.rememberedValue();
                    if (z2 || rememberedValue15 == EmptyMarker.EMPTY) {
                        rememberedValue15 = new WebhookAction(token, context, onCopied, 1);
                        composer10.updateRememberedValue(rememberedValue15);
                    }
                    HypernovaUiHelpers.CopyableValue(stringResource6, token, (Provider2) rememberedValue15, composer10, 0);
                    String str13 = webhookTrigger.url;
                    String cliCommand = webhookTrigger.cliCommand;
                    // The URL row appears only for a non-empty url. Its action is keyed on the
                    // whole trigger, not just the url.
                    if (str13.length() > 0) {
                        composer10.startReplaceableGroup(1398105890);
                        String stringResource7 = StringResources.stringResource(R.string.wf_tc_url, composer10);
                        boolean changed10 = composer10.changed(context) | composer10.changed(onCopied) | composer10.changed(webhookTrigger);
                        Object rememberedValue16 = composer10.rememberedValue();
                        if (changed10 || rememberedValue16 == EmptyMarker.EMPTY) {
                            rememberedValue16 = new WebhookLinkAction(webhookTrigger, context, onCopied, 1);
                            composer10.updateRememberedValue(rememberedValue16);
                        }
                        HypernovaUiHelpers.CopyableValue(stringResource7, str13, (Provider2) rememberedValue16, composer10, 0);
                    } else {
                        composer10.startReplaceableGroup(391693239);
                    }
                    composer10.end(false);
                    // This row is gated on the url, like the row above, so the curl and URL rows
                    // appear or disappear together.
                    if (str13.length() > 0) {
                        composer10.startReplaceableGroup(1398109856);
                        String stringResource8 = StringResources.stringResource(R.string.wf_tc_curl, composer10);
                        boolean changed11 = composer10.changed(context) | composer10.changed(onCopied) | composer10.changed(curlCommand);
                        Object rememberedValue17 = composer10.rememberedValue();
                        if (changed11 || rememberedValue17 == EmptyMarker.EMPTY) {
                            // Same WebhookAction class as the token row, but variant 2, with
                            // curlCommand as the value to copy.
                            rememberedValue17 = new WebhookAction(curlCommand, context, onCopied, 2);
                            composer10.updateRememberedValue(rememberedValue17);
                        }
                        HypernovaUiHelpers.CopyableValue(stringResource8, curlCommand, (Provider2) rememberedValue17, composer10, 0);
                    } else {
                        composer10.startReplaceableGroup(391814263);
                    }
                    composer10.end(false);
                    // The CLI row depends only on cliCommand being non-empty, independent of the
                    // url check. It uses WebhookLinkAction variant 2 on the trigger.
                    if (cliCommand.length() > 0) {
                        composer10.startReplaceableGroup(1398113898);
                        String stringResource9 = StringResources.stringResource(R.string.wf_tc_cli, composer10);
                        boolean changed12 = composer10.changed(context) | composer10.changed(onCopied) | composer10.changed(webhookTrigger);
                        Object rememberedValue18 = composer10.rememberedValue();
                        if (changed12 || rememberedValue18 == EmptyMarker.EMPTY) {
                            rememberedValue18 = new WebhookLinkAction(webhookTrigger, context, onCopied, 2);
                            composer10.updateRememberedValue(rememberedValue18);
                        }
                        HypernovaUiHelpers.CopyableValue(stringResource9, cliCommand, (Provider2) rememberedValue18, composer10, 0);
                    } else {
                        composer10.startReplaceableGroup(391949175);
                    }
                    composer10.end(false);
                    // The closing note text comes from renderFormattedString applied to the
                    // wf_tc_local resource, shown in a muted style.
                    TextComposables.text(ComposeUtils.renderFormattedString(4.0f, R.string.wf_tc_local, composer10, composer10, ModifierCompanion.INSTANCE), null, Typography.headlineMedium, ColorPalette.surfaceBlueGray, 0, 0, composer10, 0, 50);
                } else {
                    composer10.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            case 11:
                // Delegates to renderWaitingEdit, which casts the same three arguments and reads
                // the slots itself.
                return renderWaitingEdit(obj, obj2, obj3);
            case 7:
                ModifierScope modifierScope3 = (ModifierScope) obj;
                Composer composer7 = (Composer) obj2;
                int i10 = ((Integer) obj3).intValue();
                modifierScope3.getClass();
                if (composer7.shouldExecute(i10 & 1, (i10 & 17) != 16)) {
                    Modifier identityModifier3 = ModifierCompanion.INSTANCE;
                    // The outer column, padded by 16 and 6, holds the header row, the content from
                    // slot0 and the optional caption from slot4.
                    Modifier padSymmetric = Padding.padding(identityModifier3, 16.0f, 6.0f);
                    ColumnLayoutPolicy columnPolicy7 = ColumnPolicyFactory.create(AudioDispatcher.ALIGN_CENTER, ChatRepository.COLUMN_ARRANGEMENT, composer7, 0);
                    int hashCode8 = Long.hashCode(composer7.compoundKeyHash);
                    CompositionLocalMap captureState8 = composer7.currentCompositionLocalMap();
                    Modifier rememberBlurModifierGroup9 = ModifierNodes.rememberBlurModifierGroup(composer7, padSymmetric);
                    ComposerDefaults.COMPANION.getClass();
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(ComposeConstants.CONSTRUCTOR);
                    } else {
                        composer7.useNode();
                    }
                    Dimens.updateFromSlotWriter(ComposeConstants.SET_MEASURE_POLICY, composer7, columnPolicy7);
                    ComposeUtils.applyWithWriter(composer7, captureState8, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode8, composer7);
                    Dimens.endFromSlotWriter(composer7);
                    Dimens.updateFromSlotWriter(ComposeConstants.SET_MODIFIER, composer7, rememberBlurModifierGroup9);
                    // The header row is full width, with 48 passed to sizeIn. It becomes clickable
                    // only when slot2 holds an action.
                    Modifier sizeIn = Padding.sizeIn(SizeModifiers.fillMaxWidth(identityModifier3, 1.0f), 48.0f, 0.0f, 2);
                    Modifier clickModifier;
                    // A non-null slot2 is used as the Provider2 click action, labeled with the
                    // au_change string. Null leaves a plain modifier with no click handling. Both
                    // branches open and close a group with their own key.
                    if (this.slot2 != null) {
                        composer7.startReplaceableGroup(407784726);
                        Object rememberedValue13 = composer7.rememberedValue();
                        clickModifier = FocusTraversalUtils.labeledAction(identityModifier3, (CompositionHolder) (rememberedValue13 == EmptyMarker.EMPTY ? ComposeUtils.createRegistered(composer7) : rememberedValue13), false, StringResources.stringResource(R.string.au_change, composer7), new TextOptions(0), (Provider2) this.slot2, 4);
                        composer7.end(false);
                    } else {
                        composer7.startReplaceableGroup(-2065050476);
                        composer7.end(false);
                        clickModifier = identityModifier3;
                    }
                    Modifier andThen = sizeIn.andThen(clickModifier);
                    RowLayoutPolicy rowPolicy7 = RowPolicyFactory.create(AudioDispatcher.ALIGN_START, ChatRepository.ICON_ALIGNMENT, composer7, 48);
                    int hashCode9 = Long.hashCode(composer7.compoundKeyHash);
                    CompositionLocalMap captureState9 = composer7.currentCompositionLocalMap();
                    Modifier rememberBlurModifierGroup10 = ModifierNodes.rememberBlurModifierGroup(composer7, andThen);
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(ComposeConstants.CONSTRUCTOR);
                    } else {
                        composer7.useNode();
                    }
                    Dimens.updateFromSlotWriter(ComposeConstants.SET_MEASURE_POLICY, composer7, rowPolicy7);
                    ComposeUtils.applyWithWriter(composer7, captureState9, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode9, composer7);
                    Dimens.endFromSlotWriter(composer7);
                    Dimens.updateFromSlotWriter(ComposeConstants.SET_MODIFIER, composer7, rememberBlurModifierGroup10);
                    // Leading icon from slot1, in indigo at 18 units, followed by a 12-unit
                    // spacer.
                    AudioDispatcher.icon((IconStyle) this.slot1, null, 18.0f, ColorPalette.accentIndigo, 0.0f, composer7, 384);
                    Spacers.Spacer(composer7, Padding.sizeHeight(identityModifier3, 12.0f));
                    // The title from slot3 takes the row's free width through the weight, pushing
                    // the change prompt and chevron to the end.
                    TextComposables.text((String) this.slot3, new WeightElement(1.0f, true), Typography.displaySmall, ColorPalette.surfaceWhite, 1, 0, composer7, 24576, 32);
                    // The prompt and chevron use the same non-null slot2 test as the click
                    // handler, so a visible change prompt always comes with an action.
                    if (this.slot2 != null) {
                        composer7.startReplaceableGroup(2006273246);
                        TextComposables.text(StringResources.stringResource(R.string.au_change, composer7), null, Typography.headlineMedium, ColorPalette.surfaceGray, 0, 0, composer7, 0, 50);
                        Spacers.Spacer(composer7, Padding.sizeHeight(identityModifier3, 6.0f));
                        ChatPanelKt.renderPermissionIcon(IconType.Chevron, null, 12.0f, ColorPalette.surfaceBlueGray, 0.0f, composer7, 390, 18);
                        composer7.end(false);
                    } else {
                        composer7.startReplaceableGroup(2006507730);
                        composer7.end(false);
                    }
                    composer7.end(true);
                    Integer integer = 6;
                    ((ComposableBlock) this.slot0).invoke(ModifierScope.INSTANCE, composer7, integer);
                    // An optional caption from slot4 is shown in a dimmed style when non-null.
                    // Otherwise an empty group with another key stands in.
                    if (((String) this.slot4) != null) {
                        ComposeUtils.drawFormatted(8.0f, 408608086, composer7, composer7, identityModifier3);
                        TextComposables.text((String) this.slot4, null, Typography.headlineMedium, ColorPalette.surfaceDim, 0, 0, composer7, 0, 50);
                        composer7.end(false);
                    } else {
                        composer7.startReplaceableGroup(408731094);
                        composer7.end(false);
                    }
                    ComposeUtils.drawValueAndBool(identityModifier3, 10.0f, composer7, true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            default:
                // Handles switchId 12 and every other value without a case: a reload label and an
                // open-in-browser label.
                WeightModifier weightModifier = (WeightModifier) obj;
                Composer composer11 = (Composer) obj2;
                int i14 = ((Integer) obj3).intValue();
                weightModifier.getClass();
                if (composer11.shouldExecute(i14 & 1, (i14 & 17) != 16)) {
                    String stringResource10 = StringResources.stringResource(R.string.reload, composer11);
                    // The reload task is remembered without keys, capturing the two states from
                    // slot4 and slot3 at first composition.
                    Object rememberedValue19 = composer11.rememberedValue();
                    if (rememberedValue19 == EmptyMarker.EMPTY) {
                        rememberedValue19 = new WebViewTask((MutableState) this.slot4, (MutableState) this.slot3, 2);
                        composer11.updateRememberedValue(rememberedValue19);
                    }
                    LinkComposablesKt.label(IconType.Reload, stringResource10, (Provider2) rememberedValue19, null, 0L, composer11, 390, 24);
                    String stringResource11 = StringResources.stringResource(R.string.open_in_browser, composer11);
                    // The browser action is keyed on slot2's string, slot0's context and slot1's
                    // target. The state from slot3 is captured but is not a key.
                    boolean changed13 = composer11.changed((String) this.slot2) | composer11.changed((Context) this.slot0) | composer11.changed((BrowserTarget) this.slot1);
                    Object rememberedValue20 = composer11.rememberedValue();
                    if (changed13 || rememberedValue20 == EmptyMarker.EMPTY) {
                        rememberedValue20 = new ActionRunner3((String) this.slot2, (Context) this.slot0, (BrowserTarget) this.slot1, (MutableValue) this.slot3, 13);
                        composer11.updateRememberedValue(rememberedValue20);
                    }
                    LinkComposablesKt.label(IconType.Globe, stringResource11, (Provider2) rememberedValue20, null, 0L, composer11, 6, 24);
                } else {
                    composer11.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
        }
    }
}
