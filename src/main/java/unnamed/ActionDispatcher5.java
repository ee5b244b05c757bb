/*
 * Routes one two-argument callback to one of thirty unrelated behaviours, chosen by the variant
 * fixed at construction. Some variants set a Compose node's measure policy or redraw a composable.
 * Others are fold steps over a CoroutineContext that add, replace or count elements. Variant 9
 * runs a blocking accept loop for local socket connections and caps open sessions through a shared
 * limiter. Most variants from 7 upward take a ResolverScope and turn a value into a plain value or
 * a list for saving. Variants that only act for their side effect return UnitSingleton.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ActionDispatcher5 implements ContentLambda9 {
    public final int variant;

    public ActionDispatcher5(int i) {
        this.variant = i;
    }

    /**
     * The first argument is ignored and only i2 becomes the variant, so ActionDispatcher5(7, 2)
     * behaves exactly like ActionDispatcher5(2).
     */
    public ActionDispatcher5(int i, int i2) {
        this.variant = i2;
    }

    @Override // unnamed.ContentLambda9
    public final Object invoke(Object obj, Object obj2) {
        // Every case casts obj and obj2 to the types its variant expects, so arguments of the
        // wrong type fail with ClassCastException; any variant outside 0 to 28 falls to the
        // default case.
        switch (this.variant) {
            case 0: {
                ComposeConstants node = (ComposeConstants) obj;
                mp1 policy = (mp1) obj2;
                // The policy is cast to MeasurePolicy before being stored on the node, and only
                // Unit is returned.
                node.setMeasurePolicy((MeasurePolicy) policy);
                return UnitSingleton.INSTANCE;
            }
            case 1: {
                ComposeConstants node = (ComposeConstants) obj;
                ((Integer) obj2).getClass();
                ((ComposeConstants) node).getClass();
                // Calling getClass on both arguments only checks that neither is null; nothing
                // else happens.
                return UnitSingleton.INSTANCE;
            }
            // Any element already stored under the element's key is removed first, so the new
            // element replaces it. An entry under ContinuationInterceptor.Key is always kept as the
            // outer CombinedContext, so it stays ahead of the element.
            case 2: {
                CoroutineContext context = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext result = element;
                context.getClass();
                result.getClass();
                CoroutineContext remaining = context.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (remaining == empty) {
                    return result;
                }
                ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                ContinuationInterceptor scope = remaining.get(key);
                // With no interceptor left, the element is simply put in front of whatever
                // remains.
                if (scope == null) {
                    return new CombinedContext(element, remaining);
                }
                CoroutineContext rest = remaining.minusKey(key);
                // When the interceptor is the only thing remaining, the element sits directly
                // inside it.
                if (rest == empty) {
                    result = new CombinedContext(scope, result);
                } else {
                    result = new CombinedContext(scope, new CombinedContext(element, rest));
                }
                return result;
            }
            case 3: {
                Boolean flag = (Boolean) obj;
                flag.booleanValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // The accumulated flag is returned unchanged and the element is cast but never
                // inspected, so the fold ends with its starting value.
                return flag;
            }
            case 4:
                // Plain CoroutineContext.plus, which merges the element in by its key.
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 5:
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes spreadBits(1) as the changed flags so that GlassesWaitingRow composes
                // again with the given composer.
                HypernovaUiUtils.GlassesWaitingRow(AppHelpers.spreadBits(1), composer);
                return UnitSingleton.INSTANCE;
            }
            case 7: {
                ResolverScope scope = (ResolverScope) obj;
                Integer[] integers = new Integer[2];
                RequestParams params = (RequestParams) obj2;
                // Saves the request as a two-item list, min first and max second.
                integers[0] = params.getMin();
                integers[1] = params.getMax();
                return ListUtils.toList(integers);
            }
            case 8: {
                ResolverScope scope = (ResolverScope) obj;
                Map saved = ((cf1) obj2).e();
                // An empty map saves as null, so nothing is stored for it.
                return !saved.isEmpty() ? saved : null;
            }
            case 9: {
                java.net.ServerSocket socket = (java.net.ServerSocket) obj;
                String token = (String) obj2;
                socket.getClass();
                token.getClass();
                // The pairing token is published through a static field before the first accept,
                // so the connection handlers started below can read it.
                GlassesManager.pairingToken = token;
                android.util.Log.i("LensBridge", "listening on 127.0.0.1:47380");
                // The loop exits only by returning after accept fails on a closed socket, or by
                // throwing.
                while (true) {
                    java.net.Socket client;
                    try {
                        client = socket.accept();
                    } catch (Exception e) {
                        android.util.Log.w("LensBridge", "accept: " + e.getMessage());
                        // A closed socket means shutdown, so the loop returns; any other accept
                        // failure is retried after a 200 ms pause.
                        if (socket.isClosed()) {
                            return UnitSingleton.INSTANCE;
                        }
                        try {
                            Thread.sleep(200L);
                        } catch (InterruptedException interrupted) {
                            // An interrupt during the pause is rethrown unchecked, which ends the
                            // loop.
                            throw sneakyThrow(interrupted);
                        }
                        continue;
                    }
                    ConnectionSlots slots = GlassesManager.connectionLimiter;
                    // The closer is what runs if this connection is later evicted to make room for
                    // a newer one.
                    SocketCloser closer = new SocketCloser(client, 0);
                    slots.getClass();
                    Exchange exchange = new Exchange(closer);
                    // Both evicted and exchange are decided under the lock but acted on after it,
                    // so closing sockets and starting threads never happens while holding the
                    // limiter's monitor.
                    Exchange evicted = null;
                    synchronized (slots) {
                        // When full, make room by replacing the first busy entry; otherwise reject the new one.
                        if (((java.util.LinkedHashSet) slots.waiting).size() >= 16) {
                            Iterator iterator = ((java.util.LinkedHashSet) slots.waiting).iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                Object candidate = iterator.next();
                                // LinkedHashSet iterates in insertion order, so the oldest entry
                                // that holds a slot is the one replaced; for example, with 16
                                // entries where only the third holds a slot, that third entry is
                                // removed and closed, the new one is added, and the count stays at
                                // 16.
                                if (((Exchange) candidate).holdsSlot) {
                                    evicted = (Exchange) candidate;
                                    break;
                                }
                            }
                            // With 16 entries and none of them holding a slot, exchange becomes
                            // null and the new client is refused.
                            if (evicted == null) {
                                exchange = null;
                            }
                        }
                        if (evicted != null) {
                            ((java.util.LinkedHashSet) slots.waiting).remove(evicted);
                        }
                        if (exchange != null) {
                            ((java.util.LinkedHashSet) slots.waiting).add(exchange);
                        }
                    }
                    // The evicted connection is closed outside the lock and any error is
                    // swallowed, so one failing socket cannot stop the accept loop.
                    if (evicted != null) {
                        try {
                            evicted.closer.run();
                        } catch (Throwable ignored) {
                        }
                    }
                    // A refused client is closed at once and never reaches the limiter.
                    if (exchange == null) {
                        try {
                            client.close();
                        } catch (Throwable ignored) {
                        }
                    } else {
                        try {
                            // Each admitted client gets its own named daemon thread, running
                            // SessionInfo2 variant 19 with the socket and its exchange.
                            AwakeUiKt.startNamedDaemonThread("lens-bridge-conn", new SessionInfo2(19, client, exchange), -1);
                        } catch (Throwable failure) {
                            // If the thread cannot start, the slot is handed back through release
                            // and the socket is closed, so the limiter does not keep an entry
                            // nobody serves.
                            GlassesManager.connectionLimiter.release(exchange);
                            try {
                                client.close();
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                }
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MarkdownTableRenderer.TableDivider(AppHelpers.spreadBits(1), composer);
                return UnitSingleton.INSTANCE;
            }
            case 11: {
                ((Integer) obj).intValue();
                String s = (String) obj2;
                s.getClass();
                // Returns the string unchanged after a null check; the integer argument is read
                // only for its cast.
                return s;
            }
            case 12: {
                int intValue = (Integer) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Counts elements: each call adds one to the running total and ignores the element
                // itself.
                return intValue + 1;
            }
            // Returns obj2 unchanged.
            // Copies every tracked registry snapshot into holder.values. An empty snapshot removes
            // its key instead, so stale entries are not kept.
            case 13: {
                ResolverScope scope = (ResolverScope) obj;
                SavedMapHolder holder = (SavedMapHolder) obj2;
                // holder.values is updated in place, and the same map is returned at the end.
                Map values = holder.values;
                ListStore tracker = holder.tracker;
                Object[] keys = tracker.keys;
                Object[] registries = tracker.values;
                long[] controlBytes = tracker.controlBytes;
                // last is the index of the final control group; a table with fewer than two
                // control words is not walked, and values is returned as it stands.
                int last = controlBytes.length - 2;
                // Walk every occupied slot of the hash table, eight control bytes per group.
                if (last >= 0) {
                    int group = 0;
                    while (true) {
                        long bits = controlBytes[group];
                        // A group that fails this mask test is skipped whole, without reading any
                        // of its slots.
                        if ((~bits << 7 & bits & -9187201950435737472L) != -9187201950435737472L) {
                            // limit is 8 for every group before last and 7 for last itself,
                            // because with group == last the expression ~0 >>> 31 gives 1. For a
                            // table with 3 control words, group 0 scans 8 slots and group 1 scans
                            // 7.
                            int limit = 8 - (~(group - last) >>> 31);
                            for (int slot = 0; slot < limit; slot++) {
                                // A low control byte under 128 marks an occupied slot; index is
                                // group * 8 + slot, so group 1 slot 2 reads keys[10] and
                                // registries[10].
                                if ((255 & bits) < 128) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map snapshot = ((ComponentRegistry) registries[index]).snapshot();
                                    if (snapshot.isEmpty()) {
                                        values.remove(key);
                                    } else {
                                        values.put(key, snapshot);
                                    }
                                }
                                // Shifting right by 8 brings the next slot's control byte into the
                                // low byte for the following test.
                                bits >>= 8;
                            }
                            // Only the last group has a limit other than 8, so the walk stops
                            // after it.
                            if (limit != 8) {
                                break;
                            }
                        }
                        if (group == last) {
                            break;
                        }
                        group++;
                    }
                }
                // As in variant 8, an empty result saves as null.
                return !values.isEmpty() ? values : null;
            }
            case 14: {
                ResolverScope scope = (ResolverScope) obj;
                return obj2;
            }
            case 15: {
                Object[] parts = new Object[2];
                ResolverScope scope = (ResolverScope) obj;
                AnnotatedString text = (AnnotatedString) obj2;
                // An annotated string saves as [text, spans], with the spans passed through
                // LIST_SPEC using the same scope.
                parts[0] = text.text;
                parts[1] = SpecRegistry.applyOrFalse(text.spans, SpecRegistry.LIST_SPEC, scope);
                return ListUtils.toMutableList(parts);
            }
            case 16: {
                ResolverScope scope = (ResolverScope) obj;
                return ((ValueBox) obj2).value;
            }
            case 17: {
                ResolverScope scope = (ResolverScope) obj;
                Float[] floats = new Float[2];
                FloatPair pair = (FloatPair) obj2;
                floats[0] = pair.first;
                floats[1] = pair.second;
                return ListUtils.toMutableList(floats);
            }
            case 18: {
                Object[] parts = new Object[2];
                ResolverScope scope = (ResolverScope) obj;
                LongPair pair = (LongPair) obj2;
                long first = pair.first;
                // Each long is wrapped in e83 before going through UNIT_SPEC, so both halves are
                // saved in the same form.
                e83 unit = new e83(first);
                SpecPair spec = SpecRegistry.UNIT_SPEC;
                parts[0] = SpecRegistry.applyOrFalse(unit, spec, scope);
                long second = pair.second;
                parts[1] = SpecRegistry.applyOrFalse(new e83(second), spec, scope);
                return ListUtils.toMutableList(parts);
            }
            case 19: {
                ResolverScope scope = (ResolverScope) obj;
                return ((FontWeight) obj2).weight;
            }
            case 20: {
                Object[] parts = new Object[2];
                ResolverScope scope = (ResolverScope) obj;
                UrlLink item = (UrlLink) obj2;
                parts[0] = item.url;
                parts[1] = SpecRegistry.applyOrFalse(item.styles, SpecRegistry.VALUE_SPEC, scope);
                return ListUtils.toMutableList(parts);
            }
            case 21: {
                ResolverScope scope = (ResolverScope) obj;
                return ((BaselineShiftValue) obj2).value;
            }
            case 22: {
                ResolverScope scope = (ResolverScope) obj;
                List list = (List) obj2;
                // Each span is saved through ENTRY_SPEC in list order, and an empty input gives an
                // empty list.
                ArrayList saved = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    saved.add(SpecRegistry.applyOrFalse((Span) list.get(i), SpecRegistry.ENTRY_SPEC, scope));
                }
                return saved;
            }
            case 23: {
                ResolverScope scope = (ResolverScope) obj;
                Integer[] integers = new Integer[2];
                TextRange range = (TextRange) obj2;
                // The high 32 bits of packedValue become the first item and the low 32 bits the
                // second, so a packedValue of (3L << 32) | 7 saves as [3, 7].
                integers[0] = (int) (range.packedValue >> 32);
                integers[1] = (int) (range.packedValue & 0xFFFFFFFFL);
                return ListUtils.toMutableList(integers);
            }
            case 24: {
                Object[] parts = new Object[3];
                ResolverScope scope = (ResolverScope) obj;
                Paint2 paint = (Paint2) obj2;
                // Saves as [color, offset, radius]; color and offset are wrapped and passed
                // through their specs, while radius is stored as it is.
                long color = paint.color;
                parts[0] = SpecRegistry.applyOrFalse(new f10(color), SpecRegistry.COLOR_SPEC, scope);
                long offset = paint.offset;
                parts[1] = SpecRegistry.applyOrFalse(new OffsetMath(offset), SpecRegistry.OFFSET_SPEC, scope);
                parts[2] = paint.radius;
                return ListUtils.toMutableList(parts);
            }
            case 25: {
                ResolverScope scope = (ResolverScope) obj;
                return ((ValueHolderB) obj2).value;
            }
            case 26: {
                ResolverScope scope = (ResolverScope) obj;
                return ((ValueHolderF) obj2).value;
            }
            case 27: {
                ResolverScope scope = (ResolverScope) obj;
                return ((ValueHolderO) obj2).value;
            }
            case 28: {
                ResolverScope scope = (ResolverScope) obj;
                return ((ValueHolderW) obj2).value;
            }
            default: {
                ResolverScope scope = (ResolverScope) obj;
                // The default also handles every variant above 28 and any negative variant.
                return ((ValueHolderX) obj2).value;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves unchanged; the RuntimeException
        // return type lets callers write throw sneakyThrow(e), so the compiler treats that branch
        // as ending.
        throw (T) thrown;
    }
}
