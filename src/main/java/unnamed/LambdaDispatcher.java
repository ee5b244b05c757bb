/*
 * Single-argument callback that packs many unrelated small lambdas into one class. The constructor
 * stores an integer variant id and two captured objects, and j switches on that id to cast the
 * captures and the argument to the types that variant expects. Variants cover completion cleanup,
 * drawing and placement, text insertion and sentence capitalisation, session copies for a demo
 * backend, date-time assembly, and font resolution with weight matching, caching and platform
 * fallback. A dispatcher must be built with an id that matches its captured objects' types, or the
 * casts in j throw ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.graphics.Typeface;
import android.net.Uri;

import com.pelritra.hypernova.R;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final /* synthetic */ class LambdaDispatcher implements vs0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    /**
     * Ids 0 through 29 each have their own branch in j; any other id, negative or above 29,
     * reaches the default branch, which expects f$0 to be a by0 and f$1 an x72.
     */
    public /* synthetic */ LambdaDispatcher(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    /**
     * Fixed to variant 22; the backend argument is not kept.
     */
    public LambdaDispatcher(ApprovalOutcome reviewState, String str, DemoBackend demoBackend) {
        this.$r8$classId = 22;
        this.f$0 = reviewState;
        this.f$1 = str;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.$r8$classId;
        Unit unitSingleton = Unit.INSTANCE;
        switch (i) {
            case 0:
                CompositionHolder this$0 = (CompositionHolder) this.f$0;
                Interaction key = (Interaction) this.f$1;
                Throwable event = (Throwable) obj;
                // Used as a completion handler: the Throwable is ignored, and the captured
                // Interaction is emitted on every call.
                this$0.emit(key);
                return unitSingleton;
            case 3:
                ComposeConstants this$04 = (ComposeConstants) this.f$0;
                Modifier other = (Modifier) this.f$1;
                Modifier chainedPolicy = (Modifier) obj;
                // andThen is called on the incoming modifier with the captured one as its
                // argument, and the result replaces the stored modifier.
                this$04.setModifier(chainedPolicy.andThen(other));
                return unitSingleton;
            case 5:
                AttachRequest openView = (AttachRequest) this.f$0;
                tu1 mutableState = (tu1) this.f$1;
                boolean granted = ((Boolean) obj).booleanValue();
                // The pending Uri is read and the state is cleared before the permission result is
                // checked, so a denied request also discards it. Only a granted request with a
                // non-null Uri submits a one-element list with true.
                Uri uri = (Uri) mutableState.getValue();
                mutableState.setValue(null);
                if (granted && uri != null) {
                    openView.submit(ListUtils.toList(uri), true);
                }
                return unitSingleton;
            case 6:
                AnimatedValueState anim = (AnimatedValueState) this.f$0;
                RevisionCounter delta = (RevisionCounter) this.f$1;
                LayerProperties changeSelectionDisplayMode = (LayerProperties) obj;
                changeSelectionDisplayMode.getClass();
                changeSelectionDisplayMode.setTranslationX(((Number) anim.getValue()).floatValue());
                // translationX takes the raw animated value, while scaleZ shrinks as that value
                // approaches delta.maxValue(). The ratio is clamped to 0..1 and scaled by 0.85: a
                // value of 50 with a max of 100 gives 1 - 0.5 * 0.85 = 0.575, any value at or past
                // the max gives 0.15, and negative values give 1.0.
                changeSelectionDisplayMode.setScaleZ(1.0f - (FloatMath.clamp(((Number) anim.getValue()).floatValue() / delta.maxValue(), 0.0f, 1.0f) * 0.85f));
                return unitSingleton;
            case 10:
                vo this$06 = (vo) this.f$0;
                wo plan = (wo) this.f$1;
                hg2 widthEm = (hg2) obj;
                Unit unitSingleton2 = Unit.INSTANCE;
                // Calls b on this$06.t and Y(Unit) on plan.b, nulling each field afterwards. A
                // null field skips its call, so a second invocation finds both cleared and does
                // nothing.
                u83 job3 = this$06.t;
                if (job3 != null) {
                    job3.b();
                }
                this$06.t = null;
                d91 job4 = plan.b;
                if (job4 != null) {
                    job4.Y(unitSingleton2);
                }
                plan.b = null;
                return unitSingleton2;
            case 7:
                String label = (String) this.f$0;
                Provider2 provider2 = (Provider2) this.f$1;
                Receiver receiver = (Receiver) obj;
                receiver.getClass();
                // Wraps the provider with flag 0 and hands the receiver a list holding a single
                // ActionItem under the captured label.
                ProviderWrapper providerWrapper = new ProviderWrapper(provider2, 0);
                ActionDispatcher.dispatch(receiver, ListUtils.toList(new ActionItem(label, providerWrapper)));
                return unitSingleton;
            case 12:
                z63 interpolator = (z63) this.f$0;
                vs0 onTextFieldValueChange2 = (vs0) this.f$1;
                z63 newValue = (z63) obj;
                // The callback fires only when Equality.areEqual reports the values as different, so
                // resubmitting the same value does not notify again.
                if (!Equality.areEqual(interpolator, newValue)) {
                    onTextFieldValueChange2.j(newValue);
                }
                return unitSingleton;
            case 2:
                PopupHost this$03 = (PopupHost) this.f$0;
                PopupAnchor positionProvider = (PopupAnchor) this.f$1;
                Event event2 = (Event) obj;
                // The anchor is set before update is called. Unlike most variants, this one
                // returns a new EmptyState(0) instead of Unit.
                this$03.setPositionProvider(positionProvider);
                this$03.update();
                return new EmptyState(0);
            case 13:
                x72 offset = (x72) this.f$0;
                fr drawState2 = (fr) this.f$1;
                w72 offsetWriter = (w72) obj;
                w72.p(offsetWriter, offset, 0, 0, drawState2.t, 4);
                return unitSingleton;
            case 14:
                TintHazeColorEffect tint = (TintHazeColorEffect) this.f$0;
                DialShape arc = (DialShape) this.f$1;
                ih0 canvas = (ih0) obj;
                canvas.getClass();
                // ih0.Y is called with the tint's color and blend mode first, then ih0.K0 with the
                // arc, on the same canvas.
                ih0.Y(canvas, tint.color, 0L, 0L, 0.0f, tint.blendMode, 62);
                ih0.K0(canvas, arc, 0L, 0L, 0.0f, null, 6, 62);
                return unitSingleton;
            case 15:
                PathWrapper topLeftCornerRadius = (PathWrapper) this.f$0;
                DialShape handlerOf = (DialShape) this.f$1;
                DrawScope toStackManual = (DrawScope) obj;
                // The node's own content is drawn first, so whatever ih0.u paints with the path
                // and shape lands over it.
                toStackManual.drawContent();
                ih0.u(toStackManual, topLeftCornerRadius, handlerOf, 0.0f, null, 60);
                return unitSingleton;
            case 16:
                SessionCookieSource source2 = (SessionCookieSource) this.f$0;
                DialShape container = (DialShape) this.f$1;
                DrawScope chain = (DrawScope) obj;
                chain.drawContent();
                // Same order as variant 15, but the paint source is the captured source's
                // provider.
                ih0.u(chain, source2.provider, container, 0.0f, null, 60);
                return unitSingleton;
            case 17:
                PendingRequests outer = (PendingRequests) this.f$0;
                RequestSnapshot removedId3 = (RequestSnapshot) this.f$1;
                Throwable truncatedText2 = (Throwable) obj;
                // Completion handler: whether or not the Throwable is null, the snapshot is
                // removed from outer.requests.
                outer.requests.remove(removedId3);
                return unitSingleton;
            case 18:
                String text = (String) this.f$0;
                String corrected = (String) this.f$1;
                RegexMatch regex = (RegexMatch) obj;
                regex.getClass();
                // A match at offset 0 always gets capitalised. Otherwise the trimmed text before
                // it decides: non-empty text whose last character is not in ".!?:", newline or
                // "(" leaves corrected unchanged.
                if (regex.start != 0) {
                    String trim = StringUtils.trimEnd(text.substring(0, regex.start)).toString();
                    if (trim.length() != 0 && !StringUtils.contains(".!?:\n(", StringUtils.last(trim))) {
                        return corrected;
                    }
                }
                // Only the first character is upper-cased, using Locale.ROOT. For example, text
                // "Done. hello" with a match at 6 trims to "Done.", whose last character '.' is in
                // the set, so "hello" becomes "Hello". An empty replacement is returned unchanged.
                if (corrected.length() > 0) {
                    String substring3 = String.valueOf(corrected.charAt(0));
                    substring3.getClass();
                    Locale locale = Locale.ROOT;
                    String upperCase = substring3.toUpperCase(locale);
                    upperCase.getClass();
                    corrected = upperCase + corrected.substring(1);
                }
                return corrected;
            case 19:
                HoverPressState this$08 = (HoverPressState) this.f$0;
                DialShape shape = (DialShape) this.f$1;
                DrawScope intrinsicMeasureScope = (DrawScope) obj;
                intrinsicMeasureScope.drawContent();
                // The shape is painted over the content only while the state reports hovered or
                // pressed; otherwise just the content is drawn.
                if (((Boolean) this$08.isHovered.getValue()).booleanValue() || ((Boolean) this$08.isPressed.getValue()).booleanValue()) {
                    ih0.K0(intrinsicMeasureScope, shape, 0L, 0L, 0.0f, null, 0, 126);
                }
                return unitSingleton;
            case 20:
                LocalDate localDate = (LocalDate) this.f$0;
                ZoneId removedCount = (ZoneId) this.f$1;
                LocalTime localTime = (LocalTime) obj;
                localTime.getClass();
                // Combines the captured date and zone with the incoming time. ZonedDateTime.of
                // shifts a time that falls in a daylight-saving gap later by the gap's length, so
                // 02:30 on a one-hour spring-forward night becomes 03:30.
                return ZonedDateTime.of(localDate, localTime, removedCount);
            case 21:
                ConfigHolder2 source3 = (ConfigHolder2) this.f$0;
                DemoBackend demoBackend = (DemoBackend) this.f$1;
                Session it2 = (Session) obj;
                it2.getClass();
                String str2 = source3.id;
                ProviderModels metaCfg = source3.models;
                String str3 = metaCfg.defaultModel;
                // The config's default model wins when it is non-null; otherwise the session keeps
                // its own model.
                String str4 = str3 == null ? it2.model : str3;
                String string = demoBackend.resources.getString(R.string.activity_waiting);
                string.getClass();
                // The copy carries the new model, the localised waiting label, the current time
                // and the config id. Bits set in the 2143256159 mask make copy$default keep it2's
                // existing value for those parameters.
                return Session.copy$default(it2, null, null, str4, null, string, System.currentTimeMillis(), null, str2, 0L, 0, null, 2143256159);
            case 22:
                ApprovalOutcome focusTimestamp = (ApprovalOutcome) this.f$0;
                String gateProjectName = (String) this.f$1;
                Session it3 = (Session) obj;
                it3.getClass();
                ApprovalOutcome reviewState = ApprovalOutcome.Denied;
                // Denied leaves the session Idle with the "denied · waiting for you" label. Any
                // other outcome marks it Working with a command chosen by project name:
                // "s-auto-tests" shows "$ npm test", and everything else shows "$ git push origin
                // main".
                ActivityState activityState = (focusTimestamp == reviewState) ? ActivityState.Idle : ActivityState.Working;
                return Session.copy$default(it3, null, activityState, null, null,
                        focusTimestamp == reviewState ? "denied \u00b7 waiting for you"
                        : Equality.areEqual(gateProjectName, "s-auto-tests") ? "$ npm test" : "$ git push origin main",
                        System.currentTimeMillis(), null, null, 0L, 0, null, 2147483247);
            case 25:
                vs0 onToggle = (vs0) this.f$0;
                String toggleId = (String) this.f$1;
                boolean checked = ((Boolean) obj).booleanValue();
                // Forwards the switch as a SwitchChange that pairs the captured id with the new
                // checked state.
                onToggle.j(new SwitchChange(toggleId, checked));
                return unitSingleton;
            case 26:
                hw0 host = (hw0) this.f$0;
                jw callback = (jw) this.f$1;
                Throwable cause = (Throwable) obj;
                // Completion handler: the callback is removed from host.h whatever the cause.
                host.h.removeCallbacks(callback);
                return unitSingleton;
            case 27:
                yf2 firstStart = (yf2) this.f$0;
                yf2 lastEnd = (yf2) this.f$1;
                RegexMatch match = (RegexMatch) obj;
                // -1 in firstStart.f means "not yet set", so only the first match records its
                // start, while every match moves lastEnd.f to one past its last index. Matches at
                // 2..4 and 9..10 leave 2 and 11. Each match maps to an empty string.
                if (firstStart.f == -1) {
                    firstStart.f = match.range().getFirst();
                }
                lastEnd.f = match.range().getLast() + 1;
                return "";
            case 28:
                by0.Lists target = (by0.Lists) this.f$0;
                ag2 found = (ag2) this.f$1;
                ModifierNode node = (ModifierNode) obj;
                node.getClass();
                boolean keepSearching = true;
                by0 focusCandidate;
                if (node instanceof by0) {
                    focusCandidate = (by0) node;
                } else {
                    focusCandidate = null;
                }
                // Returns false once a node whose v is the target has been stored in found.f, and
                // true otherwise. If target is null, the first node that is not a by0 also
                // matches, and found.f is set to null.
                if ((focusCandidate != null ? focusCandidate.v : null) == target) {
                    found.f = focusCandidate;
                    keepSearching = false;
                }
                return keepSearching;
            case 29: {
                // a haze source's content, placed where the source is
                PointOffset placeable = (PointOffset) this.f$1;
                OffsetWriter.place(obj, placeable, 0, 0);
                return unitSingleton;
            }
            case 8:
                pl2 this$05 = (pl2) this.f$0;
                wf2 ended = (wf2) this.f$1;
                zy1 it = (zy1) obj;
                // Both tracker axes get the same reset: oh.y0 on their d, then e set to 0.
                // Afterwards c becomes 0 and ended.f false.
                vn1 tracker = (vn1) this$05.g;
                jg3 firstAxis = tracker.a;
                oh.y0(firstAxis.d);
                firstAxis.e = 0;
                jg3 secondAxis = tracker.b;
                oh.y0(secondAxis.d);
                secondAxis.e = 0;
                tracker.c = 0L;
                ended.f = false;
                return unitSingleton;
            case 9:
                vs0 changeSelectionDisplayMode2 = (vs0) this.f$0;
                tu1 textFieldState = (tu1) this.f$1;
                String insertedText = (String) obj;
                insertedText.getClass();
                // The current text is split at the two positions t73.f and t73.e derive from the
                // selection b, and the inserted piece goes between the two parts.
                long j = ((z63) textFieldState.getValue()).b;
                String substring = ((z63) textFieldState.getValue()).a.g.substring(0, t73.f(j));
                String substring2 = ((z63) textFieldState.getValue()).a.g.substring(t73.e(j));
                // A space is prepended to the insertion unless the text before it is empty or
                // f13.e0 accepts it with ' '.
                String str = (substring.length() <= 0 || f13.e0(' ', substring)) ? "" : " ";
                String concat = str.concat(insertedText);
                String joined = Helpers.concatThree(substring, concat, substring2);
                // Both selection ends go right after the inserted piece. For example, prefix "hi"
                // plus " ok" gives 2 + 3 = 5, so gz0.k(5, 5).
                int length = concat.length() + substring.length();
                long j2 = gz0.k(length, length);
                textFieldState.setValue(new TextFieldValue(joined, j2, 4));
                // The callback receives f13.M0(500, joined), not the raw joined text.
                changeSelectionDisplayMode2.j(f13.M0(500, joined));
                return unitSingleton;
            case 23:
                FontRequest3 fontRequest3 = (FontRequest3) this.f$0;
                Key2 key2 = (Key2) this.f$1;
                Throwable ex = (Throwable) obj;
                // Completion handler: the key is released whatever the Throwable is.
                fontRequest3.release(key2);
                return unitSingleton;
            case 1:
                Producer this$02 = (Producer) this.f$0;
                t9 downstream = (t9) this.f$1;
                CoroutineScope scope = (CoroutineScope) obj;
                // Pairs this producer with downstream wrapped in ActionDispatcher3 tagged 0. The
                // coroutine scope is not passed on.
                return new Collector(this$02, new ActionDispatcher3(0, downstream));
            case 4:
                CanvasNative nativeCanvas = (CanvasNative) this.f$0;
                tu1 isDragging = (tu1) this.f$1;
                String removedId = (String) obj;
                removedId.getClass();
                // The dragging flag is cleared and the canvas finished before the removal time and
                // id are written to SessionVisibility's shared state.
                isDragging.setValue(Boolean.FALSE);
                nativeCanvas.finish();
                DdsVerifier ddsVerifier = SessionVisibility.lastRemovedId;
                SessionVisibility.lastRemovedAt.record(System.currentTimeMillis());
                SessionVisibility.lastRemovedId.setValue(removedId);
                return unitSingleton;
            case 24:
                ar0 resolver = (ar0) this.f$0;
                kd3 request = (kd3) this.f$1;
                vs0 onAsyncLoaded = (vs0) obj;
                // Font resolution. A dr0 family is matched against its font list, loaded through a
                // cache, and wrapped. Otherwise a platform typeface is used for a null or ga0
                // family. If neither path applies, an error is logged and null is returned.
                fr0 adapter = resolver.d;
                o8 loader = resolver.a;
                hp0 fallback = resolver.f;
                adapter.getClass();
                Defaults4 family = request.a;
                Object fontResult;
                // Only a dr0 family goes through list matching; any other family leaves fontResult
                // null for the platform path below.
                if (!(family instanceof dr0)) {
                    fontResult = null;
                } else {
                    List fonts = ((dr0) family).g;
                    as0 weight = request.b;
                    int style = request.c;
                    ArrayList matched = new ArrayList<>(fonts.size());
                    int fontCount = fonts.size();
                    for (int i2 = 0; i2 < fontCount; i2++) {
                        Object item = fonts.get(i2);
                        // The first pass keeps fonts whose weight equals the requested one, and
                        // only when style is 0. For any other style this pass yields nothing.
                        if (((uh2) item).b.equals(weight) && style == 0) {
                            matched.add(item);
                        }
                    }
                    if (matched.isEmpty()) {
                        ArrayList sameStyle = new ArrayList<>(fonts.size());
                        int styleCount = fonts.size();
                        for (int i2 = 0; i2 < styleCount; i2++) {
                            Object item = fonts.get(i2);
                            ((uh2) item).getClass();
                            // This filter tests only the requested style, never the font. For
                            // style 0 it keeps every font; for other styles it keeps none, and
                            // fonts stays unchanged.
                            if (style == 0) {
                                sameStyle.add(item);
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle;
                        }
                        // The sign of weight.a(as0.g) picks the search. Negative takes the
                        // lighter-first search. Otherwise, a positive weight.a(as0.h) takes the
                        // heavier-first search, and anything else takes a search capped at as0.h.
                        int belowNormal = weight.a(as0.g);
                        int targetWeight = weight.f;
                        if (belowNormal < 0) {
                            // Lighter than normal: prefer the closest lighter weight, else the closest heavier one
                            int candidateCount = fonts.size();
                            as0 lower = null;
                            as0 higher = null;
                            // lower tracks the candidate with the largest f below the target, and
                            // higher the smallest f above it. A candidate with exactly the target
                            // f sets both and ends the scan.
                            for (int i2 = 0; i2 < candidateCount; i2++) {
                                as0 candidate = ((uh2) fonts.get(i2)).b;
                                int candidateWeight = candidate.f;
                                if (Equality.compare(candidateWeight, targetWeight) < 0) {
                                    if (lower == null || Equality.compare(candidateWeight, lower.f) > 0) {
                                        lower = candidate;
                                    }
                                } else {
                                    if (Equality.compare(candidateWeight, targetWeight) <= 0) {
                                        lower = candidate;
                                        higher = lower;
                                        break;
                                    }
                                    if (higher == null || Equality.compare(candidateWeight, higher.f) < 0) {
                                        higher = candidate;
                                    }
                                }
                            }
                            // Lacking a lighter candidate, the nearest heavier one is used. With a
                            // target of 300, f values 200 and 400 pick 200, while 400 and 700
                            // alone pick 400. An empty list leaves lower null, so matched stays
                            // empty.
                            if (lower == null) {
                                lower = higher;
                            }
                            matched = new ArrayList<>(fonts.size());
                            int matchCount = fonts.size();
                            for (int i2 = 0; i2 < matchCount; i2++) {
                                Object item = fonts.get(i2);
                                if (((uh2) item).b.equals(lower)) {
                                    matched.add(item);
                                }
                            }
                        } else {
                            as0 upperNormal = as0.h;
                            if (weight.a(upperNormal) > 0) {
                                // Heavier than medium: prefer the closest heavier weight, else the closest lighter one
                                int candidateCount = fonts.size();
                                as0 lower = null;
                                as0 higher = null;
                                for (int i2 = 0; i2 < candidateCount; i2++) {
                                    as0 candidate = ((uh2) fonts.get(i2)).b;
                                    int candidateWeight = candidate.f;
                                    if (Equality.compare(candidateWeight, targetWeight) < 0) {
                                        if (lower == null || Equality.compare(candidateWeight, lower.f) > 0) {
                                            lower = candidate;
                                        }
                                    } else {
                                        if (Equality.compare(candidateWeight, targetWeight) <= 0) {
                                            lower = candidate;
                                            higher = lower;
                                            break;
                                        }
                                        if (higher == null || Equality.compare(candidateWeight, higher.f) < 0) {
                                            higher = candidate;
                                        }
                                    }
                                }
                                // The heavier candidate wins when present. With a target of 600, f
                                // values 500 and 800 pick 800, while 300 and 500 alone pick 500.
                                if (higher != null) {
                                    lower = higher;
                                }
                                matched = new ArrayList<>(fonts.size());
                                int matchCount = fonts.size();
                                for (int i2 = 0; i2 < matchCount; i2++) {
                                    Object item = fonts.get(i2);
                                    if (((uh2) item).b.equals(lower)) {
                                        matched.add(item);
                                    }
                                }
                            } else {
                                // Between normal and medium: look up to medium first, then above it
                                int candidateCount = fonts.size();
                                as0 lower = null;
                                as0 higher = null;
                                for (int i2 = 0; i2 < candidateCount; i2++) {
                                    as0 candidate = ((uh2) fonts.get(i2)).b;
                                    // Only candidates whose f is at most as0.h's take part in this
                                    // pass; an exact match still ends the scan early.
                                    if (Equality.compare(candidate.f, upperNormal.f) <= 0) {
                                        int candidateWeight = candidate.f;
                                        if (Equality.compare(candidateWeight, targetWeight) < 0) {
                                            if (lower == null || Equality.compare(candidateWeight, lower.f) > 0) {
                                                lower = candidate;
                                            }
                                        } else {
                                            if (Equality.compare(candidateWeight, targetWeight) <= 0) {
                                                lower = candidate;
                                                higher = lower;
                                                break;
                                            }
                                            if (higher == null || Equality.compare(candidateWeight, higher.f) < 0) {
                                                higher = candidate;
                                            }
                                        }
                                    }
                                }
                                // The nearest heavier candidate up to as0.h wins when present,
                                // else the nearest lighter one.
                                if (higher != null) {
                                    lower = higher;
                                }
                                matched = new ArrayList<>(fonts.size());
                                int matchCount = fonts.size();
                                for (int i2 = 0; i2 < matchCount; i2++) {
                                    Object item = fonts.get(i2);
                                    if (((uh2) item).b.equals(lower)) {
                                        matched.add(item);
                                    }
                                }
                                // If nothing at or below as0.h matched, a second pass over
                                // candidates at or above as0.h picks the nearest heavier one, else
                                // the nearest lighter one.
                                if (matched.isEmpty()) {
                                    as0 lowerBound = as0.h;
                                    int aboveCount = fonts.size();
                                    as0 lower2 = null;
                                    as0 higher2 = null;
                                    for (int i2 = 0; i2 < aboveCount; i2++) {
                                        as0 candidate = ((uh2) fonts.get(i2)).b;
                                        if (lowerBound == null || Equality.compare(candidate.f, lowerBound.f) >= 0) {
                                            int candidateWeight = candidate.f;
                                            if (Equality.compare(candidateWeight, targetWeight) < 0) {
                                                if (lower2 == null || Equality.compare(candidateWeight, lower2.f) > 0) {
                                                    lower2 = candidate;
                                                }
                                            } else {
                                                if (Equality.compare(candidateWeight, targetWeight) <= 0) {
                                                    lower2 = candidate;
                                                    higher2 = lower2;
                                                    break;
                                                }
                                                if (higher2 == null || Equality.compare(candidateWeight, higher2.f) < 0) {
                                                    higher2 = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (higher2 != null) {
                                        lower2 = higher2;
                                    }
                                    matched = new ArrayList<>(fonts.size());
                                    int aboveMatchCount = fonts.size();
                                    for (int i2 = 0; i2 < aboveMatchCount; i2++) {
                                        Object item = fonts.get(i2);
                                        if (((uh2) item).b.equals(lower2)) {
                                            matched.add(item);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    lf cache = adapter.a;
                    k32 pair;
                    // Only the first matched font is used. A non-null yh found for its key in
                    // cache.a, or failing that in cache.b, is taken without loading, even when its
                    // stored typeface is null.
                    if (matched.size() > 0) {
                        uh2 font = (uh2) matched.get(0);
                        font.getClass();
                        ef2 lock = (ef2) cache.c;
                        Object typeface;
                        cached: {
                            synchronized (lock) {
                                loader.getClass();
                                zh cacheKey = new zh(font);
                                yh entry = (yh) ((un1) cache.a).a(cacheKey);
                                if (entry == null) {
                                    entry = (yh) ((nu1) cache.b).g(cacheKey);
                                }
                                if (entry != null) {
                                    typeface = entry.a;
                                    break cached;
                                }
                            }
                            // Loading runs outside the lock. If loader.b throws, fallback.j
                            // supplies the typeface instead.
                            try {
                                typeface = loader.b(font);
                            } catch (Exception loadError) {
                                typeface = fallback.j(request);
                            }
                            cache.getClass();
                            loader.getClass();
                            zh cacheKey = new zh(font);
                            // A null typeface is stored as yh(null) in cache.b and a real one in
                            // cache.a. Either way, the next request for this font finds an entry
                            // and skips loader.b while that entry remains.
                            synchronized ((ef2) cache.c) {
                                if (typeface == null) {
                                    ((nu1) cache.b).m(cacheKey, new yh(null));
                                } else {
                                    ((un1) cache.a).b(cacheKey, new yh(typeface));
                                }
                            }
                        }
                        // A null typeface, whether from the cache or from loading, is replaced by
                        // fallback.j before dx.S receives it together with the request's d, weight
                        // and style.
                        Object loaded = typeface == null ? fallback.j(request) : typeface;
                        Object synthesized = dx.S(request.d, loaded, font, request.b, request.c);
                        pair = new k32(null, synthesized);
                    } else {
                        Object fallbackTypeface = fallback.j(request);
                        pair = new k32(null, fallbackTypeface);
                    }
                    List remaining = (List) pair.f;
                    Object initial = pair.g;
                    // A null list yields an immediate md3 flagged true. Otherwise a th job is
                    // launched through ur.L on adapter.b, and ld3 wraps that job.
                    if (remaining == null) {
                        fontResult = new md3(initial, true);
                    } else {
                        lf asyncCache = adapter.a;
                        th loaderJob = new th(remaining, initial, request, asyncCache, onAsyncLoaded, loader);
                        ur.L(adapter.b, null, new fg(loaderJob, null, 8), 1);
                        fontResult = new ld3(loaderJob);
                    }
                }
                if (fontResult == null) {
                    resolver.e.getClass();
                    Defaults4 requestFamily = request.a;
                    md3 platformResult;
                    // The platform path serves only a null or ga0 family; any other family falls
                    // through to the error log and a null result.
                    if (requestFamily != null && !(requestFamily instanceof ga0)) {
                        platformResult = null;
                    } else {
                        as0 requestWeight = request.b;
                        int requestStyle = request.c;
                        // Style 0 with as0.j maps to Typeface.DEFAULT, and style 0 with as0.l maps
                        // to DEFAULT_BOLD. Every other pair is created from DEFAULT with
                        // requestWeight.f, italic only when style is 1.
                        Typeface platformTypeface = (requestStyle == 0 && Equality.areEqual(requestWeight, as0.j)) ? Typeface.DEFAULT
                                : (requestStyle == 0 && Equality.areEqual(requestWeight, as0.l)) ? Typeface.DEFAULT_BOLD
                                : Typeface.create(Typeface.DEFAULT, requestWeight.f, requestStyle == 1);
                        platformResult = new md3(platformTypeface, true);
                    }
                    if (platformResult != null) {
                        fontResult = platformResult;
                    } else {
                        Logger2.error("Could not load font");
                        fontResult = null;
                    }
                }
                return fontResult;
            case 11:
                cp this$07 = (cp) this.f$0;
                j30 reader = (j30) this.f$1;
                Event removedId2 = (Event) obj;
                // With ref set, wa1.c receives ref and reader.b. Otherwise an nz1 listener is
                // added to the buffer's list and passed with source.a(). With neither,
                // "Unreachable" is logged and null is returned instead of an hp.
                wa1 ref = this$07.a;
                if (ref != null) {
                    wa1.c(ref, reader.b);
                } else {
                    sz1 source = this$07.b;
                    if (source == null) {
                        Logger2.error("Unreachable");
                        return null;
                    }
                    bp this_buffer = reader.a;
                    this_buffer.getClass();
                    oz1 onHintVisibilityChanged = new oz1(this_buffer, null);
                    nz1 listener = new nz1(this_buffer, onHintVisibilityChanged);
                    this_buffer.a.add(listener);
                    wa1.c(source.a(), listener);
                }
                return new hp(0, this$07, reader);
            default:
                by0 focusNode = (by0) this.f$0;
                x72 placeable = (x72) this.f$1;
                w72 placementScope = (w72) obj;
                placementScope.getClass();
                // w72.p is used only when both focusNode.v.c and focusNode.t.j are non-empty.
                // Otherwise placementScope.g is called with 0, 0 and 0f.
                if (!focusNode.v.c.isEmpty() && !focusNode.t.j.isEmpty()) {
                    w72.p(placementScope, placeable, 0, 0, null, 12);
                } else {
                    placementScope.g(placeable, 0, 0, 0.0F);
                }
                return unitSingleton;
        }
    }
}
