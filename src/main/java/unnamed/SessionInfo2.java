/*
 * Runs one of many small deferred actions, picked by the kind number given at construction and
 * applied to two captured operands when invoke is called. The constructor only stores the three
 * values, and each branch casts fn1 and fn2 to the types it needs, so a kind must be paired with
 * operands of matching types or the cast fails. Most branches act for their side effects and
 * return the unit singleton. Others return a value: a packed position, a boolean, a registry
 * wrapper, a state holder, an HTTP call, a regex match or bounds. Kinds 0 to 28 have their own
 * branches, and any other kind, negatives included, reaches the default branch.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;

import com.pelritra.hypernova.R;

import java.net.Socket;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

public class SessionInfo2 implements Provider2 {
    /**
     * First operand, cast per branch; in most branches it is the object acted upon.
     */
    public final Object fn1;
    /**
     * Second operand, cast per branch; in most branches it supplies the data or argument for the
     * action.
     */
    public final Object fn2;
    /**
     * Selects the switch branch in invoke; fixed for the life of the instance.
     */
    public final int kind;

    public SessionInfo2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.fn1 = obj;
        this.fn2 = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        boolean z = false;
        Object obj = null;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Object obj2 = this.fn2;
        Object obj3 = this.fn1;
        switch (i) {
            case 0:
                // Takes the local position of the provider's layer relative to fn1's layer at
                // offset zero, rounds the packed vector and wraps it in a PackedPair.
                long packed = AppHelpers.roundPackedVector(((Layer) obj3).localPositionOf((Layer) ((Provider2) obj2).get2(), 0L));
                return new PackedPair(packed);
            case 1:
                t53 dispatcher = (t53) obj3;
                Event2 event2 = (Event2) obj2;
                dispatcher.onClick.invoke(event2);
                return unitSingleton;
            case 2:
                ActivityHolder activityHolder = (ActivityHolder) obj3;
                SavedMedia savedMedia = (SavedMedia) ((SaveOutcome) obj2);
                savedMedia.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(savedMedia.uri, savedMedia.mimeType);
                // Flag 1 is Android's FLAG_GRANT_READ_URI_PERMISSION. It is set on both the view
                // intent and the chooser so the chosen app can read the saved media's URI.
                intent.addFlags(1);
                Intent addFlags = Intent.createChooser(intent, null).addFlags(1);
                addFlags.getClass();
                // If no activity can handle the chooser, the failure goes to the holder as
                // ChooserResult.FAILED instead of propagating.
                try {
                    activityHolder.activity.startActivity(addFlags);
                } catch (ActivityNotFoundException unused) {
                    activityHolder.onResult(ChooserResult.FAILED);
                }
                return unitSingleton;
            case 3:
                ThemeTokens themeTokens = (ThemeTokens) obj3;
                themeTokens.borderColor.map((String) ((tu1) obj2).getValue());
                return unitSingleton;
            case 4:
                Ref ref = (Ref) obj3;
                // Stores the resolved value in the ref. Kind 6 repeats this exact step, so the two
                // kinds behave the same.
                ref.value = Equality.resolve((ModifierNode) obj2, ThemeHolder.defaultFactory);
                return unitSingleton;
            case 5:
                Ref ref2 = (Ref) obj3;
                ref2.value = ((ValueSource2) obj2).compute();
                return unitSingleton;
            case 6:
                Ref ref3 = (Ref) obj3;
                ref3.value = Equality.resolve((ModifierNode) obj2, ThemeHolder.defaultFactory);
                return unitSingleton;
            case 7:
                Mapper2 mapper2 = (Mapper2) obj3;
                Resources resources = (Resources) obj2;
                GlassesManager bridgeServer = GlassesManager.INSTANCE;
                // Settings are pushed before the pending-id set is read, so the message below
                // reflects the set as it stands after the push call returns.
                GlassesManager.pushSettings(new DispatchFunction(11));
                // A non-empty pending-id set selects glasses_guide_sent; an empty one selects
                // glasses_guide_offline.
                String string = resources.getString((((Collection) (Set) GlassesManager.pendingIds.getValue()).isEmpty() ^ true ? 1 : 0) != 0 ? R.string.glasses_guide_sent : R.string.glasses_guide_offline);
                string.getClass();
                mapper2.map(string);
                return unitSingleton;
            case 8:
                Flag flag = (Flag) obj3;
                by0 sourceNode = (by0) obj2;
                // The flag is true exactly when v.c has entries. The choice between Y0 and Z0
                // depends on a separate collection, t.i: Y0 runs when it is empty, otherwise Z0.
                flag.value = !sourceNode.v.c.isEmpty();
                if (sourceNode.t.i.isEmpty()) {
                    sourceNode.Y0();
                } else {
                    sourceNode.Z0();
                }
                return unitSingleton;
            case 9:
                ((Mapper2) obj3).map(((ItemHolder) obj2).item.text);
                return unitSingleton;
            case 10:
                ((InvalidationTracker) obj3).cancel((ModifierNode) obj2);
                return unitSingleton;
            case 11:
                AnimatedValueState animatedValueState = (AnimatedValueState) obj3;
                Provider2 provider2 = (Provider2) obj2;
                // Both values must exceed 0.5. For example, 0.6 and 0.7 yield true, while 0.6 and
                // 0.5 yield false because the comparison is strict.
                if (((Number) animatedValueState.getValue()).floatValue() > 0.5f && ((Number) provider2.get2()).floatValue() > 0.5f) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 12:
                ThemeTokens themeTokens2 = (ThemeTokens) obj3;
                ValuePair configHolder2 = (ValuePair) obj2;
                themeTokens2.motionTokens.invoke(configHolder2.first, configHolder2.second);
                return unitSingleton;
            case 13:
                ((ComposeFunction) obj3).invoke(((RunRecord) obj2).automationId, null, false);
                return unitSingleton;
            case 14:
                ChatPanelKt.openUrl((Context) obj3, ((LoginState) obj2).url);
                return unitSingleton;
            case 15:
                MainViewModel painter2 = (MainViewModel) obj3;
                painter2.connectTo((PairLink) obj2);
                return unitSingleton;
            case 16:
                Mapper2 mapper22 = (Mapper2) obj3;
                mapper22.map(obj2);
                return unitSingleton;
            case 17:
                ComposeConstants composeConstants = (ComposeConstants) obj3;
                Ref ref4 = (Ref) obj2;
                ModifierChain nodeChain = composeConstants.nodeChain;
                // The aggregate test skips the whole walk when no node in the chain carries kind
                // bit 8. After that, each chain node carrying the bit starts its own depth-first
                // pass over its delegates.
                if ((nodeChain.aggregateKinds & 8) != 0) {
                    for (ModifierNode modifierNode = nodeChain.head; modifierNode != null; modifierNode = modifierNode.child) {
                        if ((modifierNode.kindSet & 8) != 0) {
                            ModifierNode modifierNode3 = modifierNode;
                            ObjectVector objectFlow = null;
                            while (modifierNode3 != null) {
                                if (modifierNode3 instanceof SemanticsNode) {
                                    SemanticsNode focusAwareNode = (SemanticsNode) modifierNode3;
                                    // A providing node replaces ref4.value with a fresh ItemSource
                                    // marked present. Nodes visited later therefore build on the
                                    // newest source, and applyClip receives whatever ref4.value
                                    // holds at that moment.
                                    if (focusAwareNode.providesItem()) {
                                        ItemSource itemSource = new ItemSource();
                                        ref4.value = itemSource;
                                        itemSource.present = true;
                                    }
                                    if (focusAwareNode.requestsFlag()) {
                                        ((ItemSource) ref4.value).dirty = true;
                                    }
                                    focusAwareNode.applyClip((Receiver) ref4.value);
                                } else if ((modifierNode3.kindSet & 8) != 0 && (modifierNode3 instanceof DelegatingNode)) {
                                    DelegatingNode childHolderNode = (DelegatingNode) modifierNode3;
                                    // a single matching child is visited directly, further ones are queued
                                    int count = 0;
                                    ModifierNode modifierNode4 = childHolderNode.delegate;
                                    while (modifierNode4 != null) {
                                        if ((modifierNode4.kindSet & 8) != 0) {
                                            if (++count == 1) {
                                                modifierNode3 = modifierNode4;
                                            } else {
                                                if (objectFlow == null) {
                                                    objectFlow = new ObjectVector(new ModifierNode[16]);
                                                }
                                                if (modifierNode3 != null) {
                                                    objectFlow.add(modifierNode3);
                                                    modifierNode3 = null;
                                                }
                                                objectFlow.add(modifierNode4);
                                            }
                                        }
                                        modifierNode4 = modifierNode4.child;
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Reached for semantics nodes, for non-matching nodes, and for
                                // delegating nodes with zero or several matching children. The
                                // pass continues with the next queued node and ends when pop
                                // returns null.
                                modifierNode3 = Equality.pop(objectFlow);
                            }
                        }
                    }
                }
                return unitSingleton;
            case 18:
                ComponentRegistry componentRegistry = (ComponentRegistry) obj3;
                Listener3 listener3 = (Listener3) obj2;
                return new cf1(componentRegistry, kotlin.collections.MapsKt.emptyMap(), listener3);
            case 19:
                Socket socket = (Socket) obj3;
                Exchange exchange = (Exchange) obj2;
                // The limiter is read before the connection is handled, so the finally block can
                // always release this exchange's slot.
                ConnectionSlots connectionSlots = GlassesManager.connectionLimiter;
                try {
                    GlassesManager bridgeServer2 = GlassesManager.INSTANCE;
                    socket.getClass();
                    bridgeServer2.handleConnection(socket, exchange);
                } catch (OutOfMemoryError unused3) {
                    Log.w("LensBridge", "connection: out of memory, closed");
                } catch (Throwable unused5) {
                    // connection errors are dropped; the slot is released and the socket closed below
                } finally {
                    // The slot is released and the socket closed even after an out-of-memory error
                    // or any other throwable. A failure while closing is swallowed so it cannot
                    // mask the connection outcome.
                    connectionSlots.release(exchange);
                    try {
                        socket.close();
                    } catch (Throwable unused6) {
                    }
                }
                return unitSingleton;
            case 20:
                NameTable nameTable = (NameTable) obj3;
                String str = (String) ((tu1) obj2).getValue();
                // When the key is null, obj stays null and the state is created holding null.
                // Otherwise the state holds whatever the name table maps the key to.
                if (str != null) {
                    obj = (String) nameTable.names.get(str);
                } else {
                    nameTable.getClass();
                }
                return AwakeUiKt.createMutableState(obj);
            case 21:
                ApiClient apiClient = (ApiClient) obj3;
                kotlinx.coroutines.CompletableJob completion = (kotlinx.coroutines.CompletableJob) obj2;
                // The job completes only when the counter reads zero at this call. A non-zero
                // count leaves it untouched, so a later invocation must complete it.
                if (((AtomicCounter) apiClient.store).get() == 0) {
                    completion.complete();
                }
                return unitSingleton;
            case 22:
                SpeechRepository speechRepository = (SpeechRepository) obj3;
                PlayInfo track = (PlayInfo) obj2;
                Pairing pairing = speechRepository.config;
                LabeledSource labeledSource = ServerRegistry.forBaseUrl(pairing.baseUrl);
                OfflineQueue chatSessionStore = new OfflineQueue(5);
                // A trailing slash is trimmed from the label before the path is appended. For
                // example, label "base/" with playId 7 gives "base/v1/speech/plays/7/audio".
                chatSessionStore.setUrl(StringUtils.trimEnd(labeledSource.label, '/') + "/v1/speech/plays/" + track.playId + "/audio");
                chatSessionStore.setHeader("Authorization", "Bearer " + pairing.token);
                chatSessionStore.method("GET", null);
                Request httpRequest = chatSessionStore.build();
                // The client is built from a builder derived from the source's configuration. This
                // call gets a 60-second read timeout and a ping interval of zero seconds,
                // validated by checkDuration.
                HttpClientConfigBuilder newBuilder = labeledSource.config.newBuilder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                newBuilder.readTimeout(60L, timeUnit);
                timeUnit.getClass();
                newBuilder.pingInterval = HttpClientConfigBuilder.checkDuration("interval", 0L, timeUnit);
                HttpClientConfig httpClientConfig = new HttpClientConfig(newBuilder);
                // The call is only constructed here; the request is not executed by this branch.
                return new HttpCall(httpClientConfig, httpRequest, false);
            case 23:
                ((Mapper2) obj3).map(((AnnotatedValue) obj2).value);
                return unitSingleton;
            case 24:
                ((Mapper2) obj3).map(((DeviceEntry) obj2).name);
                return unitSingleton;
            case 25:
                ScatterSet scatterSet = (ScatterSet) obj3;
                kotlin.jvm.functions.Function1 composeCallback = (kotlin.jvm.functions.Function1) obj2;
                Object[] objArr = scatterSet.elements;
                long[] jArr = scatterSet.metadata;
                // The metadata array is read one long at a time. Each long covers eight element
                // slots, one byte per slot, so slot i4 of word i2 maps to elements index i2 * 8 +
                // i4.
                int length = jArr.length - 2;
                if (length >= 0) {
                    int i2 = 0;
                    while (true) {
                        long j = jArr[i2];
                        // A word for which the masked test equals the mask is skipped without
                        // examining its bytes.
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Before the last word, i2 - length is negative, its complement is
                            // non-negative and the shift gives 0, so all 8 slots are scanned. On
                            // the last word the difference is 0, ~0 is -1, the shift gives 1, and
                            // only 7 slots are scanned.
                            int i3 = 8 - ((~(i2 - length)) >>> 31);
                            for (int i4 = 0; i4 < i3; i4++) {
                                // A low byte below 128 marks a slot whose element is passed to the
                                // callback. Shifting right by 8 moves the next slot's byte into
                                // place.
                                if ((255 & j) < 128) {
                                    composeCallback.invoke(objArr[(i2 << 3) + i4]);
                                }
                                j >>= 8;
                            }
                            // Scanning fewer than 8 slots happens only on the last word, so the
                            // loop returns there instead of stepping past the end.
                            if (i3 != 8) {
                                return unitSingleton;
                            }
                        }
                        if (i2 == length) {
                            return unitSingleton;
                        }
                        i2++;
                    }
                }
                return unitSingleton;
            case 26:
                RegexPattern regexPattern = (RegexPattern) obj3;
                CharSequence charSequence = (CharSequence) obj2;
                regexPattern.getClass();
                charSequence.getClass();
                Matcher matcher = regexPattern.pattern.matcher(charSequence);
                matcher.getClass();
                // The search starts at index 0 of the input. What is returned when nothing matches
                // depends on findMatch.
                return HypernovaUiHelpers.findMatch(matcher, 0, charSequence);
            case 27:
                SelectionHost selectionHost = (SelectionHost) obj3;
                // The packed position is read from the tracked value before the handles are
                // checked. When the handles or the selection mode are null, the default position
                // from the existing comment is returned inside Bounds2.
                long j2 = ((x61) ((tu1) obj2).getValue()).a;
                Handles handles = selectionHost.getHandles();
                // NaN bits in both packed halves: no position
                long j3 = 9205357640488583168L;
                if (handles != null) {
                    SelectionMode selectionMode = selectionHost.getSelectionMode();
                    if (selectionMode != null) {
                        // Ordinal 0 measures against the start handle and ordinal 1 against the
                        // end handle. Ordinal 2 raises an illegal-state error for cursor mode, and
                        // any other ordinal goes to Errors.unreachable. If either of those calls
                        // returns, null is returned.
                        int ordinal = selectionMode.ordinal();
                        if (ordinal == 0) {
                            j3 = Equality.computePosition(selectionHost, j2, handles.start);
                        } else if (ordinal == 1) {
                            j3 = Equality.computePosition(selectionHost, j2, handles.end);
                        } else if (ordinal != 2) {
                            Errors.unreachable();
                            return obj;
                        } else {
                            Logger2.illegalState("SelectionContainer does not support cursor");
                            return obj;
                        }
                    }
                }
                return new Bounds2(j3);
            case 28:
                FlagOwner flagOwner = (FlagOwner) obj3;
                Provider2 callback = (Provider2) obj2;
                FlagHolder flagHolder = ActiveFlagStore.holder;
                Boolean enabled = Boolean.TRUE;
                FlagEntry flagEntry = new FlagEntry(flagOwner, enabled);
                // The active entry is published with enabled set to TRUE before the callback runs,
                // so the callback sees this owner as current. The entry is not reset afterwards.
                ActiveFlagStore.current.setValue(flagEntry);
                callback.get2();
                return unitSingleton;
            default:
                // Reached by every kind without its own case. The tab's title is passed to the
                // hover-colour mapper.
                ThemeTokens themeTokens3 = (ThemeTokens) obj3;
                TabMeta tabMeta = (TabMeta) obj2;
                themeTokens3.hoverColor.map(tabMeta.title);
                return unitSingleton;
        }
    }
}
