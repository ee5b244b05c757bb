/*
 * Packs twenty-nine zero-argument actions into one callback type. The constructor stores a number
 * and an object. On each call, a() switches on that number, casts the object to the type the
 * chosen case needs, and runs it. Some cases compute and return a value. Others change the
 * object's state and return Unit.INSTANCE, or Boolean.TRUE in kinds 19 and 24.
 */
package unnamed;

import kotlin.Unit;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import java.util.concurrent.TimeUnit;

/** Zero-argument callback; {@code kind} selects which action runs on {@code target}. */
public final class DispatchCallable implements ks0 {
    /**
     * Cast on every call of a() to the type its kind's case expects, so it must match the kind
     * chosen at construction.
     */
    public final Object target;
    /**
     * Fixed at construction: 0 to 28 each select their own case, and any other value selects the
     * default case.
     */
    public final int kind;

    /**
     * Takes the kind first and the target second, the reverse of the field order.
     */
    public DispatchCallable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Side-effect cases return Unit.INSTANCE; any throwable, checked or not, leaves through rethrow
     * unchanged.
     */
    @Override
    public final Object a() {
        try {
            int i = this.kind;
            switch (i) {
                case 0: {
                    // A state that is an ny is hidden as null; any other state is returned as a
                    // zs1.
                    Object state = ((ey) this.target).v();
                    return (zs1) (!(state instanceof ny) ? state : null);
                }
                case 1:
                    // Returns the delegate's stored coroutineScope field without creating
                    // anything.
                    return ((NestedScrollDelegate) this.target).coroutineScope;
                case 2:
                    return ((zv1) this.target).Y0();
                case 3: {
                    HttpClientConfig httpClientConfig = ((LabeledSource) this.target).config;
                    HttpClientConfig httpClientConfig_defaultConfig = NetworkErrors.defaultConfig;

                    // This is an identity test, not equals. Only the very defaultConfig instance
                    // maps to the shared extendedConfig, and any other config gets a freshly built
                    // one on every call.
                    if (httpClientConfig == httpClientConfig_defaultConfig) {
                        return NetworkErrors.extendedConfig;
                    }

                    // The builder starts from the current config, so its other settings carry
                    // over; it gets limits of its own, and the read and write timeouts are set to 2 minutes.
                    HttpClientConfigBuilder httpClientConfigBuilder = httpClientConfig.newBuilder();
                    httpClientConfigBuilder.limits = new RequestLimits();
                    TimeUnit timeUnit = TimeUnit.MINUTES;
                    httpClientConfigBuilder.readTimeout(2L, timeUnit);
                    httpClientConfigBuilder.writeTimeout(2L, timeUnit);
                    return new HttpClientConfig(httpClientConfigBuilder);
                }
                case 4: {
                    sz1 presenterSource = (sz1) this.target;
                    // Each call wraps the source in a new PresenterHost, so two calls never return
                    // the same host.
                    return new PresenterHost(presenterSource);
                }
                case 5:
                    return t92.m((t92) this.target);
                case 6: {
                    vf2 dispatcher = (vf2) this.target;
                    // The field i is cleared before a() runs, not after, so whatever a() stores
                    // into it is still there once this call returns.
                    dispatcher.i = null;
                    // The section is ended on both the normal and the failing path, so a throw
                    // from a() leaves the trace balanced before it propagates.
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        dispatcher.a();
                        Unit unit = Unit.INSTANCE;
                        Trace.endSection();
                        return unit;
                    } catch (Throwable error) {
                        Trace.endSection();
                        throw error;
                    }
                }
                case 7: {
                    ql2 holder = (ql2) this.target;
                    mm2 converter = holder.f;
                    Object obj = holder.i;
                    // Converts the stored value with the holder's converter. An unset value is
                    // reported through gh.j and, if that returns, yields null.
                    if (obj != null) {
                        return converter.q(holder, obj);
                    }
                    gh.j("Value should be initialized");
                    return null;
                }
                case 8: {
                    SavedStateController registry = ((SavedStateOwner) this.target).savedStateRegistry;
                    if (registry != null) {
                        // Starts from an empty bundle built from no pairs, which the registry then
                        // fills with its saved state.
                        Bundle bundleOf = rw0.G(new k32[0]);
                        registry.F(bundleOf);
                        // An empty bundle becomes null, as does a missing registry, so callers get
                        // null whenever the registry wrote nothing.
                        if (bundleOf.isEmpty()) {
                            bundleOf = null;
                        }
                        return bundleOf;
                    }
                    return null;
                }
                case 9: {
                    LifecycleOwner owner = (LifecycleOwner) this.target;
                    // Registers an sf2 observer bound to this owner on the owner's own lifecycle;
                    // each call adds another observer.
                    owner.getLifecycle().addObserver(new sf2(0, owner));
                    return Unit.INSTANCE;
                }
                case 10: {
                    nn2 localNode = (nn2) this.target;
                    // Reads the value for key s22.a from the node. E keeps it as is, and F gets a
                    // new i8 copied from its fields a to d; both are null when there is no value.
                    j8 stateSnapshot = (j8) o71.z(localNode, s22.a);
                    localNode.E = stateSnapshot;
                    localNode.F = stateSnapshot != null ? new i8(stateSnapshot.a, stateSnapshot.b, stateSnapshot.c, stateSnapshot.d) : null;
                    return Unit.INSTANCE;
                }
                case 11:
                    // Hands back the target itself, uncast.
                    return this.target;
                case 12:
                    ((DispatchTask) this.target).invoke();
                    return Unit.INSTANCE;
                case 13: {
                    vt2 sizedNode = (vt2) this.target;
                    // Null when the size is unspecified or empty; otherwise f.b converts it.
                    return ((Size2) sizedNode.h.getValue()).packed != 9205357640488583168L && !Size2.isEmpty(((Size2) sizedNode.h.getValue()).packed) ? sizedNode.f.b(((Size2) sizedNode.h.getValue()).packed) : null;
                }
                case 14: {
                    px2 observableSet = (px2) this.target;
                    // Under lock g, flag c marks a pass in progress, so a call that re-enters on
                    // the same thread finds c set and skips the body. The outer loop repeats whole
                    // passes while c() keeps returning true.
                    do {
                        synchronized (observableSet.g) {
                            if (!observableSet.c) {
                                observableSet.c = true;
                                try {
                                    ObjectVector requestList = observableSet.f;
                                    Object[] entries = requestList.elements;
                                    int count = requestList.size;
                                    for (int index = 0; index < count; index++) {
                                        ox2 entry = (ox2) entries[index];
                                        ScatterSet scopes = entry.g;
                                        vs0 onChanged = entry.a;
                                        Object[] elements = scopes.elements;
                                        long[] metadata = scopes.metadata;
                                        // The metadata holds one control byte per slot, eight to
                                        // each long, and lastGroup is the index of the last word
                                        // the scan visits.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                // A word that fails this mask test is skipped whole.
                                                // A word that passes is read byte by byte, lowest
                                                // byte first.
                                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // Every word before lastGroup gives eight slots and
                                                    // lastGroup itself gives seven. With lastGroup 2,
                                                    // group 0 gives 8 - (~(-2) >>> 31) = 8 - 0 = 8, and
                                                    // group 2 gives 8 - (~0 >>> 31) = 8 - 1 = 7.
                                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < slots; slot++) {
                                                        // A control byte below 128 marks an occupied slot,
                                                        // and that slot's element is passed to the entry's
                                                        // onChanged.
                                                        if ((word & 0xffL) < 128L) {
                                                            onChanged.j(elements[(group << 3) + slot]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    // Only the last word yields fewer than eight slots,
                                                    // so this ends the scan right after that word.
                                                    if (slots != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Each entry's scopes are emptied after delivery, so the
                                        // same elements are not passed to onChanged again on a
                                        // later pass.
                                        scopes.clear();
                                    }
                                } catch (Throwable error) {
                                    // Resetting c before rethrowing lets a later call run a pass,
                                    // instead of finding one still marked in progress and
                                    // skipping.
                                    observableSet.c = false;
                                    throw error;
                                }
                                observableSet.c = false;
                            }
                        }
                    } while (observableSet.c());
                    return Unit.INSTANCE;
                }
                case 15:
                    ((AudioPlaybackTracker) this.target).stopWithReason("phone");
                    return Unit.INSTANCE;
                case 16: {
                    RevisionCounter counter = (RevisionCounter) this.target;
                    // Reads the count, adds one and writes the result back.
                    counter.setIntValue(counter.getIntValue() + 1);
                    return Unit.INSTANCE;
                }
                case 17: {
                    tc1 subcomposeLayoutState = ((z13) this.target).a();
                    ComposeConstants composeConstants = subcomposeLayoutState.f;
                    int childCount = composeConstants.children.size();
                    // Acts only when s differs from the current child count; otherwise the state
                    // is left untouched and Unit is returned.
                    if (subcomposeLayoutState.s != childCount) {
                        ListStore listStore = subcomposeLayoutState.k;
                        Object[] values = listStore.values;
                        long[] metadata = listStore.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // Same word-by-word scan as kind 14: every occupied value
                                        // in k is an lc1, and its d flag is set true.
                                        if ((255 & word) < 128) {
                                            ((lc1) values[(group << 3) + slot]).d = true;
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group != lastGroup) {
                                    group++;
                                } else {
                                    break;
                                }
                            }
                        }
                        // The layout node has no lookahead pass: it is asked to remeasure.
                        composeConstants.requestRemeasure();
                    }
                    return Unit.INSTANCE;
                }
                case 18:
                    ((View) this.target).performHapticFeedback(6);
                    return Unit.INSTANCE;
                case 19: {
                    h53 sessionHolder = (h53) this.target;
                    // Clears H and calls q31.H on the node, then asks its layout node to remeasure
                    // and invalidate. Returns Boolean.TRUE rather than Unit.
                    sessionHolder.H = null;
                    q31.H(sessionHolder);
                    CoreSupport.requireLayoutNode(sessionHolder).requestRemeasure();
                    CoreSupport.requireLayoutNode(sessionHolder).invalidate();
                    return Boolean.TRUE;
                }
                case 20: {
                    PendingIntent actionIntent = ((RemoteAction) this.target).getActionIntent();
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 34 on, the intent is sent with the options bundle from kw0.e
                    // applied to basic ActivityOptions. A cancelled intent is logged, not thrown.
                    if (sdkInt >= 34) {
                        try {
                            actionIntent.send(kw0.e(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
                        }
                    } else {
                        // Below API 34 the intent is sent without options; a cancelled intent is logged.
                        try {
                            actionIntent.send();
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    b63 textNode = (b63) this.target;
                    // A node whose s flag is false gets the fixed m53.b; otherwise bz0.A derives
                    // the result from the node.
                    if (!textNode.s) {
                        return m53.b;
                    }
                    return bz0.A(textNode);
                }
                case 22: {
                    f73 editor = (f73) this.target;
                    // Builds a new connection on the editor's view a for each call; false selects
                    // the non-full-editor mode of BaseInputConnection.
                    return new BaseInputConnection(editor.a, false);
                }
                case 23:
                    return new PackedPair(((u61) this.target).a());
                case 24: {
                    a83 drawNode = (a83) this.target;
                    // Same steps as kind 19, applied to field E of an a83 node.
                    drawNode.E = null;
                    q31.H(drawNode);
                    CoreSupport.requireLayoutNode(drawNode).requestRemeasure();
                    CoreSupport.requireLayoutNode(drawNode).invalidate();
                    return Boolean.TRUE;
                }
                case 25: {
                    k93 toggle = (k93) this.target;
                    // Passes the negation of R to S.j; R itself is not changed here.
                    toggle.S.j(!toggle.R);
                    return Unit.INSTANCE;
                }
                case 26: {
                    ActionHandler4 handler = (ActionHandler4) this.target;
                    // Takes this handler out of the shared TsnetManager.listeners collection.
                    TsnetManager.listeners.remove(handler);
                    return Unit.INSTANCE;
                }
                case 27: {
                    yf3 signal = (yf3) this.target;
                    Unit unit2 = Unit.INSTANCE;
                    // Writes Unit.INSTANCE into h and returns that same object.
                    signal.h.setValue(unit2);
                    return unit2;
                }
                case 28: {
                    // The terminal page was tapped (TerminalBridge.tapped): its view (the state Continuation2 2 sets)
                    // takes the focus and the keyboard.
                    View page = (View) ((State) this.target).getValue();
                    // Focus is requested first. Then a RunnableDispatcher of kind 15 over the page
                    // is run directly on the calling thread.
                    page.requestFocus();
                    new RunnableDispatcher(15, page).run();
                    return Unit.INSTANCE;
                }
                default:
                    // Every kind outside 0 to 28 lands here, so for those kinds the target must be
                    // a UserMessage; its text goes to n41.E.
                    return n41.E(((UserMessage) this.target).text);
            }
        } catch (Throwable thrown) {
            // This includes the ClassCastException thrown when a target does not fit its kind's
            // case.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
