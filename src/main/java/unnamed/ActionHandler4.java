/*
 * Implements one Mapper2 whose map call runs one of many unrelated callbacks, chosen by the kind
 * fixed at construction. Each instance holds two captured objects, primary and secondary. For the
 * kind it holds, map casts them, together with its argument, to the types that case expects. The
 * case then updates shared state, dispatches an action, draws, copies a stream, builds list items
 * or returns a new object. Most cases return Unit.INSTANCE, while a few return a Boolean, a
 * PackedPair, a new handle or null. Every throwable from a case, checked or not, leaves map
 * unchanged through sneakyThrow.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * One Mapper2 whose behaviour is picked by kind. Each case casts primary, secondary and the
 * argument to its own types, so a kind paired with the wrong objects fails with
 * ClassCastException. Any kind outside 0 to 28 runs the default branch.
 */
public final class ActionHandler4 implements Mapper2 {
    /**
     * Selects the branch that map runs; the constructors accept any int without checking it.
     */
    public final int kind;
    /**
     * Captured objects whose expected types depend on kind; both are final, so a handler's
     * behaviour is fixed once it is built.
     */
    public final Object secondary;
    public final Object primary;

    /**
     * Takes its arguments in the order secondary, then primary, unlike the two-Object constructor;
     * primary must be a String here, which fits cases 0, 8, 9, 21, 28 and the default branch, all
     * of which cast primary to String.
     */
    public ActionHandler4(int kind, Object secondary, String primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public ActionHandler4(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Builds a kind-11 handler in which $mapper becomes primary and $value becomes secondary, the
     * two objects that case 11 casts to zt1 and bp2.
     */
    public ActionHandler4(kt1 this$0, zt1 $mapper, bp2 $value) {
        this(11, $mapper, $value);
    }

    @Override
    public final Object map(Object value) {
        // Wraps the whole switch, so any throwable, including a checked IOException from
        // openInputStream in case 15, is rethrown undeclared by the catch at the end.
        try {
            switch (kind) {
                case 0: {
                    String current = (String) primary;
                    tu1 $conn = (tu1) secondary;
                    String m = (String) value;
                    // Stores null when JvmPrimitive.q reports true for the current string and the
                    // new one m, and stores m otherwise.
                    $conn.setValue(JvmPrimitive.q(current, m) ? null : m);
                    return Unit.INSTANCE;
                }
                case 2: {
                    fc this$0 = (fc) primary;
                    ks0 $clampHeight = (ks0) secondary;
                    ki2 it = (ki2) value;
                    it.getClass();
                    // The height from $clampHeight is multiplied by the scale from this$0.d(); for
                    // example, a height of 200 with a scale of 1.5 passes 300 to it.c.
                    float scale = ((Number) this$0.d()).floatValue();
                    it.c(((Number) $clampHeight.a()).floatValue() * scale);
                    return Unit.INSTANCE;
                }
                case 4: {
                    Ref.ObjectRef lastKey = (Ref.ObjectRef) primary;
                    RouteProber service = (RouteProber) secondary;
                    ConnectionSnapshot s = (ConnectionSnapshot) value;
                    s.getClass();
                    // Example: state Running with isUp() true gives the key "Running/true", and a
                    // later "Running/true" is skipped.
                    String k = s.state + "/" + s.isUp();
                    // Logging happens only when the key state + "/" + isUp() changes, so the same
                    // state reported twice is logged once. The key is updated before logging.
                    if (!k.equals(lastKey.element)) {
                        lastKey.element = k;
                        // An up node is logged at level Ok, and any other node at Info.
                        FailureReason g = s.isUp()
                                ? FailureReason.Ok
                                : FailureReason.Info;
                        String description = NodeStatus.describe(s);
                        String detail = s.lastError;
                        // The error is appended after ": " only when lastError is non-null, so a
                        // null error leaves the message as "the built-in node is " plus the
                        // description.
                        final String m2 = "the built-in node is " + description
                                + (detail != null ? ": ".concat(detail) : "");
                        EventLog.enqueueWithDefaults(NetEventType.Node, g, RouteType.Tailscale, null, m2, 40);
                        // m3 is built without the error. It starts a new route only while the
                        // prober is not closed.
                        String m3 = "the built-in node is ".concat(NodeStatus.describe(s));
                        if (!service.closed) {
                            service.startRoute(m3);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    SaveableStateHolder this$0 = (SaveableStateHolder) primary;
                    Object params = secondary;
                    DisposableScope it = (DisposableScope) value;
                    // Drops the cached entry for params before handing back a new hp of kind 2
                    // bound to this$0 and params.
                    this$0.cache.remove(params);
                    return new hp(2, this$0, params);
                }
                case 6: {
                    ComponentRegistry this$0 = (ComponentRegistry) primary;
                    Listener3 $it = (Listener3) secondary;
                    Map values = (Map) value;
                    // Returns a new cf1 capturing the registry, the map passed in and the
                    // listener, without changing any state here.
                    return new cf1(this$0, values, $it);
                }
                case 3: {
                    g51 this$0 = (g51) primary;
                    e51 $call = (e51) secondary;
                    DisposableScope it = (DisposableScope) value;
                    // Registers the call through this$0.a.b, then sets the flag in this$0.b to
                    // true, before returning an hp of kind 1 for the same call.
                    this$0.a.b($call);
                    this$0.b.setValue(Boolean.TRUE);
                    return new hp(1, this$0, $call);
                }
                case 7: {
                    List boxedDegree = (List) primary;
                    rh1 this$0 = (rh1) secondary;
                    w72 $this$DrawBehind = (w72) value;
                    // A null result from ArrayUtils.l draws nothing.
                    ArrayList pairs = ArrayUtils.l(boxedDegree, this$0.a);
                    if (pairs != null) {
                        int size = pairs.size();
                        for (int i = 0; i < size; i++) {
                            k32 n = (k32) pairs.get(i);
                            // Each k32 supplies a color in f and an optional ks0 in g; a missing g
                            // draws at packed offset 0L, and otherwise the offset is the packed
                            // value of g.a().
                            x72 color = (x72) n.f;
                            ks0 translationX = (ks0) n.g;
                            w72.i($this$DrawBehind, color, translationX != null
                                    ? ((PackedPair) translationX.a()).packed
                                    : 0L);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    AgentSessionRepository $state = (AgentSessionRepository) secondary;
                    String $sessionId = (String) primary;
                    WSession it = (WSession) value;
                    it.getClass();
                    // Only sessions that need input and are not already tracked qualify.
                    boolean needsAttention = false;
                    // Any other state returns false without scanning the cache.
                    if (it.state.equals("needs_you")) {
                        needsAttention = true;
                        // The loop stops at the first pending approval of this session. An empty
                        // cache leaves the result true.
                        for (Object session : (Iterable) $state.getModelCache().values()) {
                            if (((ApprovalRequest) session).sessionId.equals($sessionId)) {
                                needsAttention = false;
                                break;
                            }
                        }
                    }
                    // The boolean is autoboxed, so callers receive a Boolean rather than Unit.
                    return needsAttention;
                }
                case 9: {
                    String packageName = (String) primary;
                    WebViewTask $tc = (WebViewTask) secondary;
                    Receiver $this$dispatch = (Receiver) value;
                    $this$dispatch.getClass();
                    // Hands the package name, and an r9 of kind 28 wrapping $tc, to
                    // ActionDispatcher.c on the receiver.
                    ActionDispatcher.c($this$dispatch, packageName, new r9(28, $tc));
                    return Unit.INSTANCE;
                }
                case 10: {
                    View view = (View) primary;
                    WebViewTask conn = (WebViewTask) secondary;
                    Bounds2 selection = (Bounds2) value;
                    // Constant 0 is HapticFeedbackConstants.LONG_PRESS. The feedback fires before
                    // conn runs.
                    view.performHapticFeedback(0);
                    conn.invoke();
                    return Unit.INSTANCE;
                }
                case 14: {
                    b32 segment = (b32) primary;
                    x72 chip = (x72) secondary;
                    w72 canvas = (w72) value;
                    float barHeightPx;
                    float textWidth;
                    // Both branches convert segment.t and segment.u through canvas.e0 in the same
                    // way; segment.x only chooses between w72.k and canvas.g, and the latter gets
                    // a trailing 0.0f.
                    if (segment.x) {
                        barHeightPx = canvas.e0(segment.t);
                        textWidth = canvas.e0(segment.u);
                        w72.k(canvas, chip, barHeightPx, textWidth);
                    } else {
                        barHeightPx = canvas.e0(segment.t);
                        textWidth = canvas.e0(segment.u);
                        canvas.g(chip, barHeightPx, textWidth, 0.0f);
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    ContentResolver contentResolver = (ContentResolver) primary;
                    Uri imageUri = (Uri) secondary;
                    OutputStream output = (OutputStream) value;
                    // The output stream is not closed here, so the caller keeps ownership of it.
                    InputStream input = contentResolver.openInputStream(imageUri);
                    if (input != null) {
                        try {
                            // Copies from input to output through n71.r, passing 65536 as the
                            // third argument.
                            n71.r(input, output, 65536);
                        } catch (Throwable e) {
                            // On failure, closeFinally gets the input and the throwable in the
                            // finally block, and then the throwable propagates. Only the success
                            // path reaches input.close().
                            try {
                                throw e;
                            } finally {
                                kotlin.io.CloseableKt.closeFinally(input, e);
                            }
                        }
                        input.close();
                        return Unit.INSTANCE;
                    }
                    // A null stream from the resolver logs "unreadable" and makes map return null
                    // instead of Unit.
                    Logger2.u("unreadable");
                    return null;
                }
                case 16: {
                    r61 $segments = (t61) primary;
                    // value is divided by 5, turned into an int by ArrayUtils.z and multiplied
                    // back by 5. FloatMath.s then receives it with $segments.f and $segments.g,
                    // and the delegate's current value, taken as a Mapper2, gets the result.
                    nz2 $onDurationChange$delegate = (tu1) secondary;
                    // Snap to a multiple of 5 inside the allowed range.
                    int secs = ArrayUtils.z((Float) value / 5.0f) * 5;
                    ((Mapper2) $onDurationChange$delegate.getValue())
                            .map(FloatMath.s(secs, $segments.f, $segments.g));
                    // Always reports true, boxed as a Boolean, once the snapped value has been
                    // handed on.
                    return true;
                }
                case 20: {
                    jf2 this$0 = (jf2) primary;
                    Throwable activeException = (Throwable) secondary;
                    Throwable it = (Throwable) value;
                    // Holds the lock on this$0.c, so storing e and moving the state to ShutDown
                    // happen together.
                    synchronized (this$0.c) {
                        if (activeException != null) {
                            if (it != null) {
                                // A cancellation is not attached to the active exception; any
                                // other non-null it is passed with activeException to Objects2.J.
                                if (it instanceof CancellationException) {
                                    it = null;
                                }
                                if (it != null) {
                                    Objects2.J(activeException, it);
                                }
                            }
                        } else {
                            activeException = null;
                        }
                        // With no active exception, e is set to null whatever it holds.
                        this$0.e = activeException;
                        qz2 state = this$0.u;
                        gf2 shutDown = gf2.ShutDown;
                        state.getClass();
                        state.i(null, shutDown);
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    String title = (String) primary;
                    kk2 errorCode = (kk2) secondary;
                    Receiver $this$dispatch = (Receiver) value;
                    $this$dispatch.getClass();
                    // Example: title "Upload failed" with errorCode.a "timeout" sends "Upload
                    // failed. timeout".
                    ActionDispatcher.d($this$dispatch,
                            title + ". " + errorCode.a);
                    return Unit.INSTANCE;
                }
                case 12: {
                    ot1 this$0 = (ot1) primary;
                    er2 manager = (er2) secondary;
                    // Appends an lt1 pairing the incoming value with the manager to this$0.c, with
                    // no check for an equal entry already present.
                    this$0.c.add(new lt1(value, manager));
                    return Unit.INSTANCE;
                }
                case 26: {
                    q02 root = (q02) primary;
                    tu1 this$sessionId = (tu1) secondary;
                    String profile = (String) value;
                    // The session id is cleared before the profile is handed to root.b.j.
                    this$sessionId.setValue(null);
                    root.b.j(profile);
                    return Unit.INSTANCE;
                }
                case 28: {
                    String $sessionId = (String) primary;
                    q02 $root = (q02) secondary;
                    String value_0 = (String) value;
                    // Forwards the captured session id and the new string to root.h.h.
                    $root.h.h($sessionId, value_0);
                    return Unit.INSTANCE;
                }
                case 18: {
                    g31 s = (g31) primary;
                    zs0 vm = (zs0) secondary;
                    le1 it = (le1) value;
                    Unit p = Unit.INSTANCE;
                    it.getClass();
                    // Adds items in a fixed order: the agents seam, the two agent entries, the
                    // providers seam and then the intro; each le1.a call passes 2 as its last
                    // argument.
                    le1.a(it, "agents-seam", n71.f, 2);
                    jo coder = new jo(s, 3);
                    le1.a(it, "agent-claude", new e30(-1394287578, true, coder), 2);
                    jo openai = new jo(s, 4);
                    le1.a(it, "agent-codex", new e30(-1952271641, true, openai), 2);
                    le1.a(it, "providers-seam", n71.g, 2);
                    // When ListUtils.x(s) is false, only the n71.h intro follows. Otherwise come
                    // the n71.i intro, one row per element of s.m0() with keys from fw1 and
                    // content types from i4, and then the add entry.
                    if (!ListUtils.x(s)) {
                        le1.a(it, "intro", n71.h, 2);
                    } else {
                        le1.a(it, "intro", n71.i, 2);
                        List ds = s.m0();
                        fw1 keyFn = new fw1(29);
                        int dsl = ds.size();
                        h4 keys = new h4(18, keyFn, ds);
                        i4 contentTypes = new i4(12, ds);
                        j4 row = new j4(ds, s, vm, 2);
                        // The row count comes from ds.size(), read before the call, and the row
                        // content is built by j4 from ds, s and vm.
                        it.b(dsl, keys, contentTypes, new e30(802480018, true, row));
                        bd0 addBtns = new bd0(14, vm);
                        le1.a(it, "add", new e30(668743466, true, addBtns), 2);
                    }
                    return p;
                }
                case 27: {
                    List $mcp = (List) primary;
                    Mapper2 $revealedNames = (Mapper2) secondary;
                    le1 it = (le1) value;
                    it.getClass();
                    om2 keyFn = new om2(27);
                    int mcpsl = $mcp.size();
                    // Follows the same pattern as the rows in case 18: one row per element of
                    // $mcp, keyed through om2 and typed through i4, with content from ed2, which
                    // also gets $revealedNames.
                    i4 keys = new i4(keyFn, $mcp);
                    i4 contentTypes = new i4(15, $mcp);
                    ed2 ng = new ed2($mcp, $revealedNames, 1);
                    it.b(mcpsl, keys, contentTypes, new e30(802480018, true, ng));
                    return Unit.INSTANCE;
                }
                case 22: {
                    fo2 observer = (fo2) primary;
                    ho2 floatEuler = (ho2) secondary;
                    ag0 it = (ag0) value;
                    // it.b flips the sign, so f is -1 when it holds and 1 otherwise.
                    float f = it.b ? -1.0f : 1.0f;
                    long worldPose = it.a;
                    // The argument passed to Bounds2.a, along with 0.0f and the packed worldPose,
                    // is 1 for a Horizontal orientation and 2 for any other.
                    long mirrored = floatEuler.d == ComposerConstants2Horizontal.Horizontal
                            ? Bounds2.a(0.0f, 1, worldPose)
                            : Bounds2.a(0.0f, 2, worldPose);

                    // The result of Bounds2.g for f and mirrored goes to observer.a with 1 as the
                    // first argument.
                    observer.a(1, Bounds2.g(f, mirrored));
                    return Unit.INSTANCE;
                }
                case 1: {
                    b90 this$0 = (b90) primary;
                    ks0 $fold = (ks0) secondary;
                    Density it = (Density) value;
                    it.getClass();
                    // The int from ArrayUtils.z is masked to its low 32 bits, so the PackedPair's
                    // upper half is zero, and a negative result such as -5 is stored as
                    // 4294967291. The input is this$0.f.h() minus the fold value minus it.E(1.0f).
                    return new PackedPair(ArrayUtils.z(this$0.f.h() - ((Number) $fold.a()).floatValue() - it.E(1.0f))
                            & 0xFFFFFFFFL);
                }
                case 13: {
                    ez1 eventChip = (ez1) primary;
                    x72 drawContext = (x72) secondary;
                    w72 drawBehind = (w72) value;
                    // The packed long is split into two ints, the upper 32 bits and the lower 32
                    // bits; for example, 0x0000000A00000014 gives 10 and 20. eventChip.u chooses
                    // between w72.n and w72.p, and the latter also gets null and 12.
                    long horizontalDp = ((PackedPair) eventChip.t.j(drawBehind)).packed;
                    if (eventChip.u) {
                        w72.n(drawBehind, drawContext, (int) (horizontalDp >> 32), (int) (horizontalDp & 0xFFFFFFFFL));
                    } else {
                        w72.p(drawBehind, drawContext, (int) (horizontalDp >> 32), (int) (horizontalDp & 0xFFFFFFFFL),
                                null, 12);
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    l40 $consumer = (l40) primary;
                    ou1 $onResponseUnknown = (ou1) secondary;
                    // The consumer always receives the value first; $onResponseUnknown is optional
                    // and is skipped when null.
                    $consumer.z(value);
                    if ($onResponseUnknown != null) {
                        $onResponseUnknown.a(value);
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    wa1 $d = (wa1) primary;
                    o92 $consumer$delegate = (o92) secondary;
                    MotionEvent event = (MotionEvent) value;
                    // Action code 0 is MotionEvent.ACTION_DOWN. Only a down event decides, from
                    // the consumer's Boolean, whether $d.g becomes Dispatching or NotDispatching;
                    // later events are passed on and their result is ignored.
                    if (event.getActionMasked() == 0) {
                        $d.g = ((Boolean) ((ob) $consumer$delegate.g()).j(event)).booleanValue()
                                ? n92.Dispatching
                                : n92.NotDispatching;
                    } else {
                        ((ob) $consumer$delegate.g()).j(event);
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    CoroutineScope scope = (CoroutineScope) primary;
                    f00 this$0 = (f00) secondary;
                    ee painter = (ee) value;
                    // Hands scope, null, a new fl1 of kind 14 bound to this$0 and painter, and 1
                    // to ur.L.
                    ur.L(scope, null, new fl1(this$0, painter, null, 14), 1);
                    return Unit.INSTANCE;
                }
                case 11: {
                    zt1 this$0 = (zt1) primary;
                    bp2 $fieldValue = (bp2) secondary;
                    vo2 it = (vo2) value;
                    // The range passed to kt1.n runs from 0 to the length of the string in
                    // it.f.a.a.g, covering the whole string.
                    kt1.n(this$0, $fieldValue, it, 0, it.f.a.a.g.length());
                    return Unit.INSTANCE;
                }
                case 24: {
                    cq2 this$0 = (cq2) primary;
                    Mapper2 $clipboardMenuCallback = (Mapper2) secondary;
                    bp2 it = (bp2) value;
                    // this$0.l(it) runs first, so the callback runs only after it has returned.
                    this$0.l(it);
                    $clipboardMenuCallback.map(it);
                    return Unit.INSTANCE;
                }
                case 25: {
                    cq2 this$0 = (cq2) primary;
                    Context $context = (Context) secondary;
                    k53 $this$obtainItems = (k53) value;
                    // obtainItems.a() is called both before and after the items are added.
                    $this$obtainItems.a();
                    gu1 items = $this$obtainItems.a;
                    boolean hasClipboardContent = this$0.h();

                    ep2 copyAction = new ep2(this$0, 5);
                    Resources res = $context.getResources();
                    eq2 copyItem = new eq2(copyAction, null, 0);
                    // The copy item is added only when this$0.h() is true.
                    if (hasClipboardContent) {
                        Object c = ur.n;
                        String string = res.getString(android.R.string.copy);
                        items.a(new t53(c, string, android.R.attr.actionModeCopyDrawable, copyItem));
                    }

                    // Starts true and turns false at the first selection whose non-empty text is
                    // not fully covered; an empty selection list, or selections whose texts are
                    // all empty, keep it true and hide select all.
                    boolean allCharactersAreSelected = true;
                    gq2 textFieldValue = this$0.a;
                    List selections = textFieldValue.c(this$0.j());
                    if (!selections.isEmpty()) {
                        int i0 = 0, size = selections.size();
                        while (i0 < size) {
                            qt1 charOffset = (qt1) selections.get(i0);
                            ee text = charOffset.d();
                            if (text.g.length() != 0) {
                                bp2 origin = (bp2) textFieldValue.a().e(charOffset.a);
                                // Example: a text of length 10 selected from 0 to 10 gives a span
                                // of 10 and stays covered, while a selection from 2 to 5 gives 3,
                                // clears the flag and shows select all. A selection with no bp2
                                // also counts as not covered.
                                if (origin == null || Math.abs(origin.a.b - origin.b.b) != text.g.length()) {
                                    allCharactersAreSelected = false;
                                    break;
                                }
                            }

                            i0++;
                        }
                    }

                    ep2 secondaryAction = new ep2(this$0, 6);
                    ep2 selectAllAction = new ep2(this$0, 7);
                    Resources res2 = $context.getResources();
                    eq2 selectAllItem = new eq2(selectAllAction, secondaryAction, 0);
                    if (!allCharactersAreSelected) {
                        Object p2 = ur.p;
                        String string = res2.getString(android.R.string.selectAll);
                        items.a(new t53(p2, string, android.R.attr.actionModeSelectAllDrawable, selectAllItem));
                    }

                    $this$obtainItems.a();
                    return Unit.INSTANCE;
                }
                case 29:
                default: {
                    o43 this$0 = (o43) secondary;
                    String intent = (String) primary;
                    Receiver $this$dispatch = (Receiver) value;
                    $this$dispatch.getClass();
                    // Does nothing unless this$0.c is true; then ActionDispatcher.j with true runs
                    // before ActionDispatcher.l with the intent string.
                    if (this$0.c) {
                        ActionDispatcher.j($this$dispatch, true);
                        ActionDispatcher.l($this$dispatch, intent);
                    }

                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable e) {
            // sneakyThrow rethrows e unchanged; the throw keyword only satisfies the compiler,
            // since the call never returns normally.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails, and the original throwable is thrown as it
        // is.
        throw (T) thrown;
    }
}
