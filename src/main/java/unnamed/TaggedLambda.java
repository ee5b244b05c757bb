/*
 * Runs many small functions through one class: kind picks the branch and captured holds the one
 * object that branch uses. In invoke, kinds 1 and 2 handle a changed set, kind 3 searches a
 * CharSequence for chars, kinds 0 and 4 to 12 take a Composer and either draw captured data or
 * return a label or title read inside a replace group, and kind 13 and the default turn a packed
 * long into a position placed in one half of a new long. j passes one-argument calls to a new
 * TaskNode, and getArity reports 1 or 2.
 */
package unnamed;

import kotlin.Pair;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class TaggedLambda implements ContentLambda9, vs0, kotlin.jvm.internal.FunctionBase {
    /**
     * Any kind that no case names goes to the default alignment branch of invoke.
     */
    public final int kind;
    public final Object captured;

    /**
     * Does the same as the two-argument constructor with the arguments in a different order; flags
     * is not kept.
     */
    public TaggedLambda(Object captured, int flags, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    public TaggedLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * The one-argument kind: 20 is the voice settings' headset switch (UtilsKt), TaskNode's switch of a ButtonSpec,
     * handed the new value.
     */
    @Override
    public Object j(Object value) {
        // A fresh TaskNode is built on every call from this kind and captured.
        return new TaskNode(kind, captured).map(value);
    }

    /**
     * Its arity as Kotlin reads it before a cast to a function type: one for kind 20, two for the others (the Tailscale
     * section's status icon, kind 4, is a composable of two that Kotlin would otherwise take for a function of one).
     */
    @Override
    public int getArity() {
        return kind == 20 ? 1 : 2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            // Under the subscription's lock, decides whether the changed set touches what is
            // watched. With no pending set, it tests whether set intersects filter; otherwise it
            // scans the pending set's slots for any element that set contains. A hit picks
            // completion.
            case 1:
                {
                        Set set = (Set) p1;
                        vw2 mutableState = (vw2) p2;
                        er2 completableJob = null;
                        SetSubscription setSubscription = (SetSubscription) captured;
                        synchronized (setSubscription.lock) {
                            ou1 scatterSet = setSubscription.pending;
                            if (scatterSet == null) {
                                if (CollectionUtils.intersects((Iterable) set, setSubscription.filter)) {
                                    completableJob = setSubscription.completion;
                                }
                            } else {
                                Object[] elements = scatterSet.b;
                                long[] ctrl = scatterSet.a;
                                // The final control word is not scanned as a group: a ctrl of
                                // length 3 scans groups 0 and 1, and a length below 2 makes
                                // lastIndex negative, so nothing is scanned.
                                int lastIndex = ctrl.length - 2;
                                if (lastIndex >= 0) {
                                    int group = 0;
                                    scan: while (true) {
                                        long g = ctrl[group];
                                        // A group whose control word fails this mask test is
                                        // skipped whole, without reading any of its elements.
                                        if ((~g << 7 & g & -9187201950435737472L) != -9187201950435737472L) {
                                            // The last group is scanned for 7 slots, every other one for 8
                                            int slots = 8 - (~(group - lastIndex) >>> 31);
                                            for (int j = 0; j < slots; j++) {
                                                // A slot is read only when its low control byte is
                                                // below 128. The element index is group times 8 plus
                                                // the slot, so group 2, slot 3 reads elements[19].
                                                if (((255 & g) < 128) && set.contains(elements[(group << 3) + j])) {
                                                    completableJob = setSubscription.completion;
                                                    break scan;
                                                }
                                                // The shift brings the next slot's control byte into
                                                // the low eight bits.
                                                g >>= 8;
                                            }
                                            // Only the shorter final group gets here with fewer
                                            // than 8 slots, so the scan stops after it.
                                            if (slots != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastIndex) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            }
                        }
                        // completableJob.c runs only after the synchronized block has ended, so it
                        // never runs while setSubscription.lock is held.
                        if (completableJob != null) {
                            completableJob.c(UnitSingleton.INSTANCE);
                        }
                        return UnitSingleton.INSTANCE;
                    }
            // Adds the changed set to the notifications pending in ref. Null becomes the set
            // itself, one Set becomes a two-element list, and a List becomes a new list with the
            // set appended. Any other value is reported as an error and hits Failures.unreachable.
            case 2:
                {
                        Set set = (Set) p1;
                        vw2 mutableState = (vw2) p2;
                        ObservableSet observableSet = (ObservableSet) captured;
                        AtomicReference atomicReference = observableSet.ref;
                        // When compareAndSet fails, the loop reads ref again and rebuilds, so an
                        // update that lands at the same time is not lost.
                        while (true) {
                            Object previous = atomicReference.get();
                            Collection collection;
                            if (previous == null) {
                                collection = (Collection) set;
                            } else if (previous instanceof Set) {
                                Set first = (Set) previous;
                                collection = ListUtils.listOf(new Set[]{first, set});
                            } else if (previous instanceof List) {
                                collection = CollectionUtils.plus((Collection) previous, ListUtils.singletonList(set));
                            } else {
                                Logger2.reportError("Unexpected notification");
                                Failures.unreachable();
                                return null;
                            }
                            if (atomicReference.compareAndSet(previous, collection)) {
                                break;
                            }
                        }
                        // A DispatchCallable is posted only when hasListeners is true; the
                        // notification stays in ref either way.
                        if (observableSet.hasListeners()) {
                            observableSet.handler.post(new DispatchCallable(14, observableSet));
                        }
                        return UnitSingleton.INSTANCE;
                    }
            case 3:
                {
                        // Looks in charSequence, starting at index, for any char of the captured
                        // array. It returns null when indexOfAny gives a negative result, and
                        // otherwise a Pair of the found index and 1.
                        CharSequence charSequence = (CharSequence) p1;
                        int index = ((Integer) p2).intValue();
                        charSequence.getClass();
                        int found = StringUtils.indexOfAny(charSequence, (char[]) captured, index, false);
                        if (found < 0) {
                            return null;
                        }
                        return new Pair(Integer.valueOf(found), Integer.valueOf(1));
                    }
            case 4:
                {
                        Composer $composer = (Composer) p1;
                        int $changed = ((Integer) p2).intValue();
                        // The body runs only when shouldExecute agrees, given changed & 1 and
                        // whether the two low bits differ from 2; otherwise skipToGroupEnd skips
                        // the group.
                        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                            TailscaleHelpers.StatusChip((ConnectionState3) captured, null, $composer, 0);
                        } else {
                            $composer.skipToGroupEnd();
                        }
                        return UnitSingleton.INSTANCE;
                    }
            case 5:
                {
                        Composer $composer = (Composer) p1;
                        ((Integer) p2).intValue();
                        $composer.startReplaceGroup(950061013);
                        // The label is read between a replace group opened with a fixed key and
                        // end(false). String.valueOf turns a null label into the text "null".
                        String valueOf = String.valueOf(((TextClassification) captured).getLabel());
                        $composer.end(false);
                        return valueOf;
                    }
            case 6:
                {
                        Composer $composer = (Composer) p1;
                        ((Integer) p2).intValue();
                        $composer.startReplaceGroup(-1376593684);
                        // Like kind 5, but the title goes through toString, so it must be
                        // non-null.
                        String charSequence = ((RemoteAction) captured).getTitle().toString();
                        $composer.end(false);
                        return charSequence;
                    }
            case 0:
                {
                        Composer $composer = (Composer) p1;
                        ((Integer) p2).getClass();
                        // Passes updateChangedFlags(1) instead of the caller's flags; the Integer
                        // is only null-checked.
                        CloseUtil.ContentShape((BatteryStatus) captured, $composer, ComposeConstants2.updateChangedFlags(1));
                        return UnitSingleton.INSTANCE;
                    }
            case 8:
                {
                        Composer $composer = (Composer) p1;
                        int $changed = ((Integer) p2).intValue();
                        // Same guard as kind 4.
                        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                            UserMessage userMessage = (UserMessage) captured;
                            // The text color follows hasStatus: surfaceGray when it is true,
                            // surfaceWhite when it is false.
                            TextComposables.text(userMessage.text, null, ChatComposables.bodyTextStyle, userMessage.hasStatus() ? ColorPalette.surfaceGray : ColorPalette.surfaceWhite, 0, 0, $composer, 384, 50);
                        } else {
                            $composer.skipToGroupEnd();
                        }
                        return UnitSingleton.INSTANCE;
                    }
            case 9:
                {
                        Composer $composer = (Composer) p1;
                        int $changed = ((Integer) p2).intValue();
                        // Same guard as kind 4, here around a rich-text call with the Typography.h
                        // style.
                        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                            TextComposables.richText((ee) captured, null, Typography.h, 0L, 0, 0, $composer, 0, 58);
                        } else {
                            $composer.skipToGroupEnd();
                        }
                        return UnitSingleton.INSTANCE;
                    }
            case 10:
                {
                        Composer $composer = (Composer) p1;
                        int $changed = ((Integer) p2).intValue();
                        // Same guard as kind 4; the markdown gets the chip's own text and style.
                        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                            ChipSpec chipSpec = (ChipSpec) captured;
                            ChatComposables.renderMarkdown(chipSpec.text, null, 0L, chipSpec.style, $composer, 0, 6);
                        } else {
                            $composer.skipToGroupEnd();
                        }
                        return UnitSingleton.INSTANCE;
                    }
            case 7:
                {
                        Composer $composer = (Composer) p1;
                        ((Integer) p2).getClass();
                        ((AnnotatedText) captured).composeSpans(ComposeConstants2.updateChangedFlags(1), $composer);
                        return UnitSingleton.INSTANCE;
                    }
            case 11:
                {
                        Composer $composer = (Composer) p1;
                        ((Integer) p2).intValue();
                        // Like kind 0, this uses updateChangedFlags(1) rather than p2.
                        ChatComposables.showStateCard((MenuSpec) captured, $composer, ComposeConstants2.updateChangedFlags(1));
                        return UnitSingleton.INSTANCE;
                    }
            case 12:
                {
                        Composer $composer = (Composer) p1;
                        ((Integer) p2).intValue();
                        // Here the fixed flags come from updateChangedFlags(9).
                        UtilsKt.renderVoiceLanguagePicker((ButtonSpec) captured, $composer, ComposeConstants2.updateChangedFlags(9));
                        return UnitSingleton.INSTANCE;
                    }
            case 13:
                {
                        long offsetRaw = ((x61) p1).a;
                        LayoutDirection measureScope = (LayoutDirection) p2;
                        // The high 32 bits of the packed value are the size passed to position,
                        // along with 0 and the layout direction. The result moves into the high
                        // half with the low half zero, so a position of 30 gives 30L << 32.
                        int position = ((HorizontalBias) captured).position(0, (int) (offsetRaw >> 32), measureScope);
                        return new PackedPair(((long) position) << 32);
                    }
            default:
                {
                        long offsetRaw = ((x61) p1).a;
                        LayoutDirection measureScope = (LayoutDirection) p2;
                        // The low 32 bits are the size given to align with 0. Masking puts the
                        // result in the low half and keeps the high half zero, so a position of -5
                        // becomes 4294967291.
                        int position = ((VerticalBiasAlignment) captured).align(0, (int) (offsetRaw & 4294967295L));
                        return new PackedPair(4294967295L & ((long) position));
                    }
        }
    }
}
