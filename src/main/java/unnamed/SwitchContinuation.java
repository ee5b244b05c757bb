/*
 * Packs up to three captured objects and a case number into one vs0 callback, so many unrelated
 * UI, text-to-speech, scrolling, drawing and state-update callbacks can share a single class.
 * Three constructors fix caseIndex to 13, 0 or 11 and store their arguments in a set order; the
 * fourth takes caseIndex directly. Each call to j reads the three fields into locals, switches on
 * caseIndex, casts them and its argument to that case's types, and acts on them. No state is kept
 * between calls apart from what the captured objects themselves hold, so one instance can be
 * invoked any number of times.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.Unit;
import android.app.Application;
import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.textclassifier.TextClassification;

import com.pelritra.hypernova.R;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Holds up to three captured values and runs one of many callbacks, chosen by caseIndex. What
 * first, second and third hold depends on the case, so each case casts them and arg to its own
 * types. A caseIndex that does not match the captured types fails with ClassCastException inside
 * j. Cases 7, 15, 17, 18, 21 and 26 return a computed value; the rest return Unit.INSTANCE.
 */
public final class SwitchContinuation implements vs0 {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Chosen once at construction and never changed, so each instance always runs the same branch
     * of j.
     */
    public final int caseIndex;

    /**
     * Case 13, the fling-frame step. The fa0 argument is not stored; only the two FloatRef holders
     * and the se1 are kept.
     */
    public SwitchContinuation(Ref.FloatRef first, se1 second, Ref.FloatRef third, fa0 unused) {
        this.caseIndex = 13;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Case 0. The parameter order differs from field order: the second argument becomes third and
     * the third becomes second, which is what case 0 expects when it reads the view from second.
     */
    public SwitchContinuation(yg3 first, ComposeConstants third, yg3 second) {
        this.caseIndex = 0;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * General form used for every other case; the caller must pass objects whose types match what
     * the chosen branch casts them to.
     */
    public SwitchContinuation(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Case 11. The ce3 argument is dropped, and the v81 and fo2 go to second and third.
     */
    public SwitchContinuation(q60 first, ce3 unused, v81 second, fo2 third) {
        this.caseIndex = 11;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object j(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.caseIndex) {
            case 0: {
                // Draws an Android view into a Compose draw pass. Nothing happens when holder.g is
                // GONE; otherwise holder.D is true only for the duration of the draw and reset
                // right after.
                wb holder = (yg3) first;
                ComposeConstants layoutNode = (ComposeConstants) third;
                View view = (yg3) second;
                xw canvas = ((ih0) arg).J().o();
                if (holder.g.getVisibility() != View.GONE) {
                    holder.D = true;
                    OwnerView owner = layoutNode.owner;
                    v6 composeView;
                    if (owner instanceof v6) {
                        composeView = (v6) owner;
                    } else {
                        composeView = null;
                    }
                    // Drawing is skipped when the layout node's owner is not a v6, though holder.D
                    // is still set and cleared.
                    if (composeView != null) {
                        Canvas nativeCanvas = b6.a(canvas);
                        composeView.getAndroidViewsHandler$ui();
                        view.draw(nativeCanvas);
                    }
                    holder.D = false;
                }
                return unit;
            }
            case 1: {
                // Submitting text first hides the dialog and clears the selection, then hands the
                // text to the view model as a TextSubmitted event.
                ScreenViewModel viewModel = (ScreenViewModel) first;
                tu1 dialogVisible = (tu1) second;
                tu1 selection = (tu1) third;
                String text = (String) arg;
                dialogVisible.setValue(Boolean.FALSE);
                selection.setValue(null);
                viewModel.onEvent(new TextSubmitted(text));
                return unit;
            }
            case 2: {
                // Registers items.size() entries with scope.b, each with a key from ItemKeyLambda
                // over ItemIdSelector(17), a content type and AttachmentListContent, which gets
                // both onClick and onRemove.
                List items = (List) first;
                vs0 onClick = (vs0) second;
                vs0 onRemove = (vs0) third;
                le1 scope = (le1) arg;
                ItemIdSelector keySelector = new ItemIdSelector(17);
                int size = items.size();
                ItemKeyLambda key = new ItemKeyLambda(5, keySelector, items);
                ContentTypeLambda contentType = new ContentTypeLambda(1, items);
                AttachmentListContent content = new AttachmentListContent(items, onClick, onRemove, 1);
                scope.b(size, key, contentType, new e30(802480018, true, content));
                return unit;
            }
            case 3: {
                // Hides the dialog before passing onChange a copy of form in which only the text
                // argument is supplied; every other slot is passed as null.
                vs0 onChange = (vs0) first;
                PromptAction form = (PromptAction) second;
                tu1 dialogVisible = (tu1) third;
                String text = (String) arg;
                dialogVisible.setValue(Boolean.FALSE);
                onChange.j(PromptAction.copy$default(form, text, null, null, null, null, null, null, 126));
                return unit;
            }
            case 4: {
                // Combines the chosen date with the captured zone and label through
                // AutomationScreens.dateFilter and passes the result to onSelect.
                vs0 onSelect = (vs0) first;
                String label = (String) second;
                ZoneId zone = (ZoneId) third;
                LocalDate date = (LocalDate) arg;
                onSelect.j(AutomationScreens.dateFilter(zone, date, label));
                return unit;
            }
            case 5: {
                // Same flow as case 3 for a ContinueAction: hide the dialog, then report a copy
                // carrying the new text.
                vs0 onChange = (vs0) first;
                ContinueAction form = (ContinueAction) second;
                tu1 dialogVisible = (tu1) third;
                String text = (String) arg;
                dialogVisible.setValue(Boolean.FALSE);
                onChange.j(ContinueAction.copy$default(form, text, null, null, null, 14));
                return unit;
            }
            case 9: {
                // The request is resolved with the user's choice either way, but the confirmation
                // string is shown only when allowed is true; a denial produces no message.
                Worktree request = (Worktree) first;
                vs0 showMessage = (vs0) second;
                Context context = (Context) third;
                boolean allowed = (Boolean) arg;
                GlassesManager.INSTANCE.resolveRequest(request.id, allowed);
                if (allowed) {
                    String message = context.getString(R.string.glasses_allowed_now);
                    showMessage.j(message);
                }
                return unit;
            }
            case 11: {
                q60 node = (q60) first;
                v81 job = (v81) second;
                fo2 scrollScope = (fo2) third;
                // Flips the delta when node.v is false, lets the scroll logic consume it, then
                // flips the consumed amount back so it can be compared with the original delta.
                float delta = (Float) arg;
                float sign;
                if (node.v) {
                    sign = 1.0F;
                } else {
                    sign = -1.0F;
                }
                float scaled = sign * delta;
                ho2 logic = node.u;
                long offset = logic.e(logic.h(scaled));
                ho2 scopeLogic = scrollScope.a;
                float consumed = logic.g(logic.e(scopeLogic.c(scopeLogic.k, offset, 1))) * sign;
                // Stops the running animation when less was scrolled than asked. For example a
                // delta of 12.0 with only 5.0 consumed cancels job with a message quoting both
                // values; consuming 12.0 or more keeps it running.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                            + delta + ")";
                    CancellationException cancellation = new CancellationException(message);
                    cancellation.initCause(null);
                    job.d(cancellation);
                }
                return unit;
            }
            case 12: {
                // Draws a text field: at most one highlight, an optional clip, then the paragraph.
                // Nothing is drawn when manager.d() returns null.
                fv1 unspecifiedForeground = fv1.B;
                nf1 manager = (nf1) first;
                z63 value = (z63) second;
                bz1 offsetMapping = (bz1) third;
                ih0 drawScope = (ih0) arg;
                k73 layoutState = manager.d();
                if (layoutState != null) {
                    xw canvas = drawScope.J().o();
                    long selectionPreview = ((t73) manager.A.getValue()).a;
                    long deletionPreview = ((t73) manager.B.getValue()).a;
                    j73 layoutResult = layoutState.a;
                    ht1 paragraph = layoutResult.b;
                    i73 layoutInput = layoutResult.a;
                    f9 paint = manager.y;
                    long highlightColor = manager.z;
                    // Highlight priority: the selection preview wins, then the deletion preview,
                    // then the real selection in value.b. A range whose mapped start equals its
                    // end draws no highlight.
                    if (!t73.c(selectionPreview)) {
                        paint.e(highlightColor);
                        int start = offsetMapping.r(t73.f(selectionPreview));
                        int end = offsetMapping.r(t73.e(selectionPreview));
                        if (start != end) {
                            canvas.h(layoutResult.i(start, end), paint);
                        }
                    } else if (!t73.c(deletionPreview)) {
                        // The deletion preview uses the text's own color, or f10.b when that color
                        // is unspecified, scaled to 0.2 of its alpha; for an alpha of 1.0 that
                        // gives 0.2.
                        long textColor = layoutInput.b.b();
                        f10 color = new f10(textColor);
                        // 16 marks an unspecified color
                        if (textColor == 16L) {
                            color = null;
                        }
                        long baseColor;
                        if (color != null) {
                            baseColor = color.a;
                        } else {
                            baseColor = f10.b;
                        }
                        // text color at a fifth of its alpha
                        paint.e(f10.b(f10.d(baseColor) * 0.2F, baseColor));
                        int start = offsetMapping.r(t73.f(deletionPreview));
                        int end = offsetMapping.r(t73.e(deletionPreview));
                        if (start != end) {
                            canvas.h(layoutResult.i(start, end), paint);
                        }
                    } else if (!t73.c(value.b)) {
                        paint.e(highlightColor);
                        long selection = value.b;
                        int start = offsetMapping.r(t73.f(selection));
                        int end = offsetMapping.r(t73.e(selection));
                        if (start != end) {
                            canvas.h(layoutResult.i(start, end), paint);
                        }
                    }
                    int clip;
                    // Clips only when layoutResult.d() is true and layoutInput.f is not 3; the
                    // clip covers from the origin to the layout size stored in layoutResult.c.
                    if (layoutResult.d() && layoutInput.f != 3) {
                        clip = 1;
                    } else {
                        clip = 0;
                    }
                    if (clip != 0) {
                        long size = layoutResult.c;
                        long width = Float.floatToRawIntBits((int) (size >> 32));
                        tf2 bounds = q31.m(0L,
                                Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL | width << 32);
                        canvas.m();
                        xw.l(canvas, bounds);
                    }
                    ey2 style = layoutInput.b.a;
                    c63 decorationValue = style.m;
                    a73 foreground = style.a;
                    // Null decoration, shadow and draw style fall back to c63.b, wt2.d and pn0.q
                    // before drawing.
                    c63 decoration = decorationValue == null ? c63.b : decorationValue;
                    wt2 shadowValue = style.n;
                    wt2 shadow = shadowValue == null ? wt2.d : shadowValue;
                    j7 drawStyleValue = style.o;
                    j7 drawStyle = drawStyleValue == null ? pn0.q : drawStyleValue;
                    try {
                        // A foreground with a brush is drawn through paragraph.j with its alpha,
                        // or 1.0 for the unspecified foreground; otherwise paragraph.i gets a
                        // single color, f10.b when unspecified.
                        cv brush = foreground.b();
                        if (brush != null) {
                            paragraph.j(canvas, brush, foreground != unspecifiedForeground ? foreground.d() : 1.0F,
                                    shadow, decoration, drawStyle);
                        } else {
                            long foregroundColor;
                            if (foreground != unspecifiedForeground) {
                                foregroundColor = foreground.a();
                            } else {
                                foregroundColor = f10.b;
                            }
                            paragraph.i(canvas, foregroundColor, shadow, decoration, drawStyle);
                        }
                    } finally {
                        // Runs even when drawing throws, so the canvas.m() call made before
                        // clipping is always matched by canvas.j().
                        if (clip != 0) {
                            canvas.j();
                        }
                    }
                }
                return unit;
            }
            case 13: {
                Ref.FloatRef previousValue = (Ref.FloatRef) first;
                se1 scrollScope = (se1) second;
                Ref.FloatRef velocity = (Ref.FloatRef) third;
                rd animation = (rd) arg;
                // Per animation frame: the step is the change since the previous frame, and
                // scrollScope.a returns how much of it was used.
                float delta = ((Number) animation.e.getValue()).floatValue() - previousValue.element;
                float consumed = scrollScope.a(delta);
                // The previous value and velocity are updated before the stop check, so the next
                // frame measures from this frame and the caller can read the last velocity after
                // stopping.
                previousValue.element = ((Number) animation.e.getValue()).floatValue();
                velocity.element = ((Number) animation.a.b.j(animation.f)).floatValue();
                // More than half a pixel left over ends the animation. For example, a step of 10.0
                // with 9.2 consumed leaves 0.8, so animation.a() is called; 9.6 consumed leaves
                // 0.4 and the animation continues.
                if (Math.abs(delta - consumed) > 0.5F) {
                    animation.a();
                }
                return unit;
            }
            case 14: {
                m53 menu = (m53) first;
                Context context = (Context) second;
                y53 menuState = (y53) third;
                x60 builder = (x60) arg;
                // Walks the menu's components in order and adds one builder entry per t53 or z53;
                // an x53 adds n2.l, and any other component type is skipped.
                List components = menu.a;
                int size = components.size();
                for (int index = 0; index < size; index++) {
                    l53 component = (l53) components.get(index);
                    if (component instanceof t53) {
                        t53 item = (t53) component;
                        s label = new s(9, item);
                        e30 icon;
                        // An item whose c is 0 gets no icon; otherwise its icon is wrapped in a
                        // composable lambda.
                        if (item.c == 0) {
                            icon = null;
                        } else {
                            xa0 iconContent = new xa0(0, item);
                            icon = new e30(-1930700965, true, iconContent);
                        }
                        x60.b(builder, label, icon, new wa0(1, item, menuState), 6);
                    } else if (component instanceof z53) {
                        z53 classificationItem = (z53) component;
                        // Classification items need a Context and are left out when it is null.
                        if (context != null) {
                            int actionIndex = classificationItem.c;
                            TextClassification classification = classificationItem.b;
                            // A negative index means the classification's own label and icon;
                            // otherwise the RemoteAction at that index is used, and get throws if
                            // the index is past the end of the list.
                            if (actionIndex < 0) {
                                pt2 label = new pt2(5, classification);
                                Drawable drawable = classification.getIcon();
                                e30 icon;
                                if (drawable != null) {
                                    xa0 iconContent = new xa0(1, drawable);
                                    icon = new e30(-1123224187, true, iconContent);
                                } else {
                                    icon = null;
                                }
                                x60.b(builder, label, icon, new js2(3, context, classification), 6);
                            } else {
                                RemoteAction action = classification.getActions().get(actionIndex);
                                int primary = actionIndex == 0 ? 1 : 0;
                                pt2 label = new pt2(6, action);
                                e30 icon;
                                // The first action always shows its icon; later actions show one
                                // only when shouldShowIcon() is true.
                                if (primary == 0 && !action.shouldShowIcon()) {
                                    icon = null;
                                } else {
                                    xa0 iconContent = new xa0(2, action);
                                    icon = new e30(-1261173016, true, iconContent);
                                }
                                x60.b(builder, label, icon, new DispatchCallable(20, action), 6);
                            }
                        }
                    } else if (component instanceof x53) {
                        builder.a.add(n2.l);
                    }
                }
                return unit;
            }
            case 15: {
                BlockedState message = (BlockedState) first;
                DemoBackend controller = (DemoBackend) second;
                String text = (String) third;
                Session state = (Session) arg;
                String status;
                long timestamp;
                int mask;
                // A null message has no kind and takes the else branch. Only a "model" message
                // sets the waiting status; otherwise the status is cleared to null. Both branches
                // stamp the current time and store text, each with its own mask.
                if (Equality.areEqual(message != null ? message.kind : null, "model")) {
                    status = controller.context.getString(R.string.activity_waiting);
                    timestamp = System.currentTimeMillis();
                    mask = 2143288927;
                } else {
                    timestamp = System.currentTimeMillis();
                    mask = 2147483359;
                    status = null;
                }
                return Session.copy$default(state, null, null, text, null, status, timestamp, null, null, 0L, 0, null,
                        mask);
            }
            case 16: {
                DemoBackend controller = (DemoBackend) first;
                String key = (String) second;
                ChatMessage handle = (ChatMessage) third;
                // Drops the handle from the list stored under key. A missing key leaves everything
                // unchanged, and List.remove drops only the first matching entry.
                List handles = (List) controller.prompts.get(key);
                if (handles != null) {
                    handles.remove(handle);
                }
                return unit;
            }
            case 17: {
                DemoBackend controller = (DemoBackend) first;
                BlockedState message = (BlockedState) second;
                ConfigHolder2 toolCall = (ConfigHolder2) third;
                Session state = (Session) arg;
                Application application = ConnectionController.getApp();
                Account route = controller.getRoute();
                // toolName stays null when there is no tool call; the activity text is built from
                // the app, message, current route, tool name and tool call.
                String toolName = null;
                if (toolCall != null) {
                    toolName = toolCall.name;
                }
                return Session.copy$default(state, null, null, null, null,
                        ActivityText.buildActivityText(application, message, route, toolName, toolCall), 0L, null, null,
                        0L, 0, null, 2147483519);
            }
            case 18: {
                pq0 start = (pq0) first;
                cq0 owner = (cq0) second;
                vs0 onFound = (vs0) third;
                pq0 candidate = (pq0) arg;
                // Returns false when the search reached its own start, null after gh.o when it
                // reached the owner's root, and otherwise whatever onFound returns; a non-Boolean
                // result from onFound throws at the cast, and null at unboxing.
                boolean found = false;
                if (!Equality.areEqual(candidate, start)) {
                    if (Equality.areEqual(candidate, owner.c)) {
                        gh.o("Focus search landed at the root.");
                        return null;
                    }
                    found = (Boolean) onFound.j(candidate);
                }
                return found;
            }
            case 19: {
                Ref.FloatRef startValue = (Ref.FloatRef) first;
                nz2 offset = (nz2) second;
                Ref.FloatRef accumulated = (Ref.FloatRef) third;
                // Restarts tracking from the current offset with nothing accumulated; arg is not
                // used.
                startValue.element = ((Number) offset.getValue()).floatValue();
                accumulated.element = 0.0F;
                return unit;
            }
            case 20: {
                hc1 layerScope = (hc1) first;
                zw layerDrawScope = layerScope.f;
                fh0 layer = (fh0) second;
                vs0 block = (vs0) third;
                ih0 targetScope = (ih0) arg;
                // Makes layer current on layerScope.g and points the shared draw context at the
                // target scope's density, direction, canvas, size and layer while block runs. The
                // previous values are restored afterward.
                fh0 previousLayer = layerScope.g;
                layerScope.g = layer;
                xw canvas;
                cc0 savedDensity;
                LayoutDirection savedDirection;
                xw savedCanvas;
                long savedSize;
                rv0 savedLayer;
                // redirect the layer's draw context to the target scope while the block draws
                try {
                    cc0 density = targetScope.J().q();
                    LayoutDirection direction = targetScope.J().s();
                    canvas = targetScope.J().o();
                    long size = targetScope.J().t();
                    rv0 graphicsLayer = (rv0) targetScope.J().b;
                    savedDensity = layerDrawScope.g.q();
                    savedDirection = layerDrawScope.g.s();
                    savedCanvas = layerDrawScope.g.o();
                    savedSize = layerDrawScope.g.t();
                    lf drawContext = layerDrawScope.g;
                    savedLayer = (rv0) drawContext.b;
                    drawContext.O(density);
                    drawContext.P(direction);
                    drawContext.N(canvas);
                    drawContext.Q(size);
                    drawContext.b = graphicsLayer;
                    canvas.m();
                } catch (Throwable e) {
                    layerScope.g = previousLayer;
                    throw e;
                }
                try {
                    block.j(layerScope);
                } catch (Throwable e) {
                    try {
                        canvas.j();
                        lf drawContext = layerDrawScope.g;
                        drawContext.O(savedDensity);
                        drawContext.P(savedDirection);
                        drawContext.N(savedCanvas);
                        drawContext.Q(savedSize);
                        drawContext.b = savedLayer;
                        throw e;
                    } catch (Throwable restoreError) {
                        layerScope.g = previousLayer;
                        throw restoreError;
                    }
                }
                // Normal path: the canvas.m() made before block is paired with canvas.j(), then
                // the saved density, direction, canvas, size and layer are put back.
                try {
                    canvas.j();
                    lf drawContext = layerDrawScope.g;
                    drawContext.O(savedDensity);
                    drawContext.P(savedDirection);
                    drawContext.N(savedCanvas);
                    drawContext.Q(savedSize);
                    drawContext.b = savedLayer;
                } catch (Throwable e) {
                    layerScope.g = previousLayer;
                    throw e;
                }
                layerScope.g = previousLayer;
                return unit;
            }
            case 21: {
                og1 lifecycleOwner = (og1) first;
                LifecycleState targetState = (LifecycleState) second;
                vs0 onEvent = (vs0) third;
                // Adds a new kg1 observer to the lifecycle obtained from g(), then returns an oc
                // that holds the owner, observer and ref so the caller can later act on that
                // registration; arg is not used.
                ag2 observerRef = new ag2();
                kg1 observer = new kg1(targetState, observerRef, onEvent);
                lifecycleOwner.g().a(observer);
                return new oc(lifecycleOwner, observer, observerRef, 1);
            }
            case 22: {
                Set keys = (Set) first;
                ot1 scopeMap = (ot1) second;
                ag2 collected = (ag2) third;
                // Only keys present in the set are looked up; the stored value is either one er2
                // scope or an ou1 holding several, and both go into collected.f, a list created on
                // first use.
                if (keys.contains(arg)) {
                    Object entry = scopeMap.b.g(arg);
                    if (entry != null) {
                        if (entry instanceof ou1) {
                            ou1 scopes = (ou1) entry;
                            Object[] elements = scopes.b;
                            long[] metadata = scopes.a;
                            // With fewer than two metadata words nothing is collected. Slot i of
                            // group g is element g*8+i.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                // walk each group of eight slots, taking the occupied ones
                                while (true) {
                                    long slots = metadata[group];
                                    // A group is skipped only when every metadata byte has its
                                    // high bit set and its lowest bit clear; inside a group, a
                                    // byte below 128 marks a filled slot.
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Eight slots per group except the last, which scans
                                        // seven: with three metadata words lastGroup is 1, so
                                        // group 0 checks 8 slots and group 1 checks 7 and then
                                        // returns.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((0xffL & slots) < 128L) {
                                                er2 scope = (er2) elements[(group << 3) + slot];
                                                if (collected.f == null) {
                                                    collected.f = new ArrayList<>();
                                                }
                                                ((List) collected.f).add(scope);
                                            }
                                            slots >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            return unit;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        return unit;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            er2 scope = (er2) entry;
                            if (collected.f == null) {
                                collected.f = new ArrayList<>();
                            }
                            ((List) collected.f).add(scope);
                        }
                    }
                }
                return unit;
            }
            case 23: {
                Context context = (Context) first;
                Integer index = (Integer) second;
                tu1 editing = (tu1) third;
                String text = (String) arg;
                // Saves the edited prompt at index before clearing the editing state, so the
                // editor closes only after the update call returns.
                ChatQuickPrompts.updatePrompt(index, context, text);
                editing.setValue(null);
                return unit;
            }
            case 24: {
                String text = (String) first;
                String utteranceId = (String) second;
                DispatchRunnable callback = (DispatchRunnable) third;
                TextToSpeech speech = (TextToSpeech) arg;
                // Chunk length stays 100 below the engine limit but never under 500: a limit of
                // 4000 gives 3900, and a limit of 400 still gives 500.
                int maxLength = TextToSpeech.getMaxSpeechInputLength() - 100;
                if (maxLength < 500) {
                    maxLength = 500;
                }
                ArrayList chunks = new ArrayList<>();
                int next;
                // split into chunks under the engine limit, breaking at a sentence end or else at a space
                for (; text.length() > maxLength; text = text.substring(next)) {
                    char[] sentenceEnds = {'.', '!', '?', '\n'};
                    int searchFrom = maxLength - 1;
                    int sentenceEnd = f13.q0(text, sentenceEnds, searchFrom);
                    Integer sentenceBreak = sentenceEnd;
                    // A sentence end found at or before maxLength / 2 is rejected for a space, and
                    // with no usable space the text is cut at maxLength. With maxLength 500, an
                    // end at 420 gives a 421-character chunk; an end at 200 falls back to a space.
                    if (sentenceEnd <= maxLength / 2) {
                        sentenceBreak = null;
                    }
                    int breakIndex;
                    if (sentenceBreak != null) {
                        breakIndex = sentenceBreak;
                    } else {
                        int space = f13.p0(text, ' ', searchFrom, 4);
                        Integer spaceBreak = space;
                        if (space <= 0) {
                            spaceBreak = null;
                        }
                        breakIndex = spaceBreak != null ? spaceBreak.intValue() : maxLength;
                    }
                    // The break character stays in the chunk, and the remaining text starts just
                    // after it.
                    next = breakIndex + 1;
                    chunks.add(f13.O0(text.substring(0, next)).toString());
                }
                // The tail left once the loop ends becomes the last chunk unless f13.m0 returns
                // true for it.
                if (!f13.m0(text)) {
                    chunks.add(f13.O0(text).toString());
                }
                // The listener is set before speaking, and it gets the same utterance id and chunk
                // list.
                speech.setOnUtteranceProgressListener(new TtsDoneListener(utteranceId, chunks, callback));
                int size = chunks.size();
                int chunkIndex = 0;
                int position = 0;
                while (position < size) {
                    Object chunk = chunks.get(position);
                    position++;
                    int nextIndex = chunkIndex + 1;
                    if (chunkIndex < 0) {
                        j7.W();
                        throw null;
                    }
                    // the first chunk replaces the queue, the rest are appended
                    speech.speak((String) chunk, chunkIndex == 0 ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD,
                            null, utteranceId + "#" + chunkIndex);
                    chunkIndex = nextIndex;
                }
                return unit;
            }
            case 25: {
                // Passes first, the status title, value and status subtitle, in that order, with
                // ". " as the separator to y00.t0, and sets the result on semantics through uq2.d.
                String[] parts = new String[4];
                parts[0] = (String) first;
                StatusText status = (StatusText) second;
                String value = (String) third;
                wq2 semantics = (wq2) arg;
                parts[1] = status.title;
                parts[2] = value;
                parts[3] = status.subtitle;
                uq2.d(semantics, y00.t0(oh.z0(parts), ". ", null, null, null, 62));
                return unit;
            }
            case 27: {
                xs1 detector = (xs1) first;
                cp2 bounds = (cp2) second;
                wf2 consumed = (wf2) third;
                i92 change = (i92) arg;
                // When detector.f accepts the change's position within bounds, the change is
                // handled through a() and the shared flag is set; nothing here sets it back to
                // false.
                if (detector.f(change.c, bounds)) {
                    change.a();
                    consumed.f = true;
                }
                return unit;
            }
            case 28: {
                String initial = (String) first;
                TextFieldCallbacks callbacks = (TextFieldCallbacks) second;
                tu1 touched = (tu1) third;
                String text = (String) arg;
                // Any edit marks the field touched, but onValueChange runs only when the text
                // differs from initial: typing back to "abc" when initial is "abc" marks it
                // touched without a callback.
                StateHelpers.setBoolean(touched, true);
                if (!text.equals(initial)) {
                    callbacks.onValueChange.j(text);
                }
                return unit;
            }
            case 26: {
                // Here second is the key itself, and arg is not used.
                SavedMapHolder holder = (SavedMapHolder) first;
                SavedStateOwner entry = (SavedStateOwner) third;
                Object key = second;
                Object result = null;
                ListStore registry = holder.tracker;
                // A new key drops any stale value in holder.values, records the entry in the
                // tracker and returns an oc for that registration; a key already present is
                // reported through xh2.g and null is returned.
                if (!registry.contains(key)) {
                    holder.values.remove(key);
                    registry.put(key, entry);
                    result = new oc(holder, key, entry, 2);
                } else {
                    xh2.g("Key ", key, " was used multiple times ");
                }
                return result;
            }
            // Every caseIndex not listed above lands here: a computer's battery said (its name and level).
            case 10: {
                List source = (List) first;
                List items = (List) second;
                nz2 state = (nz2) third;
                le1 scope = (le1) arg;
                // An empty source adds one "empty" item first; items are still added afterward
                // with content types but no keys, so both can appear.
                if (source.isEmpty()) {
                    le1.a(scope, "empty", NodeApplier.emptyContent, 2);
                }
                int size = items.size();
                ContentTypeLambda contentType = new ContentTypeLambda(3, items);
                ListItemComposable content = new ListItemComposable(items, state, 0);
                scope.b(size, null, contentType, new e30(802480018, true, content));
                return unit;
            }
            case 6: {
                // Hides the dialog, then reports a copy of item with the new text; item must also
                // be a TitledItemData or the cast throws.
                vs0 onChange = (vs0) first;
                AskAction item = (AskAction) second;
                tu1 dialogVisible = (tu1) third;
                String text = (String) arg;
                dialogVisible.setValue(Boolean.FALSE);
                onChange.j(TitledItemData.copy$default((TitledItemData) item, text, null, null, 13));
                return unit;
            }
            case 7: {
                AutomationContext context = (AutomationContext) first;
                String key = (String) second;
                String value = (String) third;
                AccountName draft = (AccountName) arg;
                // Returns a copy of the draft whose step is rebuilt from the context, the draft's
                // action and trigger, and the captured key and value.
                return AccountName.copy(draft, null, false, false, null,
                        AutomationScreens.buildStep((ActionTarget) context, draft.action, draft.trigger, key, value), false, false, null,
                        null, null, false, 4079);
            }
            case 8: {
                vs0 onTextChange = (vs0) first;
                tu1 fieldValue = (tu1) second;
                tu1 lastText = (tu1) third;
                z63 value = (z63) arg;
                // Always stores the full field value, but reports the text only when it differs
                // from lastText; a change that keeps the same text, such as moving the cursor,
                // causes no callback.
                fieldValue.setValue(value);
                boolean unchanged = Equality.areEqual((String) lastText.getValue(), value.a.g);
                ee annotated = value.a;
                lastText.setValue(annotated.g);
                if (!unchanged) {
                    onTextChange.j(annotated.g);
                }
                return unit;
            }
            default: {
                // Builds the battery description from the device's macName and level using the
                // mac_battery_said string, and sets it on semantics.
                Resources resources = (Resources) first;
                Object[] formatArgs = new Object[2];
                MacInfo device = (MacInfo) second;
                String level = (String) third;
                wq2 semantics = (wq2) arg;
                formatArgs[0] = device.macName;
                formatArgs[1] = level;
                String description = resources.getString(R.string.mac_battery_said, formatArgs);
                uq2.d(semantics, description);
                return unit;
            }
        }
    }
}
