package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

/**
 * LambdaDispatcher's kinds that no file builds, moved out of LambdaDispatcher.j unchanged (Dec 15, 21:10): files build
 * a LambdaDispatcher with kinds 0, 18, 20, 21, 22 and 29 only, and these kinds stand on carried names that exist nowhere
 * else or only in another sense: 1 (Producer, t9, Collector), 4
 * (DdsVerifier, SessionVisibility), 11 (cp, j30, wa1, bp, oz1,
 * nz1) and 24 (the font resolver: dx, fg; a second copy of the build's font family resolver, FontResolverImpl). In
 * LambdaDispatcher these numbers fall to the switch's default. They wait here. Kind 16 (a path's outline drawn behind
 * the content, over SessionCookieSource), kind 6 (a layer moved and shrunk by a swipe) and kind 17 (a
 * pending request's snapshot removed as it ends) are back in LambdaDispatcher, as are 2 (a popup's anchor handed to its window:
 * PopupHost, PopupAnchor, Event, EmptyState), 7 (a custom accessibility
 * action: ProviderWrapper, ActionItem) 12 (a text field's new value handed on when it differs) and 19 (a
 * highlight drawn while hovered or pressed: HoverPressState), and 8 (a drag's start resets the velocity tracker vn1's
 * axes jg3), 9 (text inserted at a text field's selection: z63 is TextFieldValue there, four lines mended) and 23 (a
 * typeface request's cache entry released: FontRequest3 and Key2 are po2 and kd3 under the names the kind gives them).
 */
final class LambdaDispatcherPart2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    LambdaDispatcherPart2(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    public final Object j(Object obj) {
        int i = this.$r8$classId;
        Unit unitSingleton = Unit.INSTANCE;
        switch (i) {
            case 1:
                Producer this$02 = (Producer) this.f$0;
                t9 downstream = (t9) this.f$1;
                CoroutineScope scope = (CoroutineScope) obj;
                return new Collector(this$02, new ActionDispatcher3(0, downstream));
            case 4:
                CanvasNative nativeCanvas = (CanvasNative) this.f$0;
                tu1 isDragging = (tu1) this.f$1;
                String removedId = (String) obj;
                // A null id throws here, before the dragging flag or the canvas is touched.
                removedId.getClass();
                isDragging.setValue(Boolean.FALSE);
                nativeCanvas.finish();
                DdsVerifier ddsVerifier = SessionVisibility.lastRemovedId;
                SessionVisibility.lastRemovedAt.record(System.currentTimeMillis());
                SessionVisibility.lastRemovedId.setValue(removedId);
                return unitSingleton;
            case 11:
                cp this$07 = (cp) this.f$0;
                j30 reader = (j30) this.f$1;
                Event removedId2 = (Event) obj;
                wa1 ref = this$07.a;
                // ref is preferred. source is used only when ref is null, and when both are null
                // the branch logs and returns null instead of an hp.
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
                    // The listener joins the buffer's list before it is handed to wa1.c.
                    this_buffer.a.add(listener);
                    wa1.c(source.a(), listener);
                }
                return new hp(0, this$07, reader);
            case 24:
                ar0 resolver = (ar0) this.f$0;
                kd3 request = (kd3) this.f$1;
                vs0 onAsyncLoaded = (vs0) obj;
                fr0 adapter = resolver.d;
                o8 loader = resolver.a;
                hp0 fallback = resolver.f;
                adapter.getClass();
                Defaults4 family = request.a;
                Object fontResult;
                // Only dr0 families go through weight matching. Every other family leaves
                // fontResult null and falls through to the platform path below.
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
                        // An exact weight match is tried first and succeeds only when the
                        // requested style is 0.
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
                            if (style == 0) {
                                sameStyle.add(item);
                            }
                        }
                        // The style-filtered list replaces fonts only when it is non-empty.
                        // Otherwise all fonts remain candidates.
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle;
                        }
                        int belowNormal = weight.a(as0.g);
                        int targetWeight = weight.f;
                        if (belowNormal < 0) {
                            // Lighter than normal: prefer the closest lighter weight, else the closest heavier one
                            int candidateCount = fonts.size();
                            as0 lower = null;
                            as0 higher = null;
                            for (int i2 = 0; i2 < candidateCount; i2++) {
                                as0 candidate = ((uh2) fonts.get(i2)).b;
                                int candidateWeight = candidate.f;
                                // An exact weight ends the scan at once. For target 250 with
                                // weights 200 and 400, 200 is chosen; with only 400 and 600, 400
                                // is chosen.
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
                            if (lower == null) {
                                lower = higher;
                            }
                            matched = new ArrayList<>(fonts.size());
                            int matchCount = fonts.size();
                            for (int i2 = 0; i2 < matchCount; i2++) {
                                Object item = fonts.get(i2);
                                // Every font carrying the chosen weight is collected, but only the
                                // first one is loaded below.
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
                                // The closest heavier weight wins whenever one exists. The closest
                                // lighter one is used only when nothing heavier is present.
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
                                    // This pass considers only weights up to as0.h. Heavier fonts
                                    // are reached only through the second pass when the first pass
                                    // collects nothing.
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
                                if (matched.isEmpty()) {
                                    as0 lowerBound = as0.h;
                                    int aboveCount = fonts.size();
                                    as0 lower2 = null;
                                    as0 higher2 = null;
                                    for (int i2 = 0; i2 < aboveCount; i2++) {
                                        as0 candidate = ((uh2) fonts.get(i2)).b;
                                        // The second pass keeps only weights at or above as0.h.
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
                    if (matched.size() > 0) {
                        uh2 font = (uh2) matched.get(0);
                        font.getClass();
                        ef2 lock = (ef2) cache.c;
                        Object typeface;
                        cached: {
                            // The lock covers only the cache lookup. Loading runs unlocked, so two
                            // threads may load the same font, and the later write wins.
                            synchronized (lock) {
                                loader.getClass();
                                zh cacheKey = new zh(font);
                                // cache.a is consulted first, then cache.b. Any entry found,
                                // including one holding null, skips loading.
                                yh entry = (yh) ((un1) cache.a).a(cacheKey);
                                if (entry == null) {
                                    entry = (yh) ((nu1) cache.b).g(cacheKey);
                                }
                                if (entry != null) {
                                    typeface = entry.a;
                                    break cached;
                                }
                            }
                            try {
                                typeface = loader.b(font);
                            } catch (Exception loadError) {
                                // A load failure falls back to the request's fallback typeface,
                                // and that result is what gets cached.
                                typeface = fallback.j(request);
                            }
                            cache.getClass();
                            loader.getClass();
                            zh cacheKey = new zh(font);
                            synchronized ((ef2) cache.c) {
                                // A null result is recorded in cache.b, so the next lookup for
                                // this font skips loading and goes straight to the fallback.
                                if (typeface == null) {
                                    ((nu1) cache.b).m(cacheKey, new yh(null));
                                } else {
                                    ((un1) cache.a).b(cacheKey, new yh(typeface));
                                }
                            }
                        }
                        // A cached or loaded null still yields a typeface through the fallback.
                        Object loaded = typeface == null ? fallback.j(request) : typeface;
                        Object synthesized = dx.S(request.d, loaded, font, request.b, request.c);
                        pair = new k32(null, synthesized);
                    } else {
                        Object fallbackTypeface = fallback.j(request);
                        pair = new k32(null, fallbackTypeface);
                    }
                    List remaining = (List) pair.f;
                    Object initial = pair.g;
                    if (remaining == null) {
                        fontResult = new md3(initial, true);
                    } else {
                        lf asyncCache = adapter.a;
                        th loaderJob = new th(remaining, initial, request, asyncCache, onAsyncLoaded, loader);
                        ur.L(adapter.b, null, new fg(loaderJob, null, 8), 1);
                        fontResult = new ld3(loaderJob);
                    }
                }
                // The platform path serves only null or ga0 families. Any other family logs the
                // error and returns null.
                if (fontResult == null) {
                    resolver.e.getClass();
                    Defaults4 requestFamily = request.a;
                    md3 platformResult;
                    if (requestFamily != null && !(requestFamily instanceof ga0)) {
                        platformResult = null;
                    } else {
                        as0 requestWeight = request.b;
                        int requestStyle = request.c;
                        // DEFAULT and DEFAULT_BOLD are shared instances reused for the two plain
                        // cases. Otherwise style 1 requests italic at the exact numeric weight.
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
        }
        return unitSingleton;
    }
}
