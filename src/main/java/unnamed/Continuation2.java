/*
 * A single callback whose behaviour depends on caseId, with left and right holding that case's two
 * captured values, cast to the case's types inside j. Cases cover several jobs: resource messages,
 * placing layout children, building a terminal WebView, registering and releasing listeners,
 * clipping a link's highlight path, merging link styles into text, and copying form values with
 * one field replaced. Several cases return a Wrapper or CleanupTask that holds the same captured
 * values, so a disposable scope can undo what the case set up. Cases that only perform an effect
 * return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * A single function object whose behaviour is chosen by caseId. What left and right hold depends
 * on the case.
 * Case 4 (a link's styles put into its text) is built by nothing.
 */
public final class Continuation2 implements vs0 {
    public final int caseId;
    public final Object left;
    public final Object right;

    public Continuation2(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.left = obj;
        this.right = obj2;
    }

    /**
     * Stores the accumulator in right and the emit callback in left, the reverse of the parameter
     * order, because case 16 reads them that way round.
     */
    public Continuation2(Accumulator accumulator, vs0 emit) {
        this.caseId = 16;
        this.right = accumulator;
        this.left = emit;
    }

    /**
     * The scope argument is not stored; only the range and the holder are kept for case 4.
     */
    public Continuation2(n73 scope, de range, ph1 holder) {
        this.caseId = 4;
        this.left = range;
        this.right = holder;
    }

    @Override
    public final Object j(Object p1) {
        switch (this.caseId) {
            case 0: {
                vs0 output = (vs0) this.left;
                Resources resources = (Resources) this.right;
                boolean online = ((Boolean) p1).booleanValue();
                // Only the offline state produces output; a true value returns without calling the
                // output callback.
                if (!online) {
                    String string = resources.getString(R.string.forgot_offline);
                    string.getClass();
                    output.j(string);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                x72 placeable = (x72) this.left;
                bv2 node = (bv2) this.right;
                w72 scope = (w72) p1;
                w72.p(scope, placeable, 0, 0, node.G, 4);
                return Unit.INSTANCE;
            }
            case 2: {
                // Builds the terminal view for an embedding factory: the bridge is exposed to page
                // scripts under the name "HN", and the created view is written into viewState
                // before it is returned, so other code can reach it.
                TerminalBridge bridge = (TerminalBridge) this.left;
                tu1 viewState = (tu1) this.right;
                Context context = (Context) p1;
                context.getClass();
                TerminalWebView terminalWebView = new TerminalWebView(context);
                terminalWebView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                terminalWebView.setBackgroundColor(ur.c0(ColorPalette.accentBlue));
                terminalWebView.getSettings().setJavaScriptEnabled(true);
                terminalWebView.getSettings().setDomStorageEnabled(true);
                terminalWebView.getSettings().setAllowFileAccess(false);
                terminalWebView.getSettings().setAllowContentAccess(false);
                terminalWebView.getSettings().setSupportZoom(false);
                terminalWebView.getSettings().setBuiltInZoomControls(false);
                terminalWebView.getSettings().setTextZoom(100);
                // Bit 2 of the application flags is the debuggable flag, so the mixed-content
                // setting changes only in debuggable builds.
                if ((context.getApplicationInfo().flags & 2) != 0) {
                    terminalWebView.getSettings().setMixedContentMode(0);
                }
                terminalWebView.setVerticalScrollBarEnabled(false);
                terminalWebView.setHorizontalScrollBarEnabled(false);
                // Mode 2 turns off the overscroll glow, matching the disabled scrollbars above.
                terminalWebView.setOverScrollMode(2);
                terminalWebView.addJavascriptInterface(bridge, "HN");
                terminalWebView.setWebViewClient(new WebClient());
                terminalWebView.loadUrl("https://appassets.androidplatform.net/term/index.html");
                viewState.setValue(terminalWebView);
                return terminalWebView;
            }
            case 3: {
                Subscriber subscriber = (Subscriber) this.left;
                tu1 state = (tu1) this.right;
                ((DisposableScope) p1).getClass();
                return new Wrapper(4, subscriber, state);
            }
            case 5: {
                n73 scope = (n73) this.left;
                de range = (de) this.right;
                ki2 layer = (ki2) p1;
                ee text = scope.b;
                k42 state = scope.a;
                j73 result = (j73) state.getValue();
                ee resultText;
                i73 input;
                // The highlight is built only when the laid-out text still matches scope.b; if the
                // layout result is missing or stale, path stays null and the layer is left
                // untouched.
                if (result != null && (input = result.a) != null) {
                    resultText = input.a;
                } else {
                    resultText = null;
                }
                m9 path = null;
                if (Equality.areEqual(text, resultText)) {
                    j73 currentResult = (j73) state.getValue();
                    if (currentResult != null) {
                        ht1 layout = currentResult.b;
                        de clamped = n73.c(range, currentResult);
                        if (clamped != null) {
                            int end = clamped.c;
                            int start = clamped.b;
                            path = currentResult.i(start, end);
                            tf2 firstBox = currentResult.b(start);
                            int lastIndex = end - 1;
                            tf2 lastBox = currentResult.b(lastIndex);
                            // x is the smaller left edge of the first and last boxes only when
                            // both ends sit on one line; across lines it is 0. For a one-line
                            // range with first box at x 10, y 20 and last box at x 40, the path is
                            // translated by (-10, -20).
                            float x = layout.d(start) == layout.d(lastIndex) ? Math.min(lastBox.a, firstBox.a) : 0.0f;
                            float y = firstBox.b;
                            // packs (x, y) and flips both signs to move the path back to the origin
                            long offset = ((((long) Float.floatToRawIntBits(x)) << 32)
                                    | (((long) Float.floatToRawIntBits(y)) & 0xffffffffL)) ^ 0x8000000080000000L;
                            Matrix matrix = path.d;
                            if (matrix == null) {
                                path.d = new Matrix();
                            } else {
                                matrix.reset();
                            }
                            Matrix translation = path.d;
                            translation.getClass();
                            translation.setTranslate(Float.intBitsToFloat((int) (offset >> 32)),
                                    Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                            Path shapePath = path.a;
                            Matrix transform = path.d;
                            transform.getClass();
                            shapePath.transform(transform);
                        }
                    }
                }
                if (path != null) {
                    m73 shape = new m73(path);
                    layer.p(shape);
                    layer.f(true);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                List beforeList = (List) this.left;
                List afterList = (List) this.right;
                w72 scope = (w72) p1;
                // Each list may be null independently; the before list carries fixed packed
                // offsets, while the after list asks its provider for an offset and falls back to
                // 0 when the provider is null.
                if (beforeList != null) {
                    int size = beforeList.size();
                    for (int i = 0; i < size; i++) {
                        k32 pair = (k32) beforeList.get(i);
                        w72.i(scope, (x72) pair.f, ((PackedPair) pair.g).packed);
                    }
                }
                if (afterList != null) {
                    int size = afterList.size();
                    for (int i = 0; i < size; i++) {
                        k32 pair = (k32) afterList.get(i);
                        x72 placeable = (x72) pair.f;
                        ks0 provider = (ks0) pair.g;
                        w72.i(scope, placeable, provider != null ? ((PackedPair) provider.a()).packed : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Context context = (Context) this.left;
                tu1 state = (tu1) this.right;
                ((DisposableScope) p1).getClass();
                StateUpdateReceiver receiver = new StateUpdateReceiver(context, state);
                // Both listeners write into the same state; the content observer gets a
                // main-looper Handler, so its callbacks arrive on the main thread.
                context.registerReceiver(receiver, new IntentFilter("android.os.action.POWER_SAVE_MODE_CHANGED"));
                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);
                SettingsObserver settingsObserver = new SettingsObserver(context, state, handler);
                context.getContentResolver()
                        .registerContentObserver(Settings.Global.getUriFor("animator_duration_scale"), false, settingsObserver);
                // The returned task holds the context, receiver and observer, so the scope's
                // disposal can reach both registrations.
                return new CleanupTask(context, receiver, settingsObserver, 3);
            }
            case 10: {
                eb3 parent = (eb3) this.left;
                eb3 child = (eb3) this.right;
                // Cases 10 and 12 add the child to one of the parent's lists before returning a
                // Wrapper with parent and child; case 11 returns its Wrapper without touching any
                // list.
                parent.k.add(child);
                return new Wrapper(6, parent, child);
            }
            case 11: {
                eb3 parent = (eb3) this.left;
                za3 entry = (za3) this.right;
                return new Wrapper(7, parent, entry);
            }
            case 12: {
                eb3 parent = (eb3) this.left;
                cb3 child = (cb3) this.right;
                parent.j.add(child);
                return new Wrapper(8, parent, child);
            }
            case 13:
                ((vs0) this.left).j(GithubSource.copy((GithubSource) this.right, null, null, (Integer) p1, 3));
                return Unit.INSTANCE;
            case 14: {
                vs0 block = (vs0) this.left;
                CronTrigger copy = (CronTrigger) this.right;
                // The new trigger is built from the passed text alone after f13.M0 with 120; the
                // captured trigger is only null-checked, so none of its other values reach the
                // callback.
                String text = (String) p1;
                text.getClass();
                String truncated = f13.M0(120, text);
                copy.getClass();
                block.j(new CronTrigger(truncated));
                return Unit.INSTANCE;
            }
            case 15: {
                po2 cache = (po2) this.left;
                kd3 key = (kd3) this.right;
                nd3 value = (nd3) p1;
                ef2 lock = (ef2) cache.g;
                // The store or remove runs under the cache's own lock object, so a value whose c()
                // is false removes the key instead of being stored.
                synchronized (lock) {
                    un1 entries = (un1) cache.h;
                    if (value.c()) {
                        entries.b(key, value);
                    } else {
                        entries.c(key);
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Accumulator finalState = (Accumulator) this.right;
                vs0 emit = (vs0) this.left;
                ((Long) p1).getClass();
                // Reads and zeroes pending before emitting, so each tick hands out the amount
                // gathered since the previous one; the Long tick value itself is only
                // null-checked.
                float pending = finalState.pending;
                finalState.pending = 0.0f;
                emit.j(Float.valueOf(pending));
                return Unit.INSTANCE;
            }
            case 17: {
                String description = (String) this.left;
                Float progress = (Float) this.right;
                wq2 root = (wq2) p1;
                root.getClass();
                uq2.d(root, description);
                // A null progress is reported as 0 inside a fixed 0 to 1 range.
                uq2.h(root, new RangeInfo(progress != null ? progress.floatValue() : 0.0f, new FloatRange(0.0f, 1.0f), 0));
                return Unit.INSTANCE;
            }
            case 18: {
                ServiceHolder voiceState = (ServiceHolder) this.left;
                Context context = (Context) this.right;
                if (((Boolean) p1).booleanValue()) {
                    voiceState.update(Granted.INSTANCE);
                } else {
                    // A denial carries true when the platform would not show a rationale, and
                    // false when a rationale is still expected.
                    boolean noRationale = !TailscaleHelpers.shouldShowMicRationale(context);
                    voiceState.update(new Denied(noRationale));
                }
                return Unit.INSTANCE;
            }
            case 19: {
                og1 owner = (og1) this.left;
                ServiceHolder voiceState = (ServiceHolder) this.right;
                ((DisposableScope) p1).getClass();
                // The listener is added to the owner's lifecycle, and the returned task keeps the
                // owner, listener and state together for disposal.
                LifecycleStateListener listener = new LifecycleStateListener(1, voiceState);
                owner.g().a(listener);
                return new CleanupTask(owner, listener, voiceState, 4);
            }
            case 20: {
                View v = (View) this.left;
                Context ctx = (Context) this.right;
                String selectedVoice = (String) p1;
                selectedVoice.getClass();
                String string = ctx.getString(R.string.voice_a11y_ready, selectedVoice);
                string.getClass();
                v.announceForAccessibility(string);
                return Unit.INSTANCE;
            }
            case 22: {
                vs0 onSubmit = (vs0) this.left;
                FileOutput fileOutput = (FileOutput) this.right;
                String text = (String) p1;
                text.getClass();
                // When f13.m0 accepts the text it is replaced by null, so the copy receives null;
                // otherwise the text passes through f13.M0 with 500 before the copy.
                if (f13.m0(text)) {
                    text = null;
                }
                onSubmit.j(FileOutput.copy(fileOutput, text != null ? f13.M0(500, text) : null, null, 5));
                return Unit.INSTANCE;
            }
            case 23: {
                vs0 output = (vs0) this.left;
                StepCondition condition = (StepCondition) this.right;
                String expr = (String) p1;
                expr.getClass();
                // Keeps the condition's name and replaces only its expression, after f13.M0 with
                // 200.
                String truncated = f13.M0(200, expr);
                String name = condition.name;
                List list = StepCondition.allowed;
                name.getClass();
                output.j(new StepCondition(name, truncated));
                return Unit.INSTANCE;
            }
            case 24: {
                LifecycleComposition composition = (LifecycleComposition) this.left;
                ContentFunction content = (ContentFunction) this.right;
                a40 owners = (a40) p1;
                // Does nothing once the composition is disposed.
                if (!composition.disposed) {
                    og1 owner = owners.d();
                    View view = owners.a;
                    Lifecycle lifecycle = owner.g();
                    composition.content = content;
                    // The first call attaches the composition as a lifecycle observer on the
                    // view's own looper, posting the work when called from another thread; later
                    // calls just push the new content, and only once the lifecycle has reached
                    // CREATED.
                    if (composition.composition == null) {
                        if (!Equality.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                            view.post(new ActionRunnable(7, composition, lifecycle));
                        } else {
                            composition.composition = lifecycle;
                            lifecycle.a(composition);
                        }
                    } else if (lifecycle.state.compareTo(LifecycleState.CREATED) >= 0) {
                        ((ComposeHostView) view).setContent(content);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                de range = (de) this.left;
                h42 flags = ((ph1) this.right).b;
                i53 target = (i53) p1;
                nh1 link = (nh1) range.a;
                o73 styles = link.a();
                ey2 baseStyle = styles != null ? styles.a : null;
                o73 current;
                ey2 merged;
                // Bits 1, 2 and 4 of the flags choose which of the link's three style slots take
                // part; each chosen slot is merged onto the style built so far, starting from the
                // link's base style.
                if ((flags.h() & 1) != 0 && (current = link.a()) != null) {
                    merged = current.b;
                } else {
                    merged = null;
                }
                if (baseStyle != null) {
                    merged = baseStyle.c(merged);
                }
                ey2 merged2;
                if ((flags.h() & 2) != 0 && (current = link.a()) != null) {
                    merged2 = current.c;
                } else {
                    merged2 = null;
                }
                if (merged != null) {
                    merged2 = merged.c(merged2);
                }
                ey2 extra = null;
                if ((flags.h() & 4) != 0) {
                    o73 last = link.a();
                    if (last != null) {
                        extra = last.d;
                    }
                }
                // With no earlier style, the extra style alone is used, which may be null.
                Object finalStyle = merged2 != null ? merged2.c(extra) : extra;
                wf2 flag = new wf2();
                ee text = target.a;
                SpanMapper mapper = new SpanMapper(flag, range, finalStyle, 1);
                text.getClass();
                ce builder = new ce(text);
                ArrayList annotations = builder.h;
                int size = annotations.size();
                // Each annotation is rebuilt through the mapper, and the rebuilt text replaces
                // target.b only after every annotation has been mapped.
                for (int i = 0; i < size; i++) {
                    de mapped = (de) mapper.j(((be) annotations.get(i)).a(Integer.MIN_VALUE));
                    annotations.set(i, new be(mapped.b, mapped.c, mapped.a, mapped.d));
                }
                target.b = builder.i();
                return Unit.INSTANCE;
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) this.left;
                eb3 parent = (eb3) this.right;
                // Starts a SuspendBlock for the parent in the given scope and returns immediately
                // with a Done value.
                ur.L(scope, null, new SuspendBlock(parent, null), 1);
                return new Done(3);
            }
            case 21: {
                CacheHolder holder = (CacheHolder) this.left;
                View view = (View) this.right;
                // Binds at once and returns a Wrapper with the holder and view.
                holder.bind(view);
                return new Wrapper(9, holder, view);
            }
            case 8: {
                List sequence = (List) this.left;
                Todo todo = (Todo) this.right;
                le1 lazyList = (le1) p1;
                lazyList.getClass();
                // Registers as many lazy items as the sequence holds, with key and content built
                // from the same captured list.
                lazyList.b(sequence.size(), new ItemKeyMapper(22, new SemanticsMerger(17), sequence), new Formatter(17, sequence),
                        new e30(2039820996, true, new ListItemComposable(sequence, todo, 1)));
                return Unit.INSTANCE;
            }
            default: {
                x72 placeable = (x72) this.left;
                ZIndexModifier node = (ZIndexModifier) this.right;
                ((w72) p1).g(placeable, 0, 0, node.zIndex);
                return Unit.INSTANCE;
            }
        }
    }
}
