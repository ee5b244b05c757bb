/*
 * Packs many composable UI bodies into one at0 implementation. Each instance stores an index and
 * four untyped captures, and d switches on the index, casts the captures to the types that body
 * expects, and draws or returns its result through the given Composer. The bodies range from
 * download, update and voice status panels to dialogs, settings lists, a chip flow, a text-field
 * decoration and a modifier builder. Most bodies first ask composer.shouldExecute with the low
 * bits of the changed mask and otherwise call skipToGroupEnd. Inside them, click and draw actions
 * are cached with rememberedValue and updateRememberedValue and rebuilt when a composer.changed
 * key reports a change, and every layout node is emitted by the same sequence of calls. The
 * constructors decide which slot holds which value, so a body and the constructor that feeds it
 * must agree on slot order.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.Pair;

import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Several composable lambda bodies merged into one class. {@link #switchIndex} selects the body
 * that {@link #d} runs; the four captures hold the values that body closes over.
 */
public final  class ComposeLambdaHolder implements at0 {
    /**
     * Selects the body that d runs. Indices 0 through 14 each have their own case, and any other
     * value reaches the default case, which draws a list of selectable options. The field is
     * final, so one instance always renders the same body.
     */
    public final int switchIndex;
    /**
     * The captures carry no static types, and each body casts them on every call. An instance
     * whose captures do not match its index therefore fails with ClassCastException when d runs,
     * not when it is built. Null captures pass the casts and fail only where a body dereferences
     * them, except in bodies that test for null on purpose. Examples are the prefetch state of
     * index 0, the optional link string of index 13 and the notice of index 14.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object fourthCapture;
    public final Object thirdCapture;

    /**
     * Fixes index 9. The first parameter goes to fourthCapture, not firstCapture. Case 9 reads
     * fourth as the MutableState text state and first and second as the delete and cancel actions.
     */
    public ComposeLambdaHolder(final MutableState fourthCapture, final Provider2 firstCapture, final Provider2 secondCapture, final vs0 thirdCapture) {
        super();
        this.switchIndex = 9;
        this.fourthCapture = fourthCapture;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    /**
     * Stores the captures in parameter order with no checks. Among these constructors it is the
     * only way to build an instance for any index other than 5, 9 and 10, including the default
     * body.
     */
    public ComposeLambdaHolder(final Object firstCapture, final Object secondCapture, final Object thirdCapture, final Object fourthCapture, final int switchIndex) {
        super();
        this.switchIndex = switchIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
    }

    /**
     * Fixes index 10. The List goes to thirdCapture and the MutableState to fourthCapture, the reverse of
     * parameter order, and renderAccessEffect reads them back the same way.
     */
    public ComposeLambdaHolder(final ServiceRepository firstCapture, final String secondCapture, final MutableState fourthCapture, final List thirdCapture) {
        super();
        this.switchIndex = 10;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.fourthCapture = fourthCapture;
        this.thirdCapture = thirdCapture;
    }

    /**
     * Body for index 12. It returns hs extended with a z2 block when all four conditions hold, and
     * ModifierCompanion.INSTANCE otherwise.
     */
    private final Object conditionalModifier(final Object modifierArg, final Object composerArg, final Object changedArg) {
        final ay2 firstCapture = (ay2)this.firstCapture;
        final nf1 secondCapture = (nf1)this.secondCapture;
        final z63 thirdCapture = (z63)this.thirdCapture;
        final bz1 fourthCapture = (bz1)this.fourthCapture;
        final Modifier hs = (Modifier)modifierArg;
        final Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // This outer replace group is closed by the end(false) just before the return. Each branch
        // opens and closes its own inner group first, so the nesting stays balanced whichever
        // branch runs.
        composer.startReplaceGroup(-84507373);
        // Reads the boolean composition local q40.y and remembers a p90 for it. The p90 is rebuilt
        // only when that boolean differs from the last pass or the slot is still empty. As a
        // result enabledState keeps its identity while the flag is steady, and the instance-keyed
        // remembers below stay valid.
        final boolean booleanValue = (Boolean)composer.consume(q40.y);
        final boolean changed = composer.changed(booleanValue);
        Object o3 = composer.rememberedValue();
        final f empty = EmptyMarker.EMPTY;
        if (changed || o3 == empty) {
            o3 = new p90(booleanValue);
            composer.updateRememberedValue(o3);
        }
        final p90 enabledState = (p90)o3;
        // n is 0 only when firstCapture.a is exactly 16L and 1 for every other value, so the n !=
        // 0 test in the condition below fails just for 16.
        final int n = (firstCapture.a == 16L) ? 0 : 1;
        Modifier reducer;
        // The && chain short-circuits from left to right. secondCapture.b() runs only when the
        // q40.u value is true, and t73.c runs only after that. The two branches open groups with
        // different keys, so when the outcome flips, the remembered fg and z2 of the other branch
        // are not reused.
        if ((Boolean)((gf1)(qk3)composer.consume(q40.u)).c.getValue() && secondCapture.b() && t73.c(thirdCapture.b) && n != 0) {
            composer.startReplaceGroup(-707487962);
            final ee text = thirdCapture.a;
            final long selection = thirdCapture.b;
            final t73 range = new t73(selection);
            // The fg callback depends only on enabledState, compared by instance, so it is rebuilt
            // just when the remembered p90 above is replaced. uu2.s receives the text, a t73
            // wrapping the raw selection, and that callback.
            final boolean changed2 = composer.changedInstance(enabledState);
            Object o4 = composer.rememberedValue();
            if (changed2 || o4 == empty) {
                o4 = new fg(enabledState, null, 20);
                composer.updateRememberedValue(o4);
            }
            uu2.s(text, range, (zs0)o4, composer);
            // Five keys guard the z2: enabledState, fourthCapture and secondCapture by instance,
            // and thirdCapture and firstCapture by changed(). The non-short-circuit | makes every
            // changed call run on every pass. Each call also stores its key in the slot table, so
            // || would shift slots whenever an earlier key reported a change. The same pattern
            // appears in every multi-key remember in this class.
            final boolean b2 = composer.changedInstance(enabledState) | composer.changedInstance(fourthCapture) | composer.changed(thirdCapture) | composer.changedInstance(secondCapture) | composer.changed(firstCapture);
            Object o5 = composer.rememberedValue();
            if (b2 || o5 == empty) {
                final z2 drawAction = new z2(enabledState, fourthCapture, thirdCapture, secondCapture, firstCapture, 14);
                composer.updateRememberedValue(drawAction);
                o5 = drawAction;
            }
            // l02.N receives the incoming modifier hs and the remembered z2. Its result is what
            // this branch returns in place of the bare companion.
            reducer = l02.N(hs, (vs0)o5);
            composer.end(false);
        }
        else {
            composer.startReplaceGroup(-705473241);
            composer.end(false);
            reducer = ModifierCompanion.INSTANCE;
        }
        // Closes the outer group for both outcomes, so it must stay after the if-else and before
        // the return.
        composer.end(false);
        return reducer;
    }

    /**
     * Body for index 10. It draws nothing of its own: it asks repo.canAccess about sessionId and
     * passes the answer, together with a remembered z7 action, to SessionComposables.n. canAccess
     * is called on every executing pass and never remembered, so a changed answer from the
     * repository shows on the next recomposition of this body.
     */
    private final Object renderAccessEffect(final Object scope, final Object composerArg, final Object changedArg) {
        final ServiceRepository repo = (ServiceRepository)this.firstCapture;
        final String sessionId = (String)this.secondCapture;
        final MutableState stateHolder = (MutableState)this.fourthCapture;
        final List items = (List)this.thirdCapture;
        final zc1 rowScope = (zc1)scope;
        final Composer composer = (Composer)composerArg;
        final int intValue = (Integer)changedArg;
        // Calling getClass on the scope throws NullPointerException for a null receiver before any
        // composer work; the scope is otherwise unused. Every scope.getClass() call in this class
        // does the same.
        rowScope.getClass();
        // The body runs only when R accepts these two values. For intValue 16 they are 0 and
        // false, and for 17 they are 1 and true. Otherwise composer.skipToGroupEnd() runs and nothing else in
        // this method executes.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            final boolean canAccess = repo.canAccess(sessionId);
            // Four keys guard the action: stateHolder and sessionId by value comparison, items and
            // repo by instance. A new list object rebuilds the z7 even when its contents equal the
            // old one.
            final boolean changed = composer.changed(stateHolder) | composer.changedInstance(items) | composer.changedInstance(repo) | composer.changed(sessionId);
            Object action = composer.rememberedValue();
            // The action is rebuilt when a key changed or the slot still holds the EmptyMarker.EMPTY marker.
            // Otherwise the stored action is reused with the captures it was built from.
            if (changed || action == EmptyMarker.EMPTY) {
                final z7 sessionAction = new z7(items, repo, sessionId, stateHolder, 7);
                composer.updateRememberedValue(sessionAction);
                action = sessionAction;
            }
            SessionComposables.n(canAccess, (ks0)action, composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 6: a padded column whose content follows the DownloadState in firstCapture
     * and the SaveOutcome in thirdCapture. In progress, it shows the file name, a progress
     * indicator, a byte count and Cancel. On failure, it shows a reason line, OK and, if
     * retryable, Try again. For SavedMedia, it shows a saved notice with OK and Open. Otherwise it
     * shows an optional status line, then Share, Save and Open with. secondCapture is the
     * FileTarget that most actions capture, and fourthCapture is the ActivityHolder used by the
     * saved and share actions.
     */
    private final Object renderDownloadState(final Object scope, final Object composerArg, final Object changedArg) {
        final DownloadState firstCapture = (DownloadState)this.firstCapture;
        final FileTarget secondCapture = (FileTarget)this.secondCapture;
        final SaveOutcome thirdCapture = (SaveOutcome)this.thirdCapture;
        final ActivityHolder fourthCapture = (ActivityHolder)this.fourthCapture;
        final q10 scopeCast = (q10)scope;
        final Composer composer = (Composer)composerArg;
        final int intValue = (Integer)changedArg;
        final sq topAlignment = Alignment.top;
        scopeCast.getClass();
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            final Modifier modifier = ModifierCompanion.INSTANCE;
            final Modifier padded = Padding.padding(modifier, 14.0f, 12.0f);
            final p10 policy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, o2.t, composer, 0);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final t52 state = composer.currentCompositionLocalMap();
            final Modifier padded2 = ModifierMaterializer.materialize(composer, padded);
            // w30.d.getClass() only null-checks that static field: it throws NullPointerException
            // if the field is null and otherwise has no effect.
            w30.d.getClass();
            composer.startReusableNode();
            final boolean inserting = composer.inserting;
            final p40 marker = ComposeConstants.CONSTRUCTOR;
            // createNode runs while the composer is inserting fresh content at this position. On
            // later passes useNode adopts the node already there, and the Applier.set calls below
            // update it.
            if (inserting) {
                composer.createNode(marker);
            }
            else {
                composer.useNode();
            }
            final v30 setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            Applier.set(setMeasurePolicy, composer, policy);
            final NodeUpdater setCompositeKey = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, state, setCompositeKey, hashCode, composer);
            Applier.syncNode(composer);
            final NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, padded2);
            // The branches are tested in priority order. An in-progress download is shown whatever
            // the SaveOutcome is, then a failure; thirdCapture is consulted only when firstCapture
            // is neither. For example, a DownloadFailure with a SavedMedia outcome still renders
            // the failure branch.
            final boolean b = firstCapture instanceof DownloadInProgress;
            final ButtonStyle outline = ButtonStyle.Outline;
            final f empty = EmptyMarker.EMPTY;
            if (b) {
                // Every branch opens a replace group with its own key before drawing. When the
                // state moves from one kind to another, the composer drops the old branch's nodes
                // and remembered actions instead of reusing them out of place.
                composer.startReplaceGroup(1792118399);
                TextComposables.text(StringResources.format(R.string.fv_downloading, new Object[] { secondCapture.name }, composer), null, Typography.e, ColorPalette.i, 1, 0, composer, 24576, 34);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0f));
                final DownloadInProgress progress = (DownloadInProgress)firstCapture;
                final long downloaded = progress.downloadedBytes;
                final long total = progress.totalBytes;
                // The fraction is downloaded divided by total as a float; for example, 512 of 2048
                // bytes gives 0.25f. With a total of 0 or less the argument is null, which is what
                // ur.o receives for an unknown size, and no division by zero can happen.
                ur.o((total > 0L) ? Float.valueOf((float)downloaded / total) : null, composer, 0);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0f));
                final sq centerAlignment = Alignment.centerVertically;
                final MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, centerAlignment, composer, 48);
                final int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                final t52 state2 = composer.currentCompositionLocalMap();
                final Modifier padded3 = ModifierMaterializer.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(marker);
                }
                else {
                    composer.useNode();
                }
                Applier.set(setMeasurePolicy, composer, rowPolicy);
                ComposeUtils.applyWithWriter(composer, state2, setCompositeKey, hashCode2, composer);
                Applier.syncNode(composer);
                Applier.set(setModifier, composer, padded3);
                String s;
                // A positive total chooses fv_progress with both amounts formatted by ur.Z. A
                // total of 0 or less chooses fv_progress_unknown with the downloaded amount alone.
                // Each choice sits in its own replace group, which keeps the composable ur.Z calls
                // of the two formats apart.
                if (total > 0L) {
                    composer.startReplaceGroup(905743927);
                    s = StringResources.format(R.string.fv_progress, new Object[] { ur.Z(downloaded, composer), ur.Z(total, composer) }, composer);
                    composer.end(false);
                }
                else {
                    composer.startReplaceGroup(905747592);
                    s = StringResources.format(R.string.fv_progress_unknown, new Object[] { ur.Z(downloaded, composer) }, composer);
                    composer.end(false);
                }
                final TextStyle2 titleStyle = Typography.i;
                final long trackColor = ColorPalette.k;
                TextComposables.text(s, new vc1(1.0f, true), titleStyle, trackColor, 0, 0, composer, 0, 48);
                final String cancelLabel = StringResources.getString(R.string.fv_cancel, composer);
                // The Cancel action, qm0 variant 0, is rebuilt only when the FileTarget instance
                // changes. The OK and Try again actions below are qm0 variants 1 and 2 with the
                // same key, each held in its own slot.
                final boolean changedCancel = composer.changedInstance(secondCapture);
                Object cancelAction = composer.rememberedValue();
                if (changedCancel || cancelAction == empty) {
                    cancelAction = new qm0(secondCapture, 0);
                    composer.updateRememberedValue(cancelAction);
                }
                TextBlock.j(cancelLabel, (Provider2)cancelAction, null, outline, 40.0f, null, false, composer, 27648, 100);
                // end(true) closes the progress row node and end(false) closes this branch's
                // replace group. The padded column stays open until the end(true) after all
                // branches.
                composer.end(true);
                composer.end(false);
            }
            else {
                final boolean b2 = firstCapture instanceof DownloadFailure;
                final ButtonStyle primary = ButtonStyle.Primary;
                if (b2) {
                    composer.startReplaceGroup(1793124101);
                    final DownloadFailure failure = (DownloadFailure)firstCapture;
                    final long failedBytes = failure.downloadedBytes;
                    final FileProblem problem = failure.problem;
                    final FileErrorKind kind = problem.kind;
                    final boolean retryable = problem.retryable;
                    final Long maxSize = problem.max;
                    final Long size = problem.size;
                    String s3;
                    // The reason text is chosen in this order. TooLarge with both size and max
                    // known uses fp_toolarge_dl_body with both formatted. Otherwise, a retryable
                    // failure after some bytes uses fv_dl_interrupted with the byte count. A
                    // retryable failure at 0 bytes uses problem.message unless it is blank.
                    // Anything else falls back to fv_dl_stopped. For example, TooLarge with max
                    // null, retryable true and 300 bytes ends in the interrupted message.
                    if (kind == FileErrorKind.TooLarge && size != null && maxSize != null) {
                        composer.startReplaceGroup(196396307);
                        s3 = StringResources.format(R.string.fp_toolarge_dl_body, new Object[] { ur.Z(size, composer), ur.Z(maxSize, composer) }, composer);
                        composer.end(false);
                    }
                    else if (retryable && failedBytes > 0L) {
                        composer.startReplaceGroup(196400898);
                        s3 = StringResources.format(R.string.fv_dl_interrupted, new Object[] { ur.Z(failedBytes, composer) }, composer);
                        composer.end(false);
                    }
                    else if (retryable) {
                        composer.startReplaceGroup(1793579150);
                        s3 = problem.message;
                        // A blank message, empty or whitespace only, is replaced by fv_dl_stopped,
                        // so the retryable case never shows an empty line.
                        if (StringsKt.isBlank(s3)) {
                            s3 = StringResources.getString(R.string.fv_dl_stopped, composer);
                        }
                        composer.end(false);
                    }
                    else {
                        s3 = StringResources.stringInGroup(composer, 196407496, R.string.fv_dl_stopped, composer, false);
                    }
                    TextComposables.text(s3, null, Typography.e, ColorPalette.j, 0, 0, composer, 0, 50);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0f));
                    final ch shape1 = new ch(10.0f, new w3(8));
                    final Modifier padded4 = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                    final MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(shape1, topAlignment, composer, 6);
                    final int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                    final t52 state3 = composer.currentCompositionLocalMap();
                    final Modifier padded5 = ModifierMaterializer.materialize(composer, padded4);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(marker);
                    }
                    else {
                        composer.useNode();
                    }
                    Applier.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeUtils.applyWithWriter(composer, state3, setCompositeKey, hashCode3, composer);
                    Applier.syncNode(composer);
                    Applier.set(setModifier, composer, padded5);
                    final String okLabel = StringResources.getString(R.string.fl_ok, composer);
                    final boolean changedOk = composer.changedInstance(secondCapture);
                    Object okAction = composer.rememberedValue();
                    if (changedOk || okAction == empty) {
                        okAction = new qm0(secondCapture, 1);
                        composer.updateRememberedValue(okAction);
                    }
                    TextBlock.j(okLabel, (Provider2)okAction, fk2.b(1.0f), outline, 40.0f, null, false, composer, 27648, 96);
                    // Try again is added only for retryable failures. The else branch opens an
                    // empty group under a different key, so both paths leave one open group for
                    // the end(false) that follows. Flipping retryable also replaces the button's
                    // remembered action rather than reusing it.
                    if (retryable) {
                        composer.startReplaceGroup(-1213218798);
                        final String tryAgainLabel = StringResources.getString(R.string.try_again, composer);
                        final boolean changedRetry = composer.changedInstance(secondCapture);
                        Object retryAction = composer.rememberedValue();
                        if (changedRetry || retryAction == empty) {
                            retryAction = new qm0(secondCapture, 2);
                            composer.updateRememberedValue(retryAction);
                        }
                        TextBlock.j(tryAgainLabel, (Provider2)retryAction, fk2.b(1.0f), primary, 40.0f, null, false, composer, 27648, 96);
                    }
                    else {
                        composer.startReplaceGroup(1045035365);
                    }
                    // The three end calls close, in turn, the Try again or empty group, the button
                    // row node, and the failure branch's group.
                    composer.end(false);
                    composer.end(true);
                    composer.end(false);
                }
                else if (thirdCapture instanceof SavedMedia) {
                    composer.startReplaceGroup(1794394078);
                    TextComposables.text(StringResources.getString(R.string.fv_saved, composer), null, Typography.e, ColorPalette.j, 0, 0, composer, 0, 50);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0f));
                    final ch shape2 = new ch(10.0f, new w3(8));
                    final Modifier padded6 = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                    final MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(shape2, topAlignment, composer, 6);
                    final int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                    final t52 state4 = composer.currentCompositionLocalMap();
                    final Modifier padded7 = ModifierMaterializer.materialize(composer, padded6);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(marker);
                    }
                    else {
                        composer.useNode();
                    }
                    Applier.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeUtils.applyWithWriter(composer, state4, setCompositeKey, hashCode4, composer);
                    Applier.syncNode(composer);
                    Applier.set(setModifier, composer, padded7);
                    final String okLabel = StringResources.getString(R.string.fl_ok, composer);
                    // OK uses an r9 built from fourthCapture alone. Open uses a wa0 built from
                    // fourthCapture and the SavedMedia, so a new SaveOutcome instance rebuilds
                    // only the Open action.
                    final boolean changedDone = composer.changedInstance(fourthCapture);
                    Object doneAction = composer.rememberedValue();
                    if (changedDone || doneAction == empty) {
                        doneAction = new r9(13, fourthCapture);
                        composer.updateRememberedValue(doneAction);
                    }
                    TextBlock.j(okLabel, (Provider2)doneAction, fk2.b(1.0f), outline, 40.0f, null, false, composer, 27648, 96);
                    final String openFileLabel = StringResources.getString(R.string.fv_open, composer);
                    final boolean b3 = composer.changedInstance(fourthCapture) | composer.changedInstance(thirdCapture);
                    Object openAction = composer.rememberedValue();
                    if (b3 || openAction == empty) {
                        openAction = new wa0(2, fourthCapture, thirdCapture);
                        composer.updateRememberedValue(openAction);
                    }
                    TextBlock.j(openFileLabel, (Provider2)openAction, fk2.b(1.0f), primary, 40.0f, null, false, composer, 27648, 96);
                    composer.end(true);
                    composer.end(false);
                }
                else {
                    composer.startReplaceGroup(1795044799);
                    // Status text for the remaining cases: SaveFailed and NoApp each show their
                    // own message, a DownloadComplete state shows fv_ready with its size, and any
                    // other state shows no text. The nested empty group keeps the same group depth
                    // in that last case.
                    if (o71.q(thirdCapture, SaveFailed.INSTANCE)) {
                        composer.startReplaceGroup(196453913);
                        TextComposables.text(StringResources.getString(R.string.fv_save_failed, composer), null, Typography.e, ColorPalette.j, 0, 0, composer, 0, 50);
                        composer.end(false);
                    }
                    else if (o71.q(thirdCapture, NoApp.INSTANCE)) {
                        composer.startReplaceGroup(196458420);
                        TextComposables.text(StringResources.getString(R.string.fv_no_app, composer), null, Typography.e, ColorPalette.j, 0, 0, composer, 0, 50);
                        composer.end(false);
                    }
                    else {
                        composer.startReplaceGroup(196462151);
                        if (firstCapture instanceof DownloadComplete) {
                            composer.startReplaceGroup(196462988);
                            TextComposables.text(StringResources.format(R.string.fv_ready, new Object[] { ur.Z(((DownloadComplete)firstCapture).sizeBytes, composer) }, composer), null, Typography.i, ColorPalette.k, 0, 0, composer, 0, 50);
                        }
                        else {
                            composer.startReplaceGroup(1795487200);
                        }
                        composer.end(false);
                        composer.end(false);
                    }
                    // The spacing call runs when thirdCapture is non-null or the download is
                    // complete. With no outcome and no completed download, an empty group opens
                    // instead. The end(false) after this if-else is shared by both paths.
                    if (thirdCapture == null && !(firstCapture instanceof DownloadComplete)) {
                        composer.startReplaceGroup(1795604256);
                    }
                    else {
                        jm0.q(8.0f, 196469151, composer, composer, modifier);
                    }
                    composer.end(false);
                    final ch shape3 = new ch(10.0f, new w3(8));
                    final Modifier padded8 = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                    final MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(shape3, topAlignment, composer, 6);
                    final int hashCode5 = Long.hashCode(composer.compoundKeyHash);
                    final t52 state5 = composer.currentCompositionLocalMap();
                    final Modifier padded9 = ModifierMaterializer.materialize(composer, padded8);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(marker);
                    }
                    else {
                        composer.useNode();
                    }
                    Applier.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeUtils.applyWithWriter(composer, state5, setCompositeKey, hashCode5, composer);
                    Applier.syncNode(composer);
                    Applier.set(setModifier, composer, padded9);
                    final String shareLabel = StringResources.getString(R.string.fv_share, composer);
                    // Share, Save and Open with use rm0 variants 0, 1 and 2. Each is keyed on the
                    // FileTarget and the ActivityHolder by instance and held in its own slot.
                    // These buttons pass 44 where the buttons of the other branches pass 40.
                    final boolean b4 = composer.changedInstance(secondCapture) | composer.changedInstance(fourthCapture);
                    Object shareAction = composer.rememberedValue();
                    if (b4 || shareAction == empty) {
                        shareAction = new rm0(0, secondCapture, fourthCapture);
                        composer.updateRememberedValue(shareAction);
                    }
                    TextBlock.j(shareLabel, (Provider2)shareAction, fk2.b(1.0f), outline, 44.0f, null, false, composer, 27648, 96);
                    final String saveLabel = StringResources.getString(R.string.fv_save, composer);
                    final boolean b5 = composer.changedInstance(secondCapture) | composer.changedInstance(fourthCapture);
                    Object saveAction = composer.rememberedValue();
                    if (b5 || saveAction == empty) {
                        saveAction = new rm0(1, secondCapture, fourthCapture);
                        composer.updateRememberedValue(saveAction);
                    }
                    TextBlock.j(saveLabel, (Provider2)saveAction, fk2.b(1.0f), outline, 44.0f, null, false, composer, 27648, 96);
                    final String openWithLabel = StringResources.getString(R.string.fv_open_with, composer);
                    final boolean b6 = composer.changedInstance(secondCapture) | composer.changedInstance(fourthCapture);
                    Object openWithAction = composer.rememberedValue();
                    if (b6 || openWithAction == empty) {
                        openWithAction = new rm0(2, secondCapture, fourthCapture);
                        composer.updateRememberedValue(openWithAction);
                    }
                    TextBlock.j(openWithLabel, (Provider2)openWithAction, fk2.b(1.0f), primary, 44.0f, null, false, composer, 27648, 96);
                    composer.end(true);
                    composer.end(false);
                }
            }
            // Closes the padded column opened before the branches, on every path that got past
            // shouldExecute.
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 11. It nests an outer column, a title row, a body column and a button row.
     * Each composer.startReusableNode() opened here is matched by a later composer.end(true).
     */
    private final Object renderBusyDialog(final Object scope, final Object composerArg, final Object changedArg) {
        final Provider2 firstCapture = (Provider2)this.firstCapture;
        final String secondCapture = (String)this.secondCapture;
        final Provider2 thirdCapture = (Provider2)this.thirdCapture;
        final Provider2 fourthCapture = (Provider2)this.fourthCapture;
        final q10 columnScope = (q10)scope;
        final Composer composer = (Composer)composerArg;
        final int intValue = (Integer)changedArg;
        columnScope.getClass();
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            final Modifier modifier = ModifierCompanion.INSTANCE;
            final Modifier padded = uu2.c0(modifier, 16.0f, 6.0f, 6.0f, 14.0f);
            final VerticalArrangement alignKey = Arrangements.top;
            final HorizontalBias bias = o2.t;
            final p10 policy = ColumnPolicies.rememberColumnPolicy(alignKey, bias, composer, 0);
            // hashCode and state are read before composer.startReusableNode() and handed to jm0.s after it. Every
            // node in this class follows the same order: measure policy, composite key, d31.E,
            // then modifier.
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final t52 state = composer.currentCompositionLocalMap();
            final Modifier padded2 = ModifierMaterializer.materialize(composer, padded);
            w30.d.getClass();
            composer.startReusableNode();
            final boolean inserting = composer.inserting;
            final p40 marker = ComposeConstants.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(marker);
            }
            else {
                composer.useNode();
            }
            final v30 setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            Applier.set(setMeasurePolicy, composer, policy);
            final NodeUpdater setCompositeKey = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, state, setCompositeKey, hashCode, composer);
            Applier.syncNode(composer);
            final NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, padded2);
            final sq centerAlignment = Alignment.centerVertically;
            final MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, centerAlignment, composer, 48);
            final int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            final t52 state2 = composer.currentCompositionLocalMap();
            final Modifier padded3 = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(marker);
            }
            else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, rowPolicy);
            ComposeUtils.applyWithWriter(composer, state2, setCompositeKey, hashCode2, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, padded3);
            final String busyTitle = StringResources.getString(R.string.busy_title, composer);
            final TextStyle2 titleStyle = Typography.c;
            final long titleColor = ColorPalette.i;
            TextComposables.text(busyTitle, fk2.b(1.0f), titleStyle, titleColor, 0, 0, composer, 0, 48);
            final String dismissLabel = StringResources.getString(R.string.busy_dismiss, composer);
            // firstCapture is passed straight through without a remembered wrapper, so a tap on
            // the Cross label calls the captured Provider2 itself.
            LinkComposablesKt.label(IconType.Cross, dismissLabel, firstCapture, null, 0L, composer, 6, 24);
            // Closes the title row before the body column opens, so the two are siblings inside
            // the outer column.
            composer.end(true);
            final Modifier padded4 = Padding.padding(modifier, 0.0f, 0.0f, 10.0f, 0.0f, 11);
            final p10 policy2 = ColumnPolicies.rememberColumnPolicy(alignKey, bias, composer, 0);
            final int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            final t52 state3 = composer.currentCompositionLocalMap();
            final Modifier padded5 = ModifierMaterializer.materialize(composer, padded4);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(marker);
            }
            else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, policy2);
            ComposeUtils.applyWithWriter(composer, state3, setCompositeKey, hashCode3, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, padded5);
            // The message in secondCapture is drawn in Typography.i and ColorPalette.j, ahead of
            // the constant busy_body text.
            TextComposables.text(secondCapture, null, Typography.i, ColorPalette.j, 3, 2, composer, 221184, 2);
            TextComposables.text(jm0.i(6.0f, R.string.busy_body, composer, composer, modifier), null, Typography.e, ColorPalette.k, 0, 0, composer, 0, 50);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0f));
            final MeasurePolicy rowPolicy2 = IconFactory.rememberRowMeasurePolicy(new ch(8.0f, new w3(8)), Alignment.top, composer, 6);
            final int hashCode4 = Long.hashCode(composer.compoundKeyHash);
            final t52 state4 = composer.currentCompositionLocalMap();
            final Modifier padded6 = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(marker);
            }
            else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, rowPolicy2);
            ComposeUtils.applyWithWriter(composer, state4, setCompositeKey, hashCode4, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, padded6);
            // Replace runs thirdCapture as the primary button, and Open terminal runs
            // fourthCapture as an outline button with the Terminal icon. Both use the providers as
            // they are, so this row uses no remember slots.
            TextBlock.j(StringResources.getString(R.string.busy_replace, composer), thirdCapture, fk2.b(1.0f), ButtonStyle.Primary, 0.0f, null, false, composer, 3072, 112);
            TextBlock.j(StringResources.getString(R.string.open_terminal, composer), fourthCapture, null, ButtonStyle.Outline, 0.0f, IconType.Terminal, false, composer, 199680, 84);
            // The closing order is innermost first: the button row, then the body column, then the
            // outer column.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 13: a heading and version detail from UpdateInfo, then content chosen by the
     * UpdateState in secondCapture. Downloading and VersionCheck share a progress block.
     * AwaitingPermissionState, ReadyState, FailedState and IdleState each get text and buttons,
     * and any other state throws. thirdCapture is the Context that every button action captures.
     * fourthCapture is an optional string that, when non-null, adds an update_open_browser button
     * to the failed and idle states.
     */
    private final Object renderUpdateStatus(final Object scope, final Object composerArg, final Object changedArg) {
        final UpdateInfo firstCapture = (UpdateInfo)this.firstCapture;
        final UpdateState secondCapture = (UpdateState)this.secondCapture;
        final Context thirdCapture = (Context)this.thirdCapture;
        final String fourthCapture = (String)this.fourthCapture;
        final q10 columnScope = (q10)scope;
        final Composer composer = (Composer)composerArg;
        final int intValue = (Integer)changedArg;
        final sq topAlignment = Alignment.top;
        columnScope.getClass();
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            final Modifier modifier = ModifierCompanion.INSTANCE;
            final Modifier padded = uu2.Z(modifier, 16.0f);
            final VerticalArrangement alignKey = Arrangements.top;
            final HorizontalBias bias = o2.t;
            final p10 policy = ColumnPolicies.rememberColumnPolicy(alignKey, bias, composer, 0);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final t52 state = composer.currentCompositionLocalMap();
            final Modifier padded2 = ModifierMaterializer.materialize(composer, padded);
            w30.d.getClass();
            composer.startReusableNode();
            final boolean inserting = composer.inserting;
            final p40 marker = ComposeConstants.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(marker);
            }
            else {
                composer.useNode();
            }
            final v30 setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            Applier.set(setMeasurePolicy, composer, policy);
            final NodeUpdater setCompositeKey = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, state, setCompositeKey, hashCode, composer);
            Applier.syncNode(composer);
            final NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, padded2);
            TextComposables.text(StringResources.getString(R.string.update_heading, composer), null, Typography.c, ColorPalette.i, 0, 0, composer, 0, 50);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0f));
            // update_detail is formatted from the versionName and versionCode of the UpdateInfo
            // plus a constant third argument.
            final String detail = StringResources.format(R.string.update_detail, new Object[] { firstCapture.versionName, firstCapture.versionCode, 423813 }, composer);
            final TextStyle2 bodyStyle = Typography.e;
            final long bodyColor = ColorPalette.j;
            TextComposables.text(detail, null, bodyStyle, bodyColor, 0, 0, composer, 0, 50);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 14.0f));
            final boolean b = secondCapture instanceof DownloadingState;
            final f empty = EmptyMarker.EMPTY;
            // The progress branch in the final else is taken for DownloadingState and VersionCheck
            // alike, and b stays in scope there to tell the two apart. The other branches are
            // tested in order: awaiting permission, ready, failed, then idle.
            if (!b && !(secondCapture instanceof VersionCheck)) {
                final boolean b2 = secondCapture instanceof AwaitingPermissionState;
                final ButtonStyle ghost = ButtonStyle.Ghost;
                final ButtonStyle primary = ButtonStyle.Primary;
                if (b2) {
                    composer.startReplaceGroup(702502796);
                    TextComposables.text(StringResources.getString(R.string.update_permission_body, composer), null, bodyStyle, bodyColor, 0, 0, composer, 0, 50);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 14.0f));
                    final MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(new ch(10.0f, new w3(8)), topAlignment, composer, 6);
                    final int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    final t52 state2 = composer.currentCompositionLocalMap();
                    final Modifier padded3 = ModifierMaterializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(marker);
                    }
                    else {
                        composer.useNode();
                    }
                    Applier.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeUtils.applyWithWriter(composer, state2, setCompositeKey, hashCode2, composer);
                    Applier.syncNode(composer);
                    Applier.set(setModifier, composer, padded3);
                    final String allowLabel = StringResources.getString(R.string.update_allow_installs, composer);
                    // Allow and Not now are SettingsLinkAction variants 17 and 18, built from the
                    // Context alone. They are rebuilt only when a different Context instance
                    // arrives.
                    final boolean changedAllow = composer.changedInstance(thirdCapture);
                    Object allowAction = composer.rememberedValue();
                    if (changedAllow || allowAction == empty) {
                        allowAction = new SettingsLinkAction(thirdCapture, 17);
                        composer.updateRememberedValue(allowAction);
                    }
                    TextBlock.j(allowLabel, (Provider2)allowAction, null, primary, 44.0f, null, false, composer, 27648, 100);
                    final String notNowLabel = StringResources.getString(R.string.update_not_now, composer);
                    final boolean changedNotNow = composer.changedInstance(thirdCapture);
                    Object notNowAction = composer.rememberedValue();
                    if (changedNotNow || notNowAction == empty) {
                        notNowAction = new SettingsLinkAction(thirdCapture, 18);
                        composer.updateRememberedValue(notNowAction);
                    }
                    TextBlock.j(notNowLabel, (Provider2)notNowAction, null, ghost, 44.0f, null, false, composer, 27648, 100);
                    composer.end(true);
                    composer.end(false);
                }
                else if (secondCapture instanceof ReadyState) {
                    composer.startReplaceGroup(703154478);
                    // While the ReadyState is confirming, update_confirming replaces
                    // update_ready_body; the install button is drawn either way.
                    TextComposables.text(StringResources.getString((((ReadyState)secondCapture).confirming ? R.string.update_confirming : R.string.update_ready_body), composer), null, bodyStyle, bodyColor, 0, 0, composer, 0, 50);
                    final String installLabel = jm0.i(14.0f, R.string.update_install, composer, composer, modifier);
                    // Install, Try again and Get use UpdateAction variants 2, 3 and 4, built from
                    // the Context and the UpdateInfo. The UpdateInfo key uses changed(), so an
                    // equal replacement object does not rebuild them.
                    final boolean b3 = composer.changedInstance(thirdCapture) | composer.changed(firstCapture);
                    Object installAction = composer.rememberedValue();
                    if (b3 || installAction == empty) {
                        installAction = new UpdateAction(thirdCapture, firstCapture, 2);
                        composer.updateRememberedValue(installAction);
                    }
                    TextBlock.j(installLabel, (Provider2)installAction, null, primary, 44.0f, null, false, composer, 27648, 100);
                    composer.end(false);
                }
                else if (secondCapture instanceof FailedState) {
                    composer.startReplaceGroup(703591578);
                    // The failure text is drawn in ColorPalette.p instead of the body colour used
                    // elsewhere in this panel.
                    TextComposables.text(n2.N(((FailedState)secondCapture).failure, composer), null, bodyStyle, ColorPalette.p, 0, 0, composer, 0, 50);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 14.0f));
                    final MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(new ch(10.0f, new w3(8)), topAlignment, composer, 6);
                    final int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                    final t52 state3 = composer.currentCompositionLocalMap();
                    final Modifier padded4 = ModifierMaterializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(marker);
                    }
                    else {
                        composer.useNode();
                    }
                    Applier.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeUtils.applyWithWriter(composer, state3, setCompositeKey, hashCode3, composer);
                    Applier.syncNode(composer);
                    Applier.set(setModifier, composer, padded4);
                    final String retryLabel = StringResources.getString(R.string.try_again, composer);
                    final boolean b4 = composer.changedInstance(thirdCapture) | composer.changed(firstCapture);
                    Object retryAction = composer.rememberedValue();
                    if (b4 || retryAction == empty) {
                        retryAction = new UpdateAction(thirdCapture, firstCapture, 3);
                        composer.updateRememberedValue(retryAction);
                    }
                    TextBlock.j(retryLabel, (Provider2)retryAction, null, primary, 44.0f, null, false, composer, 27648, 100);
                    // A null fourthCapture leaves out the browser button. The two group keys
                    // differ by one, so each path owns its slots. OpenUrlAction variant 1 is keyed
                    // on the Context instance and the link string.
                    if (fourthCapture == null) {
                        composer.startReplaceGroup(-1093020424);
                        composer.end(false);
                    }
                    else {
                        composer.startReplaceGroup(-1093020423);
                        final String browserLabel = StringResources.getString(R.string.update_open_browser, composer);
                        final boolean b5 = composer.changedInstance(thirdCapture) | composer.changed(fourthCapture);
                        Object browserAction = composer.rememberedValue();
                        if (b5 || browserAction == empty) {
                            browserAction = new OpenUrlAction(1, thirdCapture, fourthCapture);
                            composer.updateRememberedValue(browserAction);
                        }
                        TextBlock.j(browserLabel, (Provider2)browserAction, null, ghost, 44.0f, null, false, composer, 27648, 100);
                        composer.end(false);
                    }
                    composer.end(true);
                    composer.end(false);
                }
                else {
                    // IdleState is the last accepted state. For any other UpdateState the method
                    // throws the value returned by ComposeUtils.writeIntAndBool, so a new state
                    // without a branch here makes this panel fail rather than draw nothing.
                    if (!secondCapture.equals(IdleState.INSTANCE)) {
                        throw ComposeUtils.writeIntAndBool(1685181452, composer, false);
                    }
                    composer.startReplaceGroup(1685284788);
                    final MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(new ch(10.0f, new w3(8)), topAlignment, composer, 6);
                    final int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                    final t52 state4 = composer.currentCompositionLocalMap();
                    final Modifier padded5 = ModifierMaterializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(marker);
                    }
                    else {
                        composer.useNode();
                    }
                    Applier.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeUtils.applyWithWriter(composer, state4, setCompositeKey, hashCode4, composer);
                    Applier.syncNode(composer);
                    Applier.set(setModifier, composer, padded5);
                    final String getLabel = StringResources.getString(R.string.update_get, composer);
                    final boolean b6 = composer.changedInstance(thirdCapture) | composer.changed(firstCapture);
                    Object getAction = composer.rememberedValue();
                    if (b6 || getAction == empty) {
                        getAction = new UpdateAction(thirdCapture, firstCapture, 4);
                        composer.updateRememberedValue(getAction);
                    }
                    TextBlock.j(getLabel, (Provider2)getAction, null, primary, 44.0f, null, false, composer, 27648, 100);
                    // The same optional browser button as in the failed branch, here with
                    // OpenUrlAction variant 2. The shared end(false) after the if-else closes
                    // whichever group was opened.
                    if (fourthCapture == null) {
                        composer.startReplaceGroup(1002808183);
                    }
                    else {
                        composer.startReplaceGroup(1002808184);
                        final String browserLabel2 = StringResources.getString(R.string.update_open_browser, composer);
                        final boolean b7 = composer.changedInstance(thirdCapture) | composer.changed(fourthCapture);
                        Object browserAction2 = composer.rememberedValue();
                        if (b7 || browserAction2 == empty) {
                            browserAction2 = new OpenUrlAction(2, thirdCapture, fourthCapture);
                            composer.updateRememberedValue(browserAction2);
                        }
                        TextBlock.j(browserLabel2, (Provider2)browserAction2, null, ghost, 44.0f, null, false, composer, 27648, 100);
                    }
                    composer.end(false);
                    composer.end(true);
                    composer.end(false);
                }
            }
            else {
                composer.startReplaceGroup(701031908);
                // For DownloadingState the fraction comes from fraction() and may be null;
                // VersionCheck uses 1.0f. A null fraction counts as 0 for the percentage, and the
                // int cast truncates toward zero: 0.257f gives 25, 0.999f gives 99 and 1.0f gives
                // 100.
                final Float fraction = b ? ((DownloadingState)secondCapture).fraction() : Float.valueOf(1.0f);
                final float floatValue = (fraction != null) ? fraction.floatValue() : 0.0f;
                final Object[] array = new Object[1];
                final int percent = (int)(floatValue * 100.0f);
                array[0] = percent;
                final String progressDescription = StringResources.format(R.string.update_said_progress, array, composer);
                // The remembered qt2 is keyed on the formatted update_said_progress text and the
                // nullable fraction, both by changed(). lq2.a attaches it to the modifier of the
                // progress column.
                final boolean b8 = composer.changed(progressDescription) | composer.changed(fraction);
                Object semanticsAction = composer.rememberedValue();
                if (b8 || semanticsAction == empty) {
                    semanticsAction = new qt2(17, progressDescription, fraction);
                    composer.updateRememberedValue(semanticsAction);
                }
                final Modifier padded6 = lq2.a(modifier, (vs0)semanticsAction);
                final p10 policy2 = ColumnPolicies.rememberColumnPolicy(alignKey, bias, composer, 0);
                final int hashCode5 = Long.hashCode(composer.compoundKeyHash);
                final t52 state5 = composer.currentCompositionLocalMap();
                final Modifier padded7 = ModifierMaterializer.materialize(composer, padded6);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(marker);
                }
                else {
                    composer.useNode();
                }
                Applier.set(setMeasurePolicy, composer, policy2);
                ComposeUtils.applyWithWriter(composer, state5, setCompositeKey, hashCode5, composer);
                Applier.syncNode(composer);
                Applier.set(setModifier, composer, padded7);
                final sq centerAlignment = Alignment.centerVertically;
                final MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, centerAlignment, composer, 48);
                final int hashCode6 = Long.hashCode(composer.compoundKeyHash);
                final t52 state6 = composer.currentCompositionLocalMap();
                final Modifier padded8 = ModifierMaterializer.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(marker);
                }
                else {
                    composer.useNode();
                }
                Applier.set(setMeasurePolicy, composer, rowPolicy);
                ComposeUtils.applyWithWriter(composer, state6, setCompositeKey, hashCode6, composer);
                Applier.syncNode(composer);
                Applier.set(setModifier, composer, padded8);
                // VersionCheck shows update_checking and a download shows update_downloading.
                TextComposables.text(StringResources.getString((secondCapture instanceof VersionCheck ? R.string.update_checking : R.string.update_downloading), composer), new vc1(1.0f, true), bodyStyle, bodyColor, 1, 0, composer, 24576, 32);
                if (b) {
                    composer.startReplaceGroup(-111437372);
                    final DownloadingState progress = (DownloadingState)secondCapture;
                    final long downloaded = progress.downloadedBytes;
                    final long total = progress.totalBytes;
                    // The Resources come from the Context provided through the k7.b composition
                    // local, not from thirdCapture.
                    final Resources resources = ((Context)composer.consume(k7.b)).getResources();
                    String string;
                    // With a positive total, update_size formats both amounts through n2.D. With a
                    // total of 0 or less, only the downloaded amount is shown.
                    if (total > 0L) {
                        string = resources.getString(R.string.update_size, n2.D(resources, downloaded), n2.D(resources, total));
                        string.getClass();
                    }
                    else {
                        string = n2.D(resources, downloaded);
                    }
                    final TextStyle2 sizeStyle = Typography.i;
                    TextComposables.text(string, null, sizeStyle, ColorPalette.k, 1, 0, composer, 24576, 34);
                    // The percentage text appears only when this call to fraction() is non-null.
                    // It shows percent, computed from the earlier fraction() call, rather than
                    // recomputing it.
                    if (progress.fraction() != null) {
                        jm0.z(10.0f, -111257758, composer, composer, modifier);
                        TextComposables.text(StringResources.format(R.string.update_percent, new Object[] { percent }, composer), null, sizeStyle, ColorPalette.m, 1, 0, composer, 24576, 34);
                        composer.end(false);
                    }
                    else {
                        composer.startReplaceGroup(-111009820);
                        composer.end(false);
                    }
                    composer.end(false);
                }
                else {
                    composer.startReplaceGroup(-110976092);
                    composer.end(false);
                }
                jm0.t(composer, true, modifier, 10.0f, composer);
                // n2.i receives the nullable fraction itself. A download of unknown size passes
                // null there while the percent text above is omitted, and VersionCheck passes
                // 1.0f.
                n2.i(fraction, null, 0L, composer, 0, 6);
                composer.end(true);
                composer.end(false);
            }
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 14: a full-width banner for the current VoiceNotice, made of a coloured dot,
     * the message text and, for permission notices only, an action button. Tapping the banner runs
     * secondCapture. thirdCapture is the action behind the voice_perm_settings button and
     * fourthCapture the action behind voice_perm_allow. A notice of a type not handled below
     * throws.
     */
    private final Object renderVoiceStatus(final Object scope, final Object composerArg, final Object changedArg) {
        final VoiceNotice firstCapture = (VoiceNotice)this.firstCapture;
        final Provider2 secondCapture = (Provider2)this.secondCapture;
        final Provider2 thirdCapture = (Provider2)this.thirdCapture;
        final Provider2 fourthCapture = (Provider2)this.fourthCapture;
        final ld layoutScope = (ld)scope;
        final Composer composer = (Composer)composerArg;
        final int intValue = (Integer)changedArg;
        layoutScope.getClass();
        final boolean shouldRun = composer.shouldExecute(intValue & 1, (intValue & 17) != 16);
        final Unit a = Unit.INSTANCE;
        if (shouldRun) {
            Object holder = composer.rememberedValue();
            final f empty = EmptyMarker.EMPTY;
            // The array is remembered once with no keys and then written in place. Storing a new
            // notice does not by itself trigger recomposition; it only carries the value to the
            // next pass. A null firstCapture therefore leaves the previous notice on screen.
            if (holder == empty) {
                holder = new VoiceNotice[1];
                composer.updateRememberedValue(holder);
            }
            // Remembers the last non-null state across recompositions.
            final VoiceNotice[] lastState = (VoiceNotice[])holder;
            if (firstCapture != null) {
                lastState[0] = firstCapture;
            }
            final VoiceNotice voiceState = lastState[0];
            // Before the first non-null notice nothing is drawn and no group has been opened yet,
            // so returning Unit here leaves nothing to close.
            if (voiceState == null) {
                return a;
            }
            Pair k;
            if (voiceState instanceof VoiceError) {
                composer.startReplaceGroup(-1724057989);
                final SpeechError errorKind = ((VoiceError)voiceState).kind;
                errorKind.getClass();
                int messageId;
                // Messages follow the declaration order of the SpeechError constants, so
                // reordering that enum changes which text each kind shows. Ordinal 0 maps to
                // voice_err_offline and ordinal 11 to voice_err_companion_busy.
                switch (errorKind.ordinal()) {
                    case 0:
                        messageId = R.string.voice_err_offline;
                        break;
                    case 1:
                        messageId = R.string.voice_err_no_key;
                        break;
                    case 2:
                        messageId = R.string.voice_err_bad_key;
                        break;
                    case 3:
                        messageId = R.string.voice_err_no_credit;
                        break;
                    case 4:
                        messageId = R.string.voice_err_busy;
                        break;
                    case 5:
                        messageId = R.string.voice_err_unreachable;
                        break;
                    case 6:
                        messageId = R.string.voice_err_soniox;
                        break;
                    case 7:
                        messageId = R.string.voice_err_too_long;
                        break;
                    case 8:
                        messageId = R.string.voice_err_mic_busy;
                        break;
                    case 9:
                        messageId = R.string.voice_err_mic;
                        break;
                    case 10:
                        messageId = R.string.voice_err_companion;
                        break;
                    case 11:
                        messageId = R.string.voice_err_companion_busy;
                        break;
                    // Ordinals above 11 land here, and the method returns null rather than Unit.INSTANCE.
                    default:
                        xh2.b();
                        return null;
                }
                final String s = StringResources.getString(messageId, composer);
                // Errors and permission notices use ColorPalette.p, VoiceNothing uses
                // ColorPalette.k, and both hints use ColorPalette.m. The colour travels with the
                // text in the Pair and is passed to both v7 draw actions below.
                final long p = ColorPalette.p;
                final Color color = new Color(p);
                k = new Pair(s, color);
                composer.end(false);
            }
            else if (voiceState.equals(VoiceNothing.INSTANCE)) {
                composer.startReplaceGroup(-1724055641);
                final String s2 = StringResources.getString(R.string.voice_nothing, composer);
                final long k2 = ColorPalette.k;
                final Color color2 = new Color(k2);
                k = new Pair(s2, color2);
                composer.end(false);
            }
            else if (voiceState.equals(VoiceHintFirst.INSTANCE)) {
                composer.startReplaceGroup(-1724052982);
                final String s3 = StringResources.getString(R.string.voice_hint_first, composer);
                final long m = ColorPalette.m;
                final Color color3 = new Color(m);
                k = new Pair(s3, color3);
                composer.end(false);
            }
            else if (voiceState.equals(VoiceHintMore.INSTANCE)) {
                composer.startReplaceGroup(-1724050263);
                final String s4 = StringResources.getString(R.string.voice_hint_more, composer);
                final long m2 = ColorPalette.m;
                final Color color4 = new Color(m2);
                k = new Pair(s4, color4);
                composer.end(false);
            }
            else {
                // Any other VoiceNotice reaches the throw. Each earlier branch closes its own
                // group before k is read.
                if (!(voiceState instanceof VoicePermission)) {
                    throw ComposeUtils.writeIntAndBool(-1724059050, composer, false);
                }
                composer.startReplaceGroup(-1724047249);
                // permanentlyDenied picks voice_perm_off over voice_perm for the text, the same
                // flag that chooses the button further down.
                final String s5 = StringResources.getString((((VoicePermission)voiceState).permanentlyDenied ? R.string.voice_perm_off : R.string.voice_perm), composer);
                final long p2 = ColorPalette.p;
                final Color color5 = new Color(p2);
                k = new Pair(s5, color5);
                composer.end(false);
            }
            // The pair carries the label text first and a Color second, whose value is the colour. Every branch
            // above builds k in that shape.
            final String labelText = (String)k.getFirst();
            final long labelColor = ((Color)k.getSecond()).value;
            final Modifier modifier = ModifierCompanion.INSTANCE;
            final Modifier padded = Padding.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 10.0f, 7);
            final mp1 box = es.d(Alignment.CENTER, false);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final t52 state = composer.currentCompositionLocalMap();
            final Modifier padded2 = ModifierMaterializer.materialize(composer, padded);
            w30.d.getClass();
            composer.startReusableNode();
            final boolean inserting = composer.inserting;
            final p40 marker = ComposeConstants.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(marker);
            }
            else {
                composer.useNode();
            }
            final v30 setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            Applier.set(setMeasurePolicy, composer, box);
            final NodeUpdater setCompositeKey = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, state, setCompositeKey, hashCode, composer);
            Applier.syncNode(composer);
            final NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, padded2);
            final HorizontalBias horizontalAlignment = o2.u;
            wn3 widthElement;
            if (o71.q(horizontalAlignment, horizontalAlignment)) {
                widthElement = mv2.d;
            }
            else if (o71.q(horizontalAlignment, o2.t)) {
                widthElement = mv2.e;
            }
            else {
                final pt2 alignmentCallback = new pt2(13, horizontalAlignment);
                final td0 direction = td0.Horizontal;
                widthElement = new wn3(direction, false, alignmentCallback, horizontalAlignment);
            }
            final Modifier padded3 = l02.M(widthElement, new v7(18, labelColor));
            // The interaction source comes from the slot if one is present, or from
            // ComposeUtils.createRegistered otherwise. The clickable gets the voice_a11y_dismiss
            // description and SemanticRole(0), and heightIn is given 44.
            final Object interactionSource = composer.rememberedValue();
            final Modifier pointerMod = SizeModifiers.heightIn(FocusTraversalUtils.clickable(padded3, (CompositionHolder)(interactionSource == empty ? ComposeUtils.createRegistered(composer) : interactionSource), false, StringResources.getString(R.string.voice_a11y_dismiss, composer), new SemanticRole(0), secondCapture, 4), 44.0f, 0.0f, 2);
            final boolean b = voiceState instanceof VoicePermission;
            // Permission notices pass 6 instead of 18 as the third padding value; they are the
            // only notices that add a trailing button after the text.
            final Modifier padded4 = uu2.c0(pointerMod, 16.0f, 6.0f, b ? 6.0f : 18.0f, 6.0f);
            final sq centerAlignment = Alignment.centerVertically;
            final MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, centerAlignment, composer, 48);
            final int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            final t52 state2 = composer.currentCompositionLocalMap();
            final Modifier padded5 = ModifierMaterializer.materialize(composer, padded4);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(marker);
            }
            else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, rowPolicy);
            ComposeUtils.applyWithWriter(composer, state2, setCompositeKey, hashCode2, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, padded5);
            final Modifier dotSize = SizeModifiers.size(modifier, 6.0f);
            // The dot's draw action depends only on the colour and is rebuilt when the colour
            // changes, for example when an error notice replaces a hint.
            final boolean changedColor = composer.changed(labelColor);
            Object dotDraw = composer.rememberedValue();
            if (changedColor || dotDraw == empty) {
                dotDraw = new v7(20, labelColor);
                composer.updateRememberedValue(dotDraw);
            }
            es.a(l02.M(dotSize, (vs0)dotDraw), composer, 0);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 10.0f));
            final TextStyle2 bodyStyle = Typography.e;
            final long textColor = ColorPalette.i;
            TextComposables.text(labelText, Padding.padding(new vc1(1.0f, false), 0.0f, 6.0f, 1), bodyStyle, textColor, 0, 0, composer, 0, 48);
            if (b) {
                jm0.z(10.0f, -1334344742, composer, composer, modifier);
                final boolean permanentlyDenied = ((VoicePermission)voiceState).permanentlyDenied;
                // A permanently denied permission shows voice_perm_settings wired to thirdCapture;
                // otherwise the button shows voice_perm_allow wired to fourthCapture.
                TextBlock.j(StringResources.getString((permanentlyDenied ? R.string.voice_perm_settings : R.string.voice_perm_allow), composer), permanentlyDenied ? thirdCapture : fourthCapture, null, ButtonStyle.Primary, 34.0f, null, false, composer, 27648, 100);
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(-1333996860);
                composer.end(false);
            }
            // Closes the inner row node and then the full-width box, which are opened on every
            // path that reaches here.
            composer.end(true);
            composer.end(true);
            return a;
        }
        composer.skipToGroupEnd();
        return a;
    }

    /**
     * Sets index 5 and keeps the captures in parameter order. Case 5 reads first as the provider
     * whose result is the label string, second as an x60 that is only null-checked, third as the
     * content passed on, and fourth as the click action.
     */
    public ComposeLambdaHolder(final zs0 firstCapture, final x60 secondCapture, final at0 thirdCapture, final Provider2 fourthCapture) {
        super();
        this.switchIndex = 5;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
    }

    /**
     * The single entry point. It reads the four captures into locals once and switches on
     * switchIndex. Indices 6 and 10 to 14 delegate to private methods that read the fields again;
     * the other cases cast the locals inline. receiver is the body's scope, or the incoming
     * modifier for index 12. composerArg is the Composer and changedArg the boxed changed mask.
     */
    @Override
    public final Object d(final Object receiver, final Object composerArg, final Object changedArg) {
        final int index = this.switchIndex;
        final Modifier modifier = ModifierCompanion.INSTANCE;
        final p40 marker = ComposeConstants.CONSTRUCTOR;
        final f empty = EmptyMarker.EMPTY;
        final Unit unit = Unit.INSTANCE;
        final Object fourth = this.fourthCapture;
        final Object third = this.thirdCapture;
        final Object second = this.secondCapture;
        final Object first = this.firstCapture;
        switch (index) {
            // Index 0 builds a layout from remembered item state. An item provider and a z13
            // holder are created once, and prefetching is wired when first is non-null. The
            // modifier in second is extended for prefetching, and l02.A receives the holder, the
            // modifier and a remembered measure policy built from the provider and third.
            case 0: {
                final be1 prefetchState = (be1)first;
                Modifier_Reassignable: {
                }
                Modifier layoutModifier = (Modifier)second;
                final pe1 layoutContent = (pe1)third;
                final MutableState mutableState3 = (MutableState)fourth;
                final rl2 holder = (rl2)receiver;
                final Composer composer10 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // The sd1 provider is built only while the slot is empty, with no keys. Later
                // passes keep the first wx even if a different MutableState is captured in fourth.
                Object remembered = composer10.rememberedValue();
                if (remembered == empty) {
                    final wx contentFactory = new wx(22, mutableState3);
                    remembered = new sd1(holder, contentFactory);
                    composer10.updateRememberedValue(remembered);
                }
                final sd1 itemProvider = (sd1)remembered;
                Object rememberedState = composer10.rememberedValue();
                if (rememberedState == empty) {
                    // The z13 wraps a LazyItemReusePolicy whose f is that provider and whose g
                    // starts as a new cu1. It is also built only once, so it stays tied to the
                    // first provider.
                    final LazyItemReusePolicy stateSource = new LazyItemReusePolicy();
                    stateSource.f = itemProvider;
                    final cu1 defaultMap = ty1.a;
                    stateSource.g = new cu1();
                    rememberedState = new z13(stateSource);
                    composer10.updateRememberedValue(rememberedState);
                }
                final z13 stateHolder = (z13)rememberedState;
                // Prefetching runs only with a non-null first. The two nested groups and the inner
                // choice between an existing scheduler and a view-based one keep the slot layout
                // stable for each path.
                if (prefetchState != null) {
                    composer10.startReplaceGroup(1743490539);
                    composer10.startReplaceGroup(887527095);
                    // A non-null ga2.a is used as it is. Otherwise the scheduler is remembered per
                    // View: the View's compose_prefetch_scheduler tag is read, and when it is not
                    // an ea2 a new ha(view) is created and stored back on that tag, so a later
                    // lookup on the same view finds the same instance. The lookup repeats only
                    // when the View changes.
                    ea2 scheduler = ga2.a;
                    if (scheduler != null) {
                        composer10.startReplaceGroup(1345554384);
                        composer10.end(false);
                    }
                    else {
                        composer10.startReplaceGroup(1345603457);
                        final View view = (View)composer10.consume(k7.f);
                        final boolean changedView = composer10.changed(view);
                        Object rememberedScheduler = composer10.rememberedValue();
                        if (changedView || rememberedScheduler == empty) {
                            final Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof ea2) {
                                rememberedScheduler = (ea2)tag;
                            }
                            else {
                                rememberedScheduler = null;
                            }
                            if (rememberedScheduler == null) {
                                rememberedScheduler = new ha(view);
                                view.setTag(R.id.compose_prefetch_scheduler, rememberedScheduler);
                            }
                            composer10.updateRememberedValue(rememberedScheduler);
                        }
                        scheduler = (ea2)rememberedScheduler;
                        composer10.end(false);
                    }
                    composer10.end(false);
                    // The cc effect, variant 8, is keyed on the prefetch state by changed() and on
                    // the other three values by instance. uu2.m receives the same four values as
                    // its key array.
                    final Object[] keys = { prefetchState, itemProvider, stateHolder, scheduler };
                    final boolean changedKeys = composer10.changed(prefetchState) | composer10.changedInstance(itemProvider) | composer10.changedInstance(stateHolder) | composer10.changedInstance(scheduler);
                    Object effect = composer10.rememberedValue();
                    if (changedKeys || effect == empty) {
                        effect = new cc(prefetchState, itemProvider, stateHolder, scheduler, 8);
                        composer10.updateRememberedValue(effect);
                    }
                    uu2.m(keys, (vs0)effect, composer10);
                }
                else {
                    // Without prefetching, an empty group with a different key is opened. The
                    // end(false) after the if-else closes either that group or the outer group of
                    // the prefetch path.
                    composer10.startReplaceGroup(1737291469);
                }
                composer10.end(false);
                final int layoutFlag = ce1.a;
                // With prefetching, the modifier is combined with a jb3 wrapping the state. A null
                // result from d keeps the original modifier.
                if (prefetchState != null) {
                    final Modifier combined = layoutModifier.d(new jb3(prefetchState));
                    if (combined != null) {
                        layoutModifier = combined;
                    }
                }
                // The l3 measure policy, variant 23, is keyed on the provider and the content in
                // third, both by changed().
                final boolean changedContent = composer10.changed(itemProvider) | composer10.changed(layoutContent);
                Object measurePolicy = composer10.rememberedValue();
                if (changedContent || measurePolicy == empty) {
                    measurePolicy = new l3(23, itemProvider, layoutContent);
                    composer10.updateRememberedValue(measurePolicy);
                }
                l02.A(stateHolder, layoutModifier, (zs0)measurePolicy, composer10, 8);
                return unit;
            }
            // Index 1 draws a title from first and then a row of cells for each element of y00.i0
            // applied to the list in second; each element is cast to a List of ItemRow. third is
            // the key of the selected item, and fourth receives a selection through the remembered
            // wa0.
            case 1: {
                final String s24 = (String)first;
                final ArrayList list3 = (ArrayList)second;
                final vs0 onSelect = (vs0)fourth;
                final q10 columnScope = (q10)receiver;
                final Composer composer9 = (Composer)composerArg;
                final int intValue7 = (Integer)changedArg;
                columnScope.getClass();
                if (composer9.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    TextComposables.text(s24, null, Typography.b, ColorPalette.i, 0, 0, composer9, 0, 50);
                    Spacers.spacer(composer9, SizeModifiers.height(modifier, 16.0f));
                    final ArrayList rows = y00.i0(list3);
                    final int size = rows.size();
                    int position = 0;
                    // The loop reads the size once, and rows is not modified inside, so each
                    // element is visited once and in order.
                    while (position < size) {
                        final Object next = rows.get(position);
                        position++;
                        final List list4 = (List)next;
                        final Modifier s25 = dd3.y(SizeModifiers.fillMaxWidth(modifier, 1.0f));
                        final w3 spacingAlignment = new w3(8);
                        final MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(new ch(10.0f, spacingAlignment), Alignment.top, composer9, 6);
                        final int hashCode7 = Long.hashCode(composer9.compoundKeyHash);
                        final t52 state7 = composer9.currentCompositionLocalMap();
                        final Modifier padded = ModifierMaterializer.materialize(composer9, s25);
                        w30.d.getClass();
                        composer9.startReusableNode();
                        if (composer9.inserting) {
                            composer9.createNode(marker);
                        }
                        else {
                            composer9.useNode();
                        }
                        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer9, rowPolicy);
                        ComposeUtils.applyWithWriter(composer9, state7, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode7, composer9);
                        Applier.syncNode(composer9);
                        Applier.set(ComposeConstants.SET_MODIFIER, composer9, padded);
                        // Each row's cells sit in one replace group, and remembered actions inside
                        // it are positional. The selection action is therefore keyed on both
                        // onSelect and the ItemRow instance, so a cell never keeps another cell's
                        // action after the list changes.
                        composer9.startReplaceGroup(-427499867);
                        for (final ItemRow itemRow : (List<ItemRow>)list4) {
                            // A cell counts as selected when o71.q matches its key against third.
                            final boolean isSelected = o71.q(itemRow.key, third);
                            final Modifier cellModifier = fk2.b(1.0f).d(mv2.b);
                            final boolean changed2 = composer9.changed(onSelect) | composer9.changedInstance(itemRow);
                            Object selectAction = composer9.rememberedValue();
                            if (changed2 || selectAction == empty) {
                                selectAction = new wa0(24, onSelect, itemRow);
                                composer9.updateRememberedValue(selectAction);
                            }
                            ColorPalette2.n(itemRow, isSelected, cellModifier, (Provider2)selectAction, composer9, 0);
                        }
                        composer9.end(false);
                        // A row holding exactly one cell gets a trailing spacer with the same
                        // fk2.b(1.0f) modifier the cells use. Rows of any other size open an empty
                        // group under a different key instead.
                        if (list4.size() == 1) {
                            composer9.startReplaceGroup(-427495464);
                            Spacers.spacer(composer9, fk2.b(1.0f));
                        }
                        else {
                            composer9.startReplaceGroup(-367431547);
                        }
                        composer9.end(false);
                        jm0.t(composer9, true, modifier, 10.0f, composer9);
                    }
                }
                else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
            // Index 3 draws a mode panel. first is the mode string, second the PromptAction with
            // its rules, third the callback for rule changes, and fourth the MutableState behind
            // the new-rule field.
            case 3: {
                final String s9 = (String)first;
                final PromptAction actionState = (PromptAction)second;
                final vs0 onRulesChanged = (vs0)third;
                final MutableState mutableState = (MutableState)fourth;
                final ld layoutScope = (ld)receiver;
                final Composer composer7 = (Composer)composerArg;
                final int intValue5 = (Integer)changedArg;
                layoutScope.getClass();
                if (composer7.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    final Modifier identityModifier = ModifierCompanion.INSTANCE;
                    final Modifier padded2 = Padding.padding(identityModifier, 32.0f, 0.0f, 0.0f, 10.0f, 6);
                    final p10 policy2 = ColumnPolicies.rememberColumnPolicy(Arrangements.top, o2.t, composer7, 0);
                    final int hashCode3 = Long.hashCode(composer7.compoundKeyHash);
                    final t52 state3 = composer7.currentCompositionLocalMap();
                    final Modifier padded3 = ModifierMaterializer.materialize(composer7, padded2);
                    w30.d.getClass();
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(marker);
                    }
                    else {
                        composer7.useNode();
                    }
                    final v30 setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
                    Applier.set(setMeasurePolicy, composer7, policy2);
                    final NodeUpdater setCompositeKey = ComposeConstants.SET_COMPOSITION_LOCALS;
                    ComposeUtils.applyWithWriter(composer7, state3, setCompositeKey, hashCode3, composer7);
                    Applier.syncNode(composer7);
                    final NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
                    Applier.set(setModifier, composer7, padded3);
                    // Two labels steer the flow. bypassPermissions and auto show a warning and
                    // break out of modeHandled, skipping the rules editor. acceptEdits, default
                    // and dontAsk fall out of the switch into the rules editor, which ends by
                    // breaking out of modeHandled. Any other string breaks out of knownMode and
                    // lands on the empty group just before the column closes, so an unknown mode
                    // draws nothing inside the column.
                    modeHandled: {
                        knownMode: {
                            switch (s9) {
                                case "bypassPermissions":
                                    composer7.startReplaceGroup(-137649956);
                                    // bypassPermissions warns in ColorPalette.q and auto in
                                    // ColorPalette.p.
                                    ColorPalette2.u(StringResources.getString(R.string.au_warn_no_asking, composer7), ColorPalette.q, null, composer7, 0);
                                    composer7.end(false);
                                    break modeHandled;
                                case "auto":
                                    composer7.startReplaceGroup(-137653482);
                                    ColorPalette2.u(StringResources.getString(R.string.au_warn_auto, composer7), ColorPalette.p, null, composer7, 0);
                                    composer7.end(false);
                                    break modeHandled;
                                case "acceptEdits":
                                    break;
                                case "default":
                                    break;
                                case "dontAsk":
                                    break;
                                default:
                                    break knownMode;
                            }
                            composer7.startReplaceGroup(24505971);
                            // The au_rules_also note appears for acceptEdits and default but not
                            // for dontAsk.
                            if (!s9.equals("dontAsk")) {
                                composer7.startReplaceGroup(-137754741);
                                ColorPalette2.j(StringResources.getString(R.string.au_rules_also, composer7), Padding.padding(identityModifier, 0.0f, 0.0f, 0.0f, 0.0f, 13), composer7, 48, 0);
                            }
                            else {
                                composer7.startReplaceGroup(24647207);
                            }
                            composer7.end(false);
                            final w3 horizontalSpacingAlignment = new w3(8);
                            final ch horizontalSpacing = new ch(6.0f, horizontalSpacingAlignment);
                            final w3 verticalSpacingAlignment = new w3(8);
                            // The existing rules are drawn through l02.k with 6 spacing in both
                            // directions and a gn content lambda built from the PromptAction and
                            // the callback. ko3.P wraps that content under key 82179774.
                            l02.k(null, horizontalSpacing, new ch(6.0f, verticalSpacingAlignment), null, 0, 0, ko3.P(82179774, new gn(0, actionState, onRulesChanged), composer7), composer7, 1573296, 57);
                            // The add-rule editor appears only while fewer than 20 rules exist. At
                            // 20 or more, an empty group is opened in its place.
                            if (actionState.rules.size() < 20) {
                                jm0.q(10.0f, 25249816, composer7, composer7, identityModifier);
                                // The field text is trimmed and validated only when something
                                // remains. For example, "  " trims to an empty string, becomes
                                // null and leaves ruleError null, while "x " trims to "x" and goes
                                // to RulesHelper.a.
                                String trimmed = StringsKt.trim((String)mutableState.getValue()).toString();
                                final int length = trimmed.length();
                                String ruleError = null;
                                if (length <= 0) {
                                    trimmed = null;
                                }
                                if (trimmed != null) {
                                    ruleError = RulesHelper.a(trimmed);
                                }
                                final sq centerAlignment = Alignment.centerVertically;
                                final MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, centerAlignment, composer7, 48);
                                final int hashCode4 = Long.hashCode(composer7.compoundKeyHash);
                                final t52 state4 = composer7.currentCompositionLocalMap();
                                final Modifier padded4 = ModifierMaterializer.materialize(composer7, identityModifier);
                                composer7.startReusableNode();
                                if (composer7.inserting) {
                                    composer7.createNode(marker);
                                }
                                else {
                                    composer7.useNode();
                                }
                                Applier.set(setMeasurePolicy, composer7, rowPolicy);
                                ComposeUtils.applyWithWriter(composer7, state4, setCompositeKey, hashCode4, composer7);
                                Applier.syncNode(composer7);
                                Applier.set(setModifier, composer7, padded4);
                                final vc1 weight = new vc1(1.0f, true);
                                final mp1 box = es.d(Alignment.TOP_START, false);
                                final int hashCode5 = Long.hashCode(composer7.compoundKeyHash);
                                final t52 state5 = composer7.currentCompositionLocalMap();
                                final Modifier padded5 = ModifierMaterializer.materialize(composer7, weight);
                                composer7.startReusableNode();
                                if (composer7.inserting) {
                                    composer7.createNode(marker);
                                }
                                else {
                                    composer7.useNode();
                                }
                                Applier.set(setMeasurePolicy, composer7, box);
                                ComposeUtils.applyWithWriter(composer7, state5, setCompositeKey, hashCode5, composer7);
                                Applier.syncNode(composer7);
                                Applier.set(setModifier, composer7, padded5);
                                final String s18 = (String)mutableState.getValue();
                                final String string5 = StringResources.getString(R.string.au_rule_hint, composer7);
                                final String string6 = StringResources.getString(R.string.au_rule_add, composer7);
                                final boolean hasError = ruleError != null;
                                final KeyboardOptionsSpec keyboardOptions = new KeyboardOptionsSpec(0, 0, 7, 116);
                                Object rememberedValue11 = composer7.rememberedValue();
                                // onValueChange is remembered with no keys, so it stays bound to
                                // the first MutableState captured.
                                if (rememberedValue11 == empty) {
                                    rememberedValue11 = new m4(5, mutableState);
                                    composer7.updateRememberedValue(rememberedValue11);
                                }
                                final vs0 onValueChange = (vs0)rememberedValue11;
                                // Submitting from the keyboard uses mn variant 0 and the Add
                                // button uses mn variant 1. Both are keyed on the PromptAction and
                                // the callback by changed(), but not on mutableState.
                                final boolean changedSubmit = composer7.changed(actionState) | composer7.changed(onRulesChanged);
                                Object submitAction = composer7.rememberedValue();
                                if (changedSubmit || submitAction == empty) {
                                    submitAction = new mn(0, actionState, onRulesChanged, mutableState);
                                    composer7.updateRememberedValue(submitAction);
                                }
                                TextFieldComposables.k(s18, onValueChange, null, string5, false, 0, 0, true, false, hasError, keyboardOptions, string6, (Provider2)(kt0)submitAction, false, composer7, 12582960, 6, 8564);
                                composer7.end(true);
                                Spacers.spacer(composer7, SizeModifiers.width(identityModifier, 8.0f));
                                final String string7 = StringResources.getString(R.string.au_rule_add, composer7);
                                final boolean b13 = composer7.changed(actionState) | composer7.changed(onRulesChanged);
                                Object addAction = composer7.rememberedValue();
                                if (b13 || addAction == empty) {
                                    addAction = new mn(1, actionState, onRulesChanged, mutableState);
                                    composer7.updateRememberedValue(addAction);
                                }
                                TextBlock.j(string7, (Provider2)(kt0)addAction, null, ButtonStyle.Outline, 40.0f, IconType.Plus, false, composer7, 224256, 68);
                                jm0.t(composer7, true, identityModifier, 6.0f, composer7);
                                int groupKey;
                                int messageId;
                                String string8;
                                // The message line follows ruleError. "rule_too_broad" picks
                                // au_err_rule_broad, "bad_rule" picks au_err_rule, and anything
                                // else shows the note: au_rules_note for dontAsk,
                                // au_rules_note_edits otherwise. The colour is ColorPalette.p
                                // whenever ruleError is non-null, so an unrecognised error code
                                // shows the note in the error colour.
                                if (o71.q(ruleError, "rule_too_broad")) {
                                    groupKey = -137675611;
                                    messageId = R.string.au_err_rule_broad;
                                    string8 = jm0.k(composer7, groupKey, messageId, composer7, false);
                                }
                                else if (!o71.q(ruleError, "bad_rule")) {
                                    composer7.startReplaceGroup(-137666370);
                                    string8 = StringResources.getString(s9.equals("dontAsk") ? R.string.au_rules_note : R.string.au_rules_note_edits, composer7);
                                    composer7.end(false);
                                }
                                else {
                                    groupKey = -137672417;
                                    messageId = R.string.au_err_rule;
                                    string8 = jm0.k(composer7, groupKey, messageId, composer7, false);
                                }
                                TextComposables.text(string8, null, Typography.e, ruleError != null ? ColorPalette.p : ColorPalette.k, 0, 0, composer7, 0, 50);
                                composer7.end(false);
                            }
                            else {
                                composer7.startReplaceGroup(27632135);
                                composer7.end(false);
                            }
                            composer7.end(false);
                            break modeHandled;
                        }
                        composer7.startReplaceGroup(-137646753);
                        composer7.end(false);
                    }
                    // Closes the padded column on every path, the unknown-mode path included.
                    composer7.end(true);
                }
                else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                final zs0 labelContent = (zs0)first;
                final x60 menuScope = (x60)second;
                final at0 composableLambda = (at0)third;
                final Provider2 onClick = (Provider2)fourth;
                final w60 itemScope = (w60)receiver;
                final Composer composer5 = (Composer)composerArg;
                int i = (Integer)changedArg;
                // Fills bits 1–2 when the caller left them zero: 4 if composer.changed(itemScope)
                // reports a change, else 2. Starting from 0, that gives 4 or 2.
                if ((i & 0x6) == 0x0) {
                    i |= (composer5.changed(itemScope) ? 4 : 2);
                }
                // Here three bits are tested, and the body is skipped only when bit 0 is clear and
                // bits 1 and 4 read 0x12. For example, i = 0x12 (itemScope unchanged) passes 0 and
                // false, and i = 0x14 (itemScope changed) passes 0 and true.
                if (composer5.shouldExecute(i & 0x1, (i & 0x13) != 0x12)) {
                    final String s5 = (String)labelContent.h(composer5, 0);
                    // A blank label, empty or whitespace only, is reported through p51.c with a
                    // constant message before the label is used.
                    if (StringsKt.isBlank(s5)) {
                        p51.c("Label must not be blank");
                    }
                    menuScope.getClass();
                    // The mask keeps bits 1 to 3 of i and moves them up to bits 10 to 12 for the
                    // callee. For example, i = 0x16 shifts to 0x2C00, which the 0x1C00 mask
                    // reduces to 0xC00.
                    n2.k.b(s5, Boolean.TRUE, itemScope, composableLambda, onClick, composer5, i << 9 & 0x1C00);
                }
                else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            // Index 2 decorates a text field. receiver is the inner field composable, first the
            // shape, second the field value, third the placeholder text and fourth its style. The
            // placeholder is emitted first and the inner field after it, both inside one top-start
            // box.
            case 2: {
                final bj2 shape = (bj2)first;
                final z63 textFieldValue = (z63)second;
                final String s23 = (String)third;
                final TextStyle2 textStyle = (TextStyle2)fourth;
                final zs0 innerField = (zs0)receiver;
                final Composer composer8 = (Composer)composerArg;
                int intValue6 = (Integer)changedArg;
                innerField.getClass();
                // As in index 5, bits 1 and 2 are filled when the caller left them zero: 4 when
                // innerField is a new instance and 2 when it is the same one.
                if ((intValue6 & 0x6) == 0x0) {
                    intValue6 |= (composer8.changedInstance(innerField) ? 4 : 2);
                }
                if (composer8.shouldExecute(intValue6 & 0x1, (intValue6 & 0x13) != 0x12)) {
                    // The modifier is built in this order: full width; heightIn with 48; the shape
                    // through q91.q; Color.withAlpha(0.6f, ColorPalette.d) through n71.g;
                    // Color.withAlpha(0.1f, ColorPalette.i) with the shape through n2.o; and
                    // finally padding of 14 and 13.
                    final Modifier hs4 = Padding.padding(n2.o(n71.g(q91.q(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0f), 48.0f, 0.0f, 2), shape), Color.withAlpha(0.6f, ColorPalette.d), l02.d), Color.withAlpha(0.1f, ColorPalette.i), shape), 14.0f, 13.0f);
                    final mp1 box = es.d(Alignment.TOP_START, false);
                    final int hashCode6 = Long.hashCode(composer8.compoundKeyHash);
                    final t52 state6 = composer8.currentCompositionLocalMap();
                    final Modifier padded4 = ModifierMaterializer.materialize(composer8, hs4);
                    w30.d.getClass();
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(marker);
                    }
                    else {
                        composer8.useNode();
                    }
                    Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer8, box);
                    ComposeUtils.applyWithWriter(composer8, state6, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode6, composer8);
                    Applier.syncNode(composer8);
                    Applier.set(ComposeConstants.SET_MODIFIER, composer8, padded4);
                    // The placeholder shows only while the text in textFieldValue.a.g is empty.
                    // Once one character is typed, the empty group replaces it.
                    if (textFieldValue.a.g.length() == 0) {
                        composer8.startReplaceGroup(-1486167348);
                        TextComposables.text(s23, null, textStyle, ColorPalette.l, 0, 0, composer8, 0, 50);
                    }
                    else {
                        composer8.startReplaceGroup(1173504364);
                    }
                    composer8.end(false);
                    // intValue6 & 0xE passes on only bits 1 to 3, the innerField bits filled in
                    // above.
                    innerField.h(composer8, intValue6 & 0xE);
                    composer8.end(true);
                }
                else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            // Any index without its own case lands here: a padded column with one selectable row
            // per option. first is a list of ValuePair key and label, second the selected pair,
            // third a ButtonSpec and fourth a MutableState; the last two are handed to the
            // selection action. An option whose key is "auto" also shows settings_voice_auto_body.
            default: {
                final NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
                final NodeUpdater setCompositeKey = ComposeConstants.SET_COMPOSITION_LOCALS;
                final v30 setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
                final ArrayList options = (ArrayList)first;
                final ValuePair selected = (ValuePair)second;
                final ButtonSpec voiceSettings = (ButtonSpec)third;
                final MutableState mutableState = (MutableState)fourth;
                final ld layoutScope = (ld)receiver;
                final Composer composer = (Composer)composerArg;
                final int intValue = (Integer)changedArg;
                final HorizontalBias bias = o2.t;
                final VerticalArrangement alignKey = Arrangements.top;
                layoutScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    final Modifier rootModifier = ModifierCompanion.INSTANCE;
                    final Modifier padded = Padding.padding(rootModifier, 4.0f, 0.0f, 0.0f, 6.0f, 6);
                    final p10 policy = ColumnPolicies.rememberColumnPolicy(alignKey, bias, composer, 0);
                    final int hashCode = Long.hashCode(composer.compoundKeyHash);
                    final t52 state = composer.currentCompositionLocalMap();
                    final Modifier padded2 = ModifierMaterializer.materialize(composer, padded);
                    w30.d.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(marker);
                    }
                    else {
                        composer.useNode();
                    }
                    Applier.set(setMeasurePolicy, composer, policy);
                    ComposeUtils.applyWithWriter(composer, state, setCompositeKey, hashCode, composer);
                    Applier.syncNode(composer);
                    Applier.set(setModifier, composer, padded2);
                    composer.startReplaceGroup(571020376);
                    final int size = options.size();
                    int position = 0;
                    while (position < size) {
                        final Object element = options.get(position);
                        position++;
                        final ValuePair option = (ValuePair)element;
                        final String optionKey = (String)option.getFirst();
                        final String optionLabel = (String)option.getSecond();
                        final Modifier rowSize = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(rootModifier, 1.0f), 48.0f, 0.0f, 2);
                        // option.getFirst() is the key and option.getSecond() the label. Selection compares keys,
                        // never labels.
                        final Object selectedKey = selected.getFirst();
                        final boolean isSelected = o71.q(optionKey, selectedKey);
                        // Each row takes an interaction source from its own slot, or creates one
                        // with ComposeUtils.createRegistered while the slot is empty.
                        Object interactionSource = composer.rememberedValue();
                        if (interactionSource == empty) {
                            interactionSource = ComposeUtils.createRegistered(composer);
                        }
                        final CompositionHolder source = (CompositionHolder)interactionSource;
                        final SemanticRole role = new SemanticRole(3);
                        // The ActionTask2 selection action, variant 6, is keyed on the ButtonSpec
                        // instance and the option key; mutableState is captured but is not a key.
                        final boolean changed = composer.changedInstance(voiceSettings) | composer.changed(optionKey);
                        Object selectAction = composer.rememberedValue();
                        if (changed || selectAction == empty) {
                            selectAction = new ActionTask2(voiceSettings, optionKey, mutableState, 6);
                            composer.updateRememberedValue(selectAction);
                        }
                        // n71.N makes the row selectable using the selected flag, the interaction
                        // source, SemanticRole(3) and the remembered action, with true passed as a
                        // constant.
                        final Modifier selectable = n71.N(rowSize, isSelected, source, true, role, (Provider2)selectAction);
                        final sq centerAlignment = Alignment.centerVertically;
                        final MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, centerAlignment, composer, 48);
                        final int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        final t52 state2 = composer.currentCompositionLocalMap();
                        final Modifier padded3 = ModifierMaterializer.materialize(composer, selectable);
                        w30.d.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(marker);
                        }
                        else {
                            composer.useNode();
                        }
                        Applier.set(setMeasurePolicy, composer, rowPolicy);
                        ComposeUtils.applyWithWriter(composer, state2, setCompositeKey, hashCode2, composer);
                        Applier.syncNode(composer);
                        Applier.set(setModifier, composer, padded3);
                        // TextFieldComposables.q and the label colour use the same key comparison,
                        // so they always agree. ColorPalette.i marks the selected label and
                        // ColorPalette.j the others.
                        TextFieldComposables.q(o71.q(optionKey, selectedKey), 0L, composer, 0, 2);
                        Spacers.spacer(composer, SizeModifiers.width(rootModifier, 12.0f));
                        final p10 policy2 = ColumnPolicies.rememberColumnPolicy(alignKey, bias, composer, 0);
                        final int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                        final t52 state3 = composer.currentCompositionLocalMap();
                        final Modifier padded4 = ModifierMaterializer.materialize(composer, rootModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(marker);
                        }
                        else {
                            composer.useNode();
                        }
                        Applier.set(setMeasurePolicy, composer, policy2);
                        ComposeUtils.applyWithWriter(composer, state3, setCompositeKey, hashCode3, composer);
                        Applier.syncNode(composer);
                        Applier.set(setModifier, composer, padded4);
                        TextComposables.text(optionLabel, null, Typography.d, o71.q(optionKey, selectedKey) ? ColorPalette.i : ColorPalette.j, 0, 0, composer, 0, 50);
                        if (o71.q(optionKey, "auto")) {
                            composer.startReplaceGroup(-1704424012);
                            TextComposables.text(StringResources.getString(R.string.settings_voice_auto_body, composer), null, Typography.e, ColorPalette.k, 0, 0, composer, 0, 50);
                        }
                        else {
                            composer.startReplaceGroup(-1297445523);
                        }
                        composer.end(false);
                        composer.end(true);
                        composer.end(true);
                    }
                    // Closes the loop's replace group and then the outer column. Inside the loop,
                    // each row has already closed its inner column and its row node.
                    composer.end(false);
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                // Index 12 is the only body that returns a Modifier instead of Unit, so callers
                // using this index receive that modifier from d.
                return this.conditionalModifier(receiver, composerArg, changedArg);
            }
            case 14: {
                return this.renderVoiceStatus(receiver, composerArg, changedArg);
            }
            case 13: {
                return this.renderUpdateStatus(receiver, composerArg, changedArg);
            }
            case 11: {
                return this.renderBusyDialog(receiver, composerArg, changedArg);
            }
            case 10: {
                return this.renderAccessEffect(receiver, composerArg, changedArg);
            }
            case 6: {
                return this.renderDownloadState(receiver, composerArg, changedArg);
            }
            // Index 9 draws a dialog body: a title, a hint, a text field bound to the
            // MutableState, and a row of Delete, Cancel and Save. Delete and Cancel use the
            // captured providers directly with no remember slot, while Save is a remembered
            // action.
            case 9: {
                final MutableState mutableState = (MutableState)fourth;
                final Provider2 deleteAction = (Provider2)first;
                final Provider2 cancelAction = (Provider2)second;
                final vs0 saveCallback = (vs0)third;
                final q10 columnScope = (q10)receiver;
                final Composer composer2 = (Composer)composerArg;
                final int intValue = (Integer)changedArg;
                columnScope.getClass();
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.text(StringResources.getString(R.string.chat_qp_edit, composer2), null, Typography.b, ColorPalette.i, 0, 0, composer2, 0, 50);
                    TextComposables.text(jm0.i(6.0f, R.string.chat_qp_edit_body, composer2, composer2, modifier), null, Typography.e, ColorPalette.j, 0, 0, composer2, 0, 50);
                    Spacers.spacer(composer2, SizeModifiers.height(modifier, 14.0f));
                    final String s = (String)mutableState.getValue();
                    final KeyboardOptionsSpec keyboardOptions = new KeyboardOptionsSpec(3, 0, 0, 126);
                    final String string = StringResources.getString(R.string.chat_qp_edit, composer2);
                    // The field's change handler, vc2 variant 2, is keyed on the MutableState by
                    // changed().
                    final boolean changed = composer2.changed(mutableState);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed || rememberedValue4 == empty) {
                        rememberedValue4 = new vc2(2, mutableState);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    TextFieldComposables.k(s, (vs0)rememberedValue4, null, null, false, 0, 5, false, false, false, keyboardOptions, string, null, true, composer2, 1597440, 3078, 5036);
                    Spacers.spacer(composer2, SizeModifiers.height(modifier, 16.0f));
                    final w3 spacingAlignment = new w3(8);
                    final MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(new ch(10.0f, spacingAlignment), Alignment.centerVertically, composer2, 54);
                    final int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    final t52 state = composer2.currentCompositionLocalMap();
                    final Modifier padded = ModifierMaterializer.materialize(composer2, modifier);
                    w30.d.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(marker);
                    }
                    else {
                        composer2.useNode();
                    }
                    Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer2, rowPolicy);
                    ComposeUtils.applyWithWriter(composer2, state, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode, composer2);
                    Applier.syncNode(composer2);
                    Applier.set(ComposeConstants.SET_MODIFIER, composer2, padded);
                    TextBlock.j(StringResources.getString(R.string.delete, composer2), deleteAction, null, ButtonStyle.Danger, 44.0f, null, false, composer2, 27648, 100);
                    Spacers.spacer(composer2, new vc1(1.0f, true));
                    TextBlock.j(StringResources.getString(R.string.cancel, composer2), cancelAction, null, ButtonStyle.Ghost, 44.0f, null, false, composer2, 27648, 100);
                    final String saveLabel = StringResources.getString(R.string.save, composer2);
                    // Save uses qt variant 3, keyed on the save callback and the MutableState,
                    // both by changed().
                    final boolean b = composer2.changed(saveCallback) | composer2.changed(mutableState);
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (b || rememberedValue5 == empty) {
                        rememberedValue5 = new qt(saveCallback, mutableState, 3);
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    TextBlock.j(saveLabel, (Provider2)rememberedValue5, null, ButtonStyle.Primary, 44.0f, null, false, composer2, 27648, 100);
                    composer2.end(true);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            // Index 8 draws a padded column of glasses settings: a road heading, toggles for
            // moving and eclipse read from GlassesSettings with a full-width TextBlock.g element
            // between them, and a full-width guide button. The two toggles share the callback in
            // second through il variants 11 and 12. The guide button uses wa0 variant 7 with the
            // callback in third and the Resources in fourth.
            case 8: {
                final GlassesSettings settings = (GlassesSettings)first;
                final vs0 vs = (vs0)second;
                final vs0 guideCallback = (vs0)third;
                final Resources resources = (Resources)fourth;
                final q10 columnScope = (q10)receiver;
                final Composer composer3 = (Composer)composerArg;
                final int intValue2 = (Integer)changedArg;
                columnScope.getClass();
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    final Modifier hs3 = Padding.padding(modifier, 16.0f, 0.0f, 2);
                    final p10 policy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, o2.t, composer3, 0);
                    final int hashCode2 = Long.hashCode(composer3.compoundKeyHash);
                    final t52 state2 = composer3.currentCompositionLocalMap();
                    final Modifier padded = ModifierMaterializer.materialize(composer3, hs3);
                    w30.d.getClass();
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(marker);
                    }
                    else {
                        composer3.useNode();
                    }
                    Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer3, policy);
                    ComposeUtils.applyWithWriter(composer3, state2, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode2, composer3);
                    Applier.syncNode(composer3);
                    Applier.set(ComposeConstants.SET_MODIFIER, composer3, padded);
                    TextFieldComposables.l(0, 6, composer3, null, jm0.i(12.0f, R.string.glasses_road, composer3, composer3, modifier), null);
                    final String string2 = StringResources.getString(R.string.glasses_moving, composer3);
                    final String string3 = StringResources.getString(R.string.glasses_moving_desc, composer3);
                    final boolean moving = settings.moving;
                    // Each toggle's action is keyed only on vs, so flipping a setting does not
                    // rebuild it; the new checked value comes from settings on the next pass.
                    final boolean changedMoving = composer3.changed(vs);
                    Object movingAction = composer3.rememberedValue();
                    if (changedMoving || movingAction == empty) {
                        movingAction = new il(vs, 11);
                        composer3.updateRememberedValue(movingAction);
                    }
                    TextFieldComposables.x(string2, string3, moving, (vs0)movingAction, null, composer3, 0, 16);
                    TextBlock.g(6, 2, 0L, composer3, SizeModifiers.fillMaxWidth(modifier, 1.0f));
                    final String eclipseLabel = StringResources.getString(R.string.glasses_eclipse, composer3);
                    final String string4 = StringResources.getString(R.string.glasses_eclipse_desc, composer3);
                    final boolean eclipse = settings.eclipse;
                    final boolean changedEclipse = composer3.changed(vs);
                    Object eclipseAction = composer3.rememberedValue();
                    if (changedEclipse || eclipseAction == empty) {
                        eclipseAction = new il(vs, 12);
                        composer3.updateRememberedValue(eclipseAction);
                    }
                    TextFieldComposables.x(eclipseLabel, string4, eclipse, (vs0)eclipseAction, null, composer3, 0, 16);
                    final String s2 = jm0.i(8.0f, R.string.glasses_guide, composer3, composer3, modifier);
                    final boolean changedGuide = composer3.changed(guideCallback) | composer3.changedInstance(resources);
                    Object guideAction = composer3.rememberedValue();
                    if (changedGuide || guideAction == empty) {
                        guideAction = new wa0(7, guideCallback, resources);
                        composer3.updateRememberedValue(guideAction);
                    }
                    TextBlock.j(s2, (Provider2)guideAction, SizeModifiers.fillMaxWidth(modifier, 1.0f), ButtonStyle.Outline, 44.0f, null, false, composer3, 28032, 96);
                    jm0.u(modifier, 14.0f, composer3, true);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            // Index 7 draws one clickable chip per string in the list from first. isActive from
            // second decides the colour and the shadow flag, labelOf from third gives the text,
            // and onToggle from fourth is called with the string through a remembered um0.
            case 7: {
                final List list = (List)first;
                final vs0 isActive = (vs0)second;
                final vs0 labelOf = (vs0)third;
                final vs0 onToggle = (vs0)fourth;
                final np0 flowScope = (np0)receiver;
                final Composer composer4 = (Composer)composerArg;
                final int intValue3 = (Integer)changedArg;
                flowScope.getClass();
                if (composer4.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    for (final String s3 : (List<String>)list) {
                        final boolean booleanValue2 = (Boolean)isActive.j(s3);
                        final String text = (String)labelOf.j(s3);
                        final TextStyle2 e = Typography.e;
                        // Active chips use ColorPalette.m and inactive ones ColorPalette.j.
                        final long l = booleanValue2 ? ColorPalette.m : ColorPalette.j;
                        final Modifier s4 = LinkComposablesKt.shadow$default(q91.q(SizeModifiers.heightIn(modifier, 36.0f, 0.0f, 2), cj2.a(18.0f)), booleanValue2, new lf0(18.0f), 0L, 4);
                        // Slots inside the loop are positional: the n-th chip reads the n-th set
                        // of remembered values. The toggle action is keyed on the string, so it is
                        // rebuilt when a different string lands at a position. The interaction
                        // source is never keyed and stays with its position.
                        Object rememberedValue9 = composer4.rememberedValue();
                        if (rememberedValue9 == empty) {
                            rememberedValue9 = ComposeUtils.createRegistered(composer4);
                        }
                        final CompositionHolder source = (CompositionHolder)rememberedValue9;
                        final SemanticRole role = new SemanticRole(1);
                        final boolean changed = composer4.changed(onToggle) | composer4.changed(s3);
                        Object toggleAction = composer4.rememberedValue();
                        if (changed || toggleAction == empty) {
                            toggleAction = new um0(onToggle, s3, 1);
                            composer4.updateRememberedValue(toggleAction);
                        }
                        TextComposables.text(text, Padding.padding(FocusTraversalUtils.clickable(s4, source, false, null, role, (Provider2)toggleAction, 12), 14.0f, 9.0f), e, l, 1, 0, composer4, 24576, 32);
                    }
                }
                else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            // Index 4 draws a single connlog_copy button whose z7 action, variant 1, bundles the
            // two strings, the Context and the mapper. The action is rebuilt when either string or
            // the mapper changes by value, or when the Context changes by instance.
            case 4: {
                final String s6 = (String)first;
                final Context context = (Context)second;
                final vs0 mapper5 = (vs0)third;
                final String s7 = (String)fourth;
                final fk2 rowScope = (fk2)receiver;
                final Composer composer6 = (Composer)composerArg;
                final int intValue4 = (Integer)changedArg;
                rowScope.getClass();
                if (composer6.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    final String s8 = StringResources.getString(R.string.connlog_copy, composer6);
                    final boolean b3 = composer6.changed(s6) | composer6.changedInstance(context) | composer6.changed(mapper5) | composer6.changed(s7);
                    Object rememberedValue10 = composer6.rememberedValue();
                    if (b3 || rememberedValue10 == empty) {
                        final z7 copyAction = new z7(s6, context, mapper5, s7, 1);
                        composer6.updateRememberedValue(copyAction);
                        rememberedValue10 = copyAction;
                    }
                    TextBlock.j(s8, (Provider2)rememberedValue10, null, ButtonStyle.Outline, 36.0f, null, false, composer6, 27648, 100);
                }
                else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
