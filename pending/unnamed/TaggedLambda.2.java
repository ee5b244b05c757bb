package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * TaggedLambda's restart kinds that no file builds, moved out of TaggedLambda.invoke unchanged (lead decisions, Dec 15
 * 18:30 and 19:55): kinds 0 and 8 to 11 are back in TaggedLambda. Files build a TaggedLambda with kinds 4, 14 and 20
 * only; in TaggedLambda these numbers fall to the switch's default.
 * Kinds 1 and 2 (the carried snapshot's set-change observers: SetSubscription, ObservableSet on vw2) follow (Dec 15,
 * 21:00): nothing builds them either. Kind 7 (AnnotatedText.composeSpans) is back in TaggedLambda.
 */
final class TaggedLambda2 {
    public final int kind;
    public final Object captured;

    TaggedLambda2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 1:
                {
                        Set set = (Set) p1;
                        vw2 mutableState = (vw2) p2;
                        // The completion job is chosen while holding the lock but completed only
                        // after the lock is released.
                        er2 completableJob = null;
                        SetSubscription setSubscription = (SetSubscription) captured;
                        synchronized (setSubscription.lock) {
                            ou1 scatterSet = setSubscription.pending;
                            // With no pending set, the subscription fires when the changed set
                            // shares any element with filter.
                            if (scatterSet == null) {
                                if (CollectionUtils.intersects((Iterable) set, setSubscription.filter)) {
                                    completableJob = setSubscription.completion;
                                }
                            } else {
                                Object[] elements = scatterSet.b;
                                long[] ctrl = scatterSet.a;
                                int lastIndex = ctrl.length - 2;
                                if (lastIndex >= 0) {
                                    int group = 0;
                                    scan: while (true) {
                                        long g = ctrl[group];
                                        // Groups that fail this mask test are skipped without
                                        // looking at any of their slots.
                                        if ((~g << 7 & g & -9187201950435737472L) != -9187201950435737472L) {
                                            // The last group is scanned for 7 slots, every other one for 8
                                            int slots = 8 - (~(group - lastIndex) >>> 31);
                                            for (int j = 0; j < slots; j++) {
                                                // A slot counts only when its control byte is below
                                                // 128. Its element sits at group * 8 + j, so group
                                                // 2, slot 3 reads elements[11].
                                                if (((255 & g) < 128) && set.contains(elements[(group << 3) + j])) {
                                                    completableJob = setSubscription.completion;
                                                    break scan;
                                                }
                                                // Shifts the next slot's control byte into the low 8
                                                // bits.
                                                g >>= 8;
                                            }
                                            // A group shorter than 8 slots is the last one, so the
                                            // scan ends here.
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
                        // At most one completion per call, even when several elements match.
                        if (completableJob != null) {
                            completableJob.c(UnitSingleton.INSTANCE);
                        }
                        return UnitSingleton.INSTANCE;
                    }
            case 2:
                {
                        Set set = (Set) p1;
                        vw2 mutableState = (vw2) p2;
                        ObservableSet observableSet = (ObservableSet) captured;
                        // The reference holds null, a single Set, or a List of sets. The loop
                        // retries until the swap succeeds against the value it read. For example,
                        // null becomes A, A becomes [A, B], and [A, B] becomes [A, B, C].
                        AtomicReference atomicReference = observableSet.ref;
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
                                // Any other stored type is reported and handed to unreachable. The
                                // null return is reached only if that call returns.
                                Logger2.reportError("Unexpected notification");
                                Failures.unreachable();
                                return null;
                            }
                            if (atomicReference.compareAndSet(previous, collection)) {
                                break;
                            }
                        }
                        // Without listeners nothing is posted, and the collected sets stay in ref.
                        if (observableSet.hasListeners()) {
                            observableSet.handler.post(new DispatchCallable(14, observableSet));
                        }
                        return UnitSingleton.INSTANCE;
                    }
        }
        return null;
    }
}
