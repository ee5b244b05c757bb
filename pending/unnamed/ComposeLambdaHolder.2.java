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
 * Bodies of ComposeLambdaHolder that nothing in the first commit constructs, moved out of that file unchanged (lead
 * decisions, Dec 15 12:03, 17:18 and 17:20): body 0, the carried lazy layout (its prefetch state and scheduler, item
 * provider, subcompose state: be1, pe1, rl2, wx, sd1, w51, cu1, ea2, ga2, ha, cc, ce1, jb3; the build's LazyColumn,
 * LazyList.kt, composes and places every item); body 6, the file viewer's download bar (its file FileTarget and actions
 * qm0 and rm0; the build's file viewer, FilesScreen.kt over DownloadController, shows the download and its save); body
 * 12, the carried text field's cursor (its blink state p90, the window's focus q40.u, z2 14's draw: ay2, nf1, gf1, qk3,
 * fg; the build's text field, TextInputField, is written once: lead decision 16:00). Bodies 1, 2, 3, 5 and 10 are back.
 * ComposeLambdaHolder's switch sends the numbers that wait here to its default arm.
 */
public final class ComposeLambdaHolder2 {
    public Object firstCapture;
    public Object secondCapture;
    public Object thirdCapture;
    public Object fourthCapture;

    public final Object d(final int index, final Object receiver, final Object composerArg, final Object changedArg) {
        final Modifier modifier = ModifierCompanion.INSTANCE;
        final f empty = EmptyMarker.EMPTY;
        final Unit unit = Unit.INSTANCE;
        final Object fourth = this.fourthCapture;
        final Object third = this.thirdCapture;
        final Object second = this.secondCapture;
        final Object first = this.firstCapture;
        switch (index) {
            case 6: {
                return this.renderDownloadState(receiver, composerArg, changedArg);
            }
            case 12: {
                return this.conditionalModifier(receiver, composerArg, changedArg);
            }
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
                // Created once with no keys, so it keeps the holder and mutableState3 from the
                // first pass.
                Object remembered = composer10.rememberedValue();
                if (remembered == empty) {
                    final wx contentFactory = new wx(22, mutableState3);
                    remembered = new sd1(holder, contentFactory);
                    composer10.updateRememberedValue(remembered);
                }
                final sd1 itemProvider = (sd1)remembered;
                // Created once and wraps the itemProvider from that first pass.
                Object rememberedState = composer10.rememberedValue();
                if (rememberedState == empty) {
                    final w51 stateSource = new w51();
                    stateSource.f = itemProvider;
                    final cu1 defaultMap = ty1.a;
                    stateSource.g = new cu1();
                    rememberedState = new z13(stateSource);
                    composer10.updateRememberedValue(rememberedState);
                }
                final z13 stateHolder = (z13)rememberedState;
                // Prefetch setup runs only with a prefetchState. Without it, an empty group keeps
                // the structure balanced.
                if (prefetchState != null) {
                    composer10.startReplaceGroup(1743490539);
                    composer10.startReplaceGroup(887527095);
                    ea2 scheduler = ga2.a;
                    // A non-null ga2.a is used directly, and the view tag is not read.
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
                            // The scheduler is kept in the View's tag under
                            // compose_prefetch_scheduler, so layouts on the same View reuse one. A
                            // tag of another type is overwritten with a new ha.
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
                    // Any change to one of these four rebuilds the cc block and changes the key
                    // array passed to uu2.m.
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
                    composer10.startReplaceGroup(1737291469);
                }
                composer10.end(false);
                final int layoutFlag = ce1.a;
                // jb3 is attached only with a prefetchState. A null result from d keeps the
                // previous modifier.
                if (prefetchState != null) {
                    final Modifier combined = layoutModifier.d(new jb3(prefetchState));
                    if (combined != null) {
                        layoutModifier = combined;
                    }
                }
                // The measure policy is rebuilt when the provider or layoutContent changes.
                final boolean changedContent = composer10.changed(itemProvider) | composer10.changed(layoutContent);
                Object measurePolicy = composer10.rememberedValue();
                if (changedContent || measurePolicy == empty) {
                    measurePolicy = new l3(23, itemProvider, layoutContent);
                    composer10.updateRememberedValue(measurePolicy);
                }
                l02.A(stateHolder, layoutModifier, (zs0)measurePolicy, composer10, 8);
                return unit;
            }
        }
        return unit;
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
        composer.startReplaceGroup(-84507373);
        // enabledState is rebuilt whenever the boolean read from q40.y changes, so a new p90
        // always starts from the current value.
        final boolean booleanValue = (Boolean)composer.consume(q40.y);
        final boolean changed = composer.changed(booleanValue);
        Object o3 = composer.rememberedValue();
        final f empty = EmptyMarker.EMPTY;
        if (changed || o3 == empty) {
            o3 = new p90(booleanValue);
            composer.updateRememberedValue(o3);
        }
        final p90 enabledState = (p90)o3;
        // n is 0 only when firstCapture.a equals 16, and that value turns the extension off.
        final int n = (firstCapture.a == 16L) ? 0 : 1;
        Modifier reducer;
        // All four conditions must hold: the value read through q40.u, secondCapture.b(), t73.c on
        // the selection, and n != 0.
        if ((Boolean)((gf1)(qk3)composer.consume(q40.u)).c.getValue() && secondCapture.b() && t73.c(thirdCapture.b) && n != 0) {
            composer.startReplaceGroup(-707487962);
            final ee text = thirdCapture.a;
            final long selection = thirdCapture.b;
            final t73 range = new t73(selection);
            final boolean changed2 = composer.changedInstance(enabledState);
            Object o4 = composer.rememberedValue();
            if (changed2 || o4 == empty) {
                o4 = new fg(enabledState, null, 20);
                composer.updateRememberedValue(o4);
            }
            uu2.s(text, range, (zs0)o4, composer);
            // The keys cover every value z2 closes over, so a change to any capture rebuilds the
            // draw block.
            final boolean b2 = composer.changedInstance(enabledState) | composer.changedInstance(fourthCapture) | composer.changed(thirdCapture) | composer.changedInstance(secondCapture) | composer.changed(firstCapture);
            Object o5 = composer.rememberedValue();
            if (b2 || o5 == empty) {
                final z2 drawAction = new z2(enabledState, fourthCapture, thirdCapture, secondCapture, firstCapture, 14);
                composer.updateRememberedValue(drawAction);
                o5 = drawAction;
            }
            reducer = l02.N(hs, (vs0)o5);
            composer.end(false);
        }
        else {
            composer.startReplaceGroup(-705473241);
            composer.end(false);
            reducer = ModifierCompanion.INSTANCE;
        }
        // Closes the group opened with Z(-84507373). Each branch closes its own inner group first.
        composer.end(false);
        return reducer;
    }

    /**
     * Body for index 6. It checks in this order: download in progress, download failure,
     * SavedMedia, then the remaining save and download states. The save state is consulted only
     * when neither download branch applies.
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
            final boolean b = firstCapture instanceof DownloadInProgress;
            final ButtonStyle outline = ButtonStyle.Outline;
            final f empty = EmptyMarker.EMPTY;
            if (b) {
                // Every branch opens its own group key with Z and closes it with p(false) before
                // the branch ends, so all arms leave the same nesting.
                composer.startReplaceGroup(1792118399);
                TextComposables.text(StringResources.format(R.string.fv_downloading, new Object[] { secondCapture.name }, composer), null, Typography.e, ColorPalette.i, 1, 0, composer, 24576, 34);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0f));
                final DownloadInProgress progress = (DownloadInProgress)firstCapture;
                final long downloaded = progress.downloadedBytes;
                final long total = progress.totalBytes;
                // The long is cast to float before dividing, so 512 of 2048 gives 0.25f rather
                // than integer 0. A total of 0 or less passes null instead of dividing.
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
                // Follows the same rule as the fraction. With a positive total both byte counts
                // are formatted; otherwise only the downloaded count is.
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
                // Rebuilt only when secondCapture changes. qm0 variants 0, 1 and 2 are the cancel,
                // OK and retry actions on the same target.
                final boolean changedCancel = composer.changedInstance(secondCapture);
                Object cancelAction = composer.rememberedValue();
                if (changedCancel || cancelAction == empty) {
                    cancelAction = new qm0(secondCapture, 0);
                    composer.updateRememberedValue(cancelAction);
                }
                TextBlock.j(cancelLabel, (Provider2)cancelAction, null, outline, 40.0f, null, false, composer, 27648, 100);
                // Closes the progress row, then the in-progress group opened with Z(1792118399).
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
                    // Message precedence: TooLarge with both sizes known, then a retryable failure
                    // that got some bytes, then any other retryable failure, then the stopped
                    // text. TooLarge with size or limit missing falls through to the retryable
                    // checks.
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
                        // Falls back to the stopped text when f13.m0 holds for the problem's
                        // message.
                        if (StringsKt.isBlank(s3)) {
                            s3 = StringResources.getString(R.string.fv_dl_stopped, composer);
                        }
                        composer.end(false);
                    }
                    else {
                        // Non-retryable failures always show the stopped text, and problem.message
                        // is not used.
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
                    // Retry is offered only for retryable problems. The else arm opens an empty
                    // group so both arms close with the same p(false).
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
                    composer.end(false);
                    // Closes the button row, then the failure group.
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
                    final boolean changedDone = composer.changedInstance(fourthCapture);
                    Object doneAction = composer.rememberedValue();
                    if (changedDone || doneAction == empty) {
                        doneAction = new r9(13, fourthCapture);
                        composer.updateRememberedValue(doneAction);
                    }
                    TextBlock.j(okLabel, (Provider2)doneAction, fk2.b(1.0f), outline, 40.0f, null, false, composer, 27648, 96);
                    final String openFileLabel = StringResources.getString(R.string.fv_open, composer);
                    // Keyed on both captures because wa0 closes over both. The OK action above
                    // only needs fourthCapture.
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
                    // SaveFailed and NoApp each replace the ready line. When the save state is
                    // neither, only a DownloadComplete shows its size, and other download states
                    // show no line here.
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
                    // The 8dp gap is skipped only when the save state is null and the download is
                    // not complete. Every other combination gets it.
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
                    // Share, save and open-with all close over the same target and fourthCapture.
                    // rm0 variants 0, 1 and 2 choose the action, so each needs the same two keys.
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
            // Closes the outer column opened at the top of the method.
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
