/*
 * Holds five untyped fields whose meaning depends on the constructor used, so each method works
 * only on an instance built or filled for its role. The TextStorage constructor makes a persisted
 * chat queue: messages are parsed from JSON, ids marked in flight are kept in a set, a revision
 * counter is bumped on changes, and replaceMessages rewrites the whole queue to storage after
 * every edit. The int constructor with 5 prepares an HTTP request that build assembles, and any
 * other int makes a waiter registry whose atomic counter packs a waiter count and a generation.
 * Other constructors split annotated text into styled paragraphs, resolve a view model lazily, or
 * keep a map that pushes values to registered flags, while the caret methods read source as an
 * Android Layout.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import android.text.Layout;
import android.text.TextUtils;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.NonDisposableHandle;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OfflineQueue implements Tracked, Lazy {
    /**
     * Lock object for the waiter registry, TextStorage for the chat queue, parsed url for the
     * request, class reference for the view model, annotated text for paragraphs, value map for
     * the flag map, or a Layout for the caret methods.
     */
    public Object source;
    /**
     * Waiter counter, message list, headers builder, lazy min width, model factory provider, flag
     * map, or per-paragraph Bidi cache, depending on role.
     */
    public Object content;
    /**
     * Active waiter list, in-flight id set, request body, lazy max width, creation extras
     * provider, second flag map, or per-paragraph computed flags.
     */
    public Object extra;
    /**
     * Stored failure for the waiter registry, clock provider read by enqueue, HTTP method,
     * placeholder list, model store provider, or ascending paragraph end offsets for the caret
     * methods.
     */
    public Object setting;
    /**
     * Spare waiter list swapped in by drainWaiters, revision counter, request tags, paragraph
     * entries, cached view model, or reusable char buffer; header reads it as a map keyed by
     * lowercase header names.
     */
    public Object state;

    /**
     * Selector 5 prepares a request builder with method GET, empty headers and tags and no url
     * yet; any other value builds a waiter registry with a zeroed counter and two empty lists that
     * drainWaiters swaps.
     */
    public OfflineQueue(int i) {
        switch (i) {
            case 5:
                this.state = new LinkedHashMap();
                this.setting = "GET";
                this.content = new HeadersBuilder();
                return;
            default:
                this.source = new Object();
                this.content = new AtomicCounter(0);
                this.extra = new ObserverList();
                this.state = new ObserverList();
                return;
        }
    }

    /**
     * Only stores the class reference and the three providers; nothing is resolved until getValue
     * is first called.
     */
    public OfflineQueue(ClassReference classReference, Provider2 provider2, Provider2 provider22, Provider2 provider23) {
        this.source = classReference;
        this.setting = provider2;
        this.content = provider22;
        this.extra = provider23;
    }

    /**
     * The map is copied, so putValue never writes into the caller's map; a null map fails at once
     * on getClass, and state gets a ChangeHandler bound to this instance.
     */
    public OfflineQueue(Map map) {
        map.getClass();
        this.source = new LinkedHashMap(map);
        this.setting = new LinkedHashMap();
        this.content = new LinkedHashMap();
        this.extra = new LinkedHashMap();
        this.state = new ChangeHandler(2, this);
    }

    /**
     * A null read leaves the queue empty, and any parse failure is caught below and also yields an
     * empty queue instead of failing construction.
     */
    public OfflineQueue(TextStorage textStorage) {
        DefaultClock wallClock = DefaultClock.DEFAULT;
        this.source = textStorage;
        this.setting = wallClock;
        String read = textStorage.read();
        List list = EmptyList.INSTANCE;
        List messages = list;
        if (read != null) {
            Object result;
            try {
                // Entries that are not objects, or lack a non-empty id or session, are dropped one
                // at a time rather than rejecting the whole array.
                JSONArray jSONArray = new JSONArray(read);
                IndexRange range = RangeUtils.until(0, jSONArray.length());
                ArrayList arrayList = new ArrayList();
                Iterator it = range.iterator();
                while (((IndexIterator) it).hasMore) {
                    JSONObject optJSONObject = jSONArray.optJSONObject(((IndexIterator) it).nextInt());
                    ChatMessage chatMessage = null;
                    if (optJSONObject != null) {
                        String id = optJSONObject.optString("id");
                        id.getClass();
                        if (id.length() <= 0) {
                            id = null;
                        }
                        if (id != null) {
                            String session = optJSONObject.optString("session");
                            session.getClass();
                            if (session.length() <= 0) {
                                session = null;
                            }
                            if (session != null) {
                                JSONArray filesArray = optJSONObject.optJSONArray("files");
                                ArrayList files = null;
                                if (filesArray != null) {
                                    IndexRange fileRange = RangeUtils.until(0, filesArray.length());
                                    files = new ArrayList();
                                    Iterator it2 = fileRange.iterator();
                                    while (((IndexIterator) it2).hasMore) {
                                        JSONObject fileObject = filesArray.optJSONObject(((IndexIterator) it2).nextInt());
                                        FileAttachment messageFile = null;
                                        if (fileObject != null) {
                                            String path = fileObject.optString("path");
                                            path.getClass();
                                            if (path.length() <= 0) {
                                                path = null;
                                            }
                                            if (path != null) {
                                                // A missing name falls back to the text after the
                                                // last '/' of path, e.g. path "a/b/c.txt" gives
                                                // "c.txt"; a path without '/' is used whole.
                                                String name = fileObject.optString("name", StringUtils.substringAfterLast(path, '/', path));
                                                name.getClass();
                                                // An explicit JSON null keeps mime null, matching
                                                // how replaceMessages writes a missing mime as
                                                // JSONObject.NULL.
                                                String mime = fileObject.isNull("mime") ? null : fileObject.optString("mime");
                                                long size = fileObject.optLong("size");
                                                messageFile = new FileAttachment(size, path, name, mime);
                                            }
                                        }
                                        if (messageFile != null) {
                                            files.add(messageFile);
                                        }
                                    }
                                }
                                // A missing files array gives the shared empty list, while an
                                // array whose entries are all invalid gives an empty ArrayList.
                                List fileList = files == null ? list : files;
                                String text = optJSONObject.optString("text");
                                text.getClass();
                                long at = optJSONObject.optLong("at");
                                String cwd = optJSONObject.optString("cwd");
                                cwd.getClass();
                                // Empty cwd and mode become null, so the next write by
                                // replaceMessages omits those keys.
                                String cwdOrNull = cwd.length() > 0 ? cwd : null;
                                String mode = optJSONObject.optString("mode");
                                mode.getClass();
                                String modeOrNull = mode.length() > 0 ? mode : null;
                                // An absent ended reads as false, matching replaceMessages, which
                                // writes the key only when it is true.
                                boolean ended = optJSONObject.optBoolean("ended");
                                chatMessage = new ChatMessage(id, session, text, fileList, at, cwdOrNull, modeOrNull, ended);
                            }
                        }
                    }
                    if (chatMessage != null) {
                        arrayList.add(chatMessage);
                    }
                }
                // Sorting happens only here on load; enqueue later appends at the end without
                // sorting again.
                result = CollectionUtils.sortedWith(arrayList, new SortComparator(3));
            } catch (Throwable th) {
                result = new ResultFailure(th);
            }
            // A ResultFailure means the JSON could not be read, so messages keeps the empty list.
            if (!(result instanceof ResultFailure)) {
                messages = (List) result;
            }
        }
        this.content = messages;
        // The in-flight set is not persisted, so no loaded message starts as in flight.
        this.extra = new HashSet();
        this.state = new RevisionCounter(0);
    }

    /**
     * Sweeps the sorted paragraph-style annotations with a stack to cut the text into
     * non-overlapping pieces, fills gaps with the base paragraph style, then builds one
     * ParagraphBuilder per piece with its spans and placeholders re-based to the piece start.
     */
    public OfflineQueue(AnnotatedString annotatedString, TextStyle2 textStyle2, List list, Density density, Density2 density2, boolean z) {
        this.source = annotatedString;
        this.setting = list;
        // Both widths are lazy: InitializerLambda, given this instance, computes each value on
        // first access only.
        this.content = StringResources.lazy(new InitializerLambda(this, 0));
        this.extra = StringResources.lazy(new InitializerLambda(this, 1));
        ParagraphStyle paragraphStyle = textStyle2.paragraphStyle;
        AnnotatedString annotatedString2 = ParagraphUtils.EMPTY;
        List list2 = annotatedString.annotations;
        String str = annotatedString.text;
        List collection = EmptyList.INSTANCE;
        List sortedWith = collection;
        if (list2 != null) {
            // The sweep depends on the order this comparator gives; a null annotation list is
            // treated as empty.
            sortedWith = CollectionUtils.sortedWith(list2, new StateDefaults(8));
        }
        ArrayList arrayList = new ArrayList();
        // The stack holds open styles with the innermost last, and i is the offset up to which
        // pieces have been emitted.
        SpanStack spanStack = new SpanStack();
        int size = sortedWith.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            Span span = (Span) sortedWith.get(i2);
            // Each annotation's style is merged over the base paragraph style before it is pushed
            // or compared.
            Span withRange = Span.withRange(span, paragraphStyle.merge((ParagraphStyle) span.value), 0, 14);
            Object obj2 = withRange.value;
            int i3 = withRange.end;
            int i4 = withRange.start;
            // Before the next annotation begins, close the gap: if the top style reaches past the
            // new start, emit up to that start; otherwise emit to its end and pop every style that
            // ends there.
            while (i < i4 && !spanStack.isEmpty()) {
                Span span2 = (Span) spanStack.last();
                if (i4 < span2.end) {
                    arrayList.add(new Span(span2.value, i, i4));
                    i = i4;
                } else {
                    int i5 = span2.end;
                    arrayList.add(new Span(span2.value, i, i5));
                    i = span2.end;
                    while (true) {
                        if (!(!spanStack.isEmpty()) || !(i == ((Span) spanStack.last()).end)) {
                            break;
                        } else {
                            spanStack.removeLast();
                        }
                    }
                }
            }
            // Text covered by no open style gets the base style, e.g. a first annotation starting
            // at 5 yields a base piece 0..5.
            if (i < i4) {
                arrayList.add(new Span(paragraphStyle, i, i4));
                i = i4;
            }
            Span span3 = (Span) spanStack.peek();
            if (span3 == null) {
                spanStack.addLast(new Span(obj2, i4, i3));
            } else {
                int i6 = span3.end;
                Object obj3 = span3.value;
                int i7 = span3.start;
                // Same range as the top merges the two styles; an empty top is emitted and
                // replaced; otherwise the new range is pushed merged with the top, and a range
                // ending after the top's end throws IllegalArgumentException.
                if (i7 == i4 && i6 == i3) {
                    spanStack.removeLast();
                    spanStack.addLast(new Span(((ParagraphStyle) obj3).merge((ParagraphStyle) obj2), i4, i3));
                } else if (i7 == i6) {
                    arrayList.add(new Span(obj3, i7, i6));
                    spanStack.removeLast();
                    spanStack.addLast(new Span(obj2, i4, i3));
                } else {
                    if (i6 >= i3) {
                        spanStack.addLast(new Span(((ParagraphStyle) obj3).merge((ParagraphStyle) obj2), i4, i3));
                    } else {
                        throw new IllegalArgumentException();
                    }
                }
            }
        }
        // After the last annotation, emit and pop the remaining open styles from the inside out
        // until the stack is empty.
        int length = str.length();
        if (i <= length && !spanStack.isEmpty()) {
            while (true) {
                Span span4 = (Span) spanStack.last();
                Object obj4 = span4.value;
                int i8 = span4.end;
                arrayList.add(new Span(obj4, i, i8));
                while (true) {
                    if (!(!spanStack.isEmpty()) || !(i8 == ((Span) spanStack.last()).end)) {
                        break;
                    } else {
                        spanStack.removeLast();
                    }
                }
                i = i8;
                if (!(i <= str.length() && !spanStack.isEmpty())) {
                    break;
                }
            }
        }
        // A tail after the last style gets the base style, and a text yielding no pieces still
        // gets one empty piece 0..0, so at least one paragraph is built.
        if (i < str.length()) {
            arrayList.add(new Span(paragraphStyle, i, str.length()));
        }
        if (arrayList.isEmpty()) {
            arrayList.add(new Span(paragraphStyle, 0, 0));
        }
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size4 = arrayList.size();
        for (int i9 = 0; i9 < size4; i9++) {
            Span span5 = (Span) arrayList.get(i9);
            int i10 = span5.start;
            int i11 = span5.end;
            // An empty range gives an empty substring; spans between the bounds are gathered for
            // the piece, with null treated as none.
            String substring = i10 != i11 ? str.substring(i10, i11) : "";
            List spansBetween = ParagraphUtils.spansBetween(annotatedString, i10, i11, new ValueMapper(11));
            if (spansBetween == null) {
                spansBetween = collection;
            }
            AnnotatedString annotatedString3 = new AnnotatedString(substring, spansBetween);
            ParagraphStyle paragraphStyle2 = (ParagraphStyle) span5.value;
            // A paragraph style with direction 0 takes the base style's direction while keeping
            // its own align, line height, indent and other attributes.
            if (paragraphStyle2.textDirection == 0) {
                int i12 = paragraphStyle.textDirection;
                int i13 = paragraphStyle2.textAlign;
                long j = paragraphStyle2.lineHeight;
                TextIndent textIndent = paragraphStyle2.textIndent;
                PlatformStyle platformStyle = paragraphStyle2.platformStyle;
                LineHeightStyle lineHeightStyle = paragraphStyle2.lineHeightStyle;
                int i14 = paragraphStyle2.lineBreak;
                int i15 = paragraphStyle2.hyphens;
                TextMotion textMotion = paragraphStyle2.textMotion;
                paragraphStyle2 = new ParagraphStyle(i13, i12, j, textIndent, platformStyle, lineHeightStyle, i14, i15, textMotion);
            }
            TextStyle2 mergeParagraphStyle = new TextStyle2(textStyle2.spanStyle, paragraphStyle.merge(paragraphStyle2));
            List list4 = annotatedString3.styles;
            List list5 = collection;
            if (list4 != null) {
                list5 = list4;
            }
            // Placeholders overlapping this piece must lie fully inside it and are shifted to
            // piece-relative offsets, e.g. 12..14 in a piece starting at 10 becomes 2..4.
            List<Span> list6 = (List) this.setting;
            ArrayList arrayList3 = new ArrayList(list6.size());
            int size5 = list6.size();
            for (int i16 = 0; i16 < size5; i16++) {
                Span span6 = (Span) list6.get(i16);
                int i17 = span6.start;
                int i18 = span6.end;
                if (ParagraphUtils.overlaps(i10, i11, i17, i18)) {
                    if (!(i10 <= i17 && i18 <= i11)) {
                        ArgumentChecker.check("placeholder can not overlap with paragraph.");
                    }
                    arrayList3.add(new Span(span6.value, i17 - i10, i18 - i10));
                }
            }
            // Each entry keeps the piece's absolute start and end next to its builder.
            arrayList2.add(new ParagraphEntry(new ParagraphBuilder(substring, mergeParagraphStyle, list5, arrayList3, density2, density, z), i10, i11));
        }
        this.state = arrayList2;
    }

    /**
     * Leaves every field null, so a caller must assign the fields its chosen methods read.
     */
    public OfflineQueue() {}

    /**
     * Removes the message only when it exists and is not in flight; otherwise nothing changes and
     * storage is not rewritten.
     */
    public void discardMessage(String str) {
        str.getClass();
        if (!((HashSet) this.extra).contains(str) && findMessage(str) != null) {
            List list = (List) this.content;
            ArrayList arrayList = new ArrayList();
            for (Object next : list) {
                if (!((ChatMessage) next).id.equals(str)) {
                    arrayList.add(next);
                }
            }
            replaceMessages(arrayList);
        }
    }

    /**
     * Returns false for an unknown id or one already in flight; on success bumps the revision
     * counter that countPending and messagesFor read first.
     */
    public boolean markInFlight(String str) {
        RevisionCounter revisionCounter = (RevisionCounter) this.state;
        str.getClass();
        if (findMessage(str) == null || !((HashSet) this.extra).add(str)) {
            return false;
        }
        revisionCounter.set(revisionCounter.get() + 1);
        return true;
    }

    /**
     * Clears the in-flight mark and removes the message, and rewrites storage even when the id
     * matches nothing.
     */
    public void completeMessage(String str) {
        str.getClass();
        ((HashSet) this.extra).remove(str);
        List list = (List) this.content;
        ArrayList arrayList = new ArrayList();
        for (Object next : list) {
            if (!((ChatMessage) next).id.equals(str)) {
                arrayList.add(next);
            }
        }
        replaceMessages(arrayList);
    }

    /**
     * Writes the value into the map, then pushes it to any MutableFlag registered under the key in
     * content or extra; a key without a flag only updates the map.
     */
    public void putValue(Object obj, String str) {
        str.getClass();
        ((LinkedHashMap) this.source).put(str, obj);
        MutableFlag mutableFlag = (MutableFlag) ((LinkedHashMap) this.content).get(str);
        if (mutableFlag != null) {
            mutableFlag.set(obj);
        }
        MutableFlag mutableFlag2 = (MutableFlag) ((LinkedHashMap) this.extra).get(str);
        if (mutableFlag2 != null) {
            mutableFlag2.set(obj);
        }
    }

    public void setUrl(String str) {
        // WebSocket schemes are parsed as their HTTP equivalents
        if (StringUtils.startsWith(str, "ws:", true)) {
            str = "http:".concat(str.substring(3));
        } else if (StringUtils.startsWith(str, "wss:", true)) {
            str = "https:".concat(str.substring(4));
        }
        // The string is parsed without a base url.
        ParsedUrlBuilder urlBuilder = new ParsedUrlBuilder();
        urlBuilder.parse(null, str);
        this.source = urlBuilder.build();
    }

    /**
     * The first call runs the lazy initializer; later calls return the stored number.
     */
    @Override
    public float getMinIntrinsicWidth() {
        return ((Number) ((Lazy) this.content).getValue()).floatValue();
    }

    /**
     * True as soon as any paragraph builder reports stale, checked in paragraph order.
     */
    @Override
    public boolean isStale() {
        ArrayList arrayList = (ArrayList) this.state;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            if (((ParagraphEntry) arrayList.get(i)).paragraph.isStale()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same lazy pattern as getMinIntrinsicWidth, over the second initializer.
     */
    @Override
    public float getMaxIntrinsicWidth() {
        return ((Number) ((Lazy) this.extra).getValue()).floatValue();
    }

    /**
     * Builds a message with id str5, session str, trimmed text, the given files, the current time
     * from the clock provider, cwd str3 and mode str4, not ended, then appends it and persists the
     * queue; a duplicate id is appended too, and findMessage then returns the earlier one.
     */
    public ChatMessage enqueue(String str, String str2, String str3, String str4, String str5, List list) {
        str.getClass();
        str2.getClass();
        list.getClass();
        // Argument order matches the loader: id, session, text, files, time, cwd, mode, ended.
        ChatMessage chatMessage = new ChatMessage(str5, str, StringUtils.trim(str2).toString(), list, ((Number) ((Provider2) this.setting).get()).longValue(), str3, str4, false);
        replaceMessages(CollectionUtils.plusElement((List) this.content, chatMessage));
        return chatMessage;
    }

    /**
     * Adds a waiter under the lock and returns a handle built around it; if a failure is already
     * stored, the waiter fails at once and gets a handle that does nothing.
     */
    public DisposableHandle register(Waiter waiter, Provider2 provider2) {
        // The -1 is replaced inside the lock before any handle that captures this holder is
        // returned.
        IntHolder intHolder = new IntHolder();
        intHolder.value = -1;
        boolean first;
        synchronized (this.source) {
            Throwable th = (Throwable) this.setting;
            if (th != null) {
                waiter.fail(th);
                return NonDisposableHandle.INSTANCE;
            }
            AtomicInteger atomicInteger = (AtomicCounter) this.content;
            int i;
            int i2;
            // Retries until the increment lands without a concurrent change to the counter.
            do {
                i = atomicInteger.get();
                i2 = i + 1;
            } while (!atomicInteger.compareAndSet(i, i2));
            // low 27 bits count waiters, the top bits hold a generation number
            first = (0x7ffffff & i2) == 1;
            // E.g. generation 2 with a new third waiter gives (2 << 27) + 3, so first is false and
            // the generation read back is 2.
            intHolder.value = i2 >>> 27 & 0xf;
            ((ObserverList) this.extra).add(waiter);
        }
        // Only the registrant that raised the count to 1 runs provider2, and it runs outside the
        // lock.
        if (first && provider2 != null) {
            try {
                provider2.get();
            } catch (Throwable th2) {
                // The first failure wins: waiters listed so far fail with it, the list is emptied,
                // and the counter restarts at count 0 in the next generation; later registrations
                // fail at once from the stored throwable.
                synchronized (this.source) {
                    if ((Throwable) this.setting == null) {
                        this.setting = th2;
                        ObserverList observerList = (ObserverList) this.extra;
                        Object[] objArr = observerList.elements;
                        int size = observerList.size;
                        for (int i3 = 0; i3 < size; i3++) {
                            ((Waiter) objArr[i3]).fail(th2);
                        }
                        ((ObserverList) this.extra).clear();
                        // E.g. generation 15 wraps, since (15 + 1) & 0xf is 0, so the counter
                        // becomes 0.
                        AtomicInteger atomicInteger = (AtomicCounter) this.content;
                        int i;
                        do {
                            i = atomicInteger.get();
                        } while (!atomicInteger.compareAndSet(i, ((i >>> 27 & 0xf) + 1 & 0xf) << 27));
                    }
                }
            }
        }
        // The returned handle gets its own zeroed counter and a callback built from the waiter,
        // this registry and the captured generation holder.
        CallbackLambda callbackLambda = new CallbackLambda(waiter, this, intHolder, 4);
        OnceHandle onceHandle = new OnceHandle();
        onceHandle.action = callbackLambda;
        onceHandle.state = new AtomicCounter(0);
        return onceHandle;
    }

    /**
     * Returns the cached Bidi of paragraph i, computing it on the first request; a null result
     * means the paragraph needs no reordering, and that answer is cached too through the computed
     * flags.
     */
    public Bidi getParagraphBidi(int i) {
        Layout layout = (Layout) this.source;
        ArrayList paragraphEnds = (ArrayList) this.setting;
        ArrayList cache = (ArrayList) this.content;
        boolean[] computed = (boolean[]) this.extra;
        if (computed[i]) {
            return (Bidi) cache.get(i);
        }
        // Paragraph i runs from the previous end to its own, e.g. ends [10, 25] give paragraph 1
        // the range 10..25, length 15.
        int start = i == 0 ? 0 : ((Number) paragraphEnds.get(i - 1)).intValue();
        int end = ((Number) paragraphEnds.get(i)).intValue();
        int length = end - start;
        char[] buffer = (char[]) this.state;
        // The shared buffer is reused when large enough; otherwise an array of exactly this length
        // is allocated.
        char[] chars = buffer == null || buffer.length < length ? new char[length] : buffer;
        TextUtils.getChars(layout.getText(), start, end, chars, 0);
        Bidi bidi;
        if (Bidi.requiresBidi(chars, 0, length)) {
            // A paragraph direction of -1 from the Layout selects java.text.Bidi's right-to-left
            // base direction, 1; otherwise left-to-right, 0.
            int flags = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(i))) == -1 ? 1 : 0;
            bidi = new Bidi(chars, 0, null, 0, length, flags);
            // A single run needs no reordering, so it is stored as null like text that needs no
            // bidi at all.
            if (bidi.getRunCount() == 1) {
                bidi = null;
            }
        } else {
            bidi = null;
        }
        cache.set(i, bidi);
        computed[i] = true;
        if (bidi != null) {
            // the Bidi now holds this array, so it may not be reused as the buffer
            char[] current = (char[]) this.state;
            chars = chars == current ? null : current;
        }
        // If chars was a fresh array, the old buffer is kept; if it was the buffer itself, state
        // becomes null and the next call allocates; without a Bidi the array used here becomes the
        // buffer.
        this.state = chars;
        return bidi;
    }

    /**
     * Assembles a Request from the collected parts; tags are copied into an unmodifiable map, so
     * later tag changes do not reach the request, and no tags give the empty map. Without a url it
     * reports an illegal state and returns null.
     */
    public Request build() {
        ParsedUrl url = (ParsedUrl) this.source;
        if (url != null) {
            String method = (String) this.setting;
            Headers headers = ((HeadersBuilder) this.content).build();
            RequestBody requestBody = (RequestBody) this.extra;
            Map tags = (LinkedHashMap) this.state;
            byte[] emptyBytes = Bytes.EMPTY;
            tags.getClass();
            Map map;
            if (tags.isEmpty()) {
                map = MapsKt.emptyMap();
            } else {
                map = Collections.unmodifiableMap(new LinkedHashMap(tags));
                map.getClass();
            }
            return new Request(url, method, headers, requestBody, map);
        }
        Logger2.reportIllegalState("url == null");
        return null;
    }

    /**
     * The model is cached in state after the first success; until then each call asks all three
     * providers again.
     */
    @Override
    public Object getValue() {
        Object obj = this.state;
        if (obj != null) {
            return obj;
        }
        ModelStore modelStore = (ModelStore) ((Provider2) this.setting).get();
        ModelFactory modelFactory = (ModelFactory) ((Provider2) this.content).get();
        CreationExtras creationExtras = (CreationExtras) ((Provider2) this.extra).get();
        modelStore.getClass();
        modelFactory.getClass();
        creationExtras.getClass();
        ModelProvider modelProvider = new ModelProvider(modelStore, modelFactory, creationExtras);
        ClassReference classReference = (ClassReference) this.source;
        String qualifiedName = classReference.getQualifiedName();
        if (qualifiedName != null) {
            // E.g. a class named a.B is stored under
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.B", so each class has one default
            // model per store.
            Object value = modelProvider.getOrCreate(classReference, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName);
            this.state = value;
            return value;
        }
        Logger2.reportIllegal("Local and anonymous classes can not be ViewModels");
        return null;
    }

    /**
     * Installs the list and bumps the revision before serialising, so if JSON building or the
     * storage write fails, the in-memory queue has already changed; the failure is rethrown
     * unchecked.
     */
    public void replaceMessages(ArrayList arrayList) {
        try {
            this.content = arrayList;
            RevisionCounter revisionCounter = (RevisionCounter) this.state;
            revisionCounter.set(revisionCounter.get() + 1);
            TextStorage textStorage = (TextStorage) this.source;
            JSONArray jSONArray = new JSONArray();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ChatMessage chatMessage = (ChatMessage) it.next();
                // Keys mirror the loader; files is always written, even empty, while cwd, mode and
                // ended are written only when set or true.
                JSONObject put = new JSONObject().put("id", chatMessage.id).put("session", chatMessage.session).put("text", chatMessage.text).put("at", chatMessage.at);
                JSONArray jSONArray2 = new JSONArray();
                Iterator it2 = chatMessage.files.iterator();
                while (it2.hasNext()) {
                    FileAttachment messageFile = (FileAttachment) it2.next();
                    JSONObject put2 = new JSONObject().put("path", messageFile.path).put("name", messageFile.name);
                    Object obj = messageFile.mime;
                    if (obj == null) {
                        obj = JSONObject.NULL;
                    }
                    jSONArray2.put(put2.put("mime", obj).put("size", messageFile.size));
                }
                JSONObject put3 = put.put("files", jSONArray2);
                String str = chatMessage.cwd;
                if (str != null) {
                    put3.put("cwd", str);
                }
                String str2 = chatMessage.mode;
                if (str2 != null) {
                    put3.put("mode", str2);
                }
                if (chatMessage.ended) {
                    put3.put("ended", true);
                }
                jSONArray.put(put3);
            }
            String jSONArray3 = jSONArray.toString();
            jSONArray3.getClass();
            textStorage.write(jSONArray3);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Counts the session's messages that are not ended, in-flight ones included, in one pass over
     * the list.
     */
    public int countPending(String str) {
        str.getClass();
        ((RevisionCounter) this.state).get();
        Collection collection = (List) this.content;
        int i = 0;
        if (collection != null && collection.isEmpty()) {
            return 0;
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ChatMessage chatMessage = (ChatMessage) it.next();
            if (Equality.equal(chatMessage.session, str) && !chatMessage.ended) {
                i++;
                // A wrap past Integer.MAX_VALUE makes the count negative, which throws rather than
                // returning a wrong total.
                if (i < 0) {
                    ListUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        return i;
    }

    /**
     * Picks at most one message per session: sessions with any message in flight are skipped,
     * ended and in-flight messages are left out, and the first remaining message per session in
     * list order wins before sorting. E.g. [a1, a2, b1] with a1 in flight gives only b1; with none
     * in flight it gives a1 and b1.
     */
    public List nextPerSession() {
        HashSet hashSet = (HashSet) this.extra;
        Collection collection = (List) this.content;
        ArrayList arrayList = new ArrayList();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // First pass gathers the in-flight messages so their sessions can be marked busy.
            if (hashSet.contains(((ChatMessage) next).id)) {
                arrayList.add(next);
            }
        }
        HashSet hashSet2 = new HashSet();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            hashSet2.add(((ChatMessage) it2.next()).session);
        }
        Collection collection2 = (List) this.content;
        ArrayList arrayList2 = new ArrayList();
        Iterator it3 = collection2.iterator();
        while (it3.hasNext()) {
            Object next2 = it3.next();
            ChatMessage chatMessage = (ChatMessage) next2;
            if (!chatMessage.ended && !hashSet.contains(chatMessage.id) && !hashSet2.contains(chatMessage.session)) {
                arrayList2.add(next2);
            }
        }
        HashSet hashSet3 = new HashSet();
        ArrayList arrayList3 = new ArrayList();
        for (Object next3 : arrayList2) {
            if (hashSet3.add(((ChatMessage) next3).session)) {
                arrayList3.add(next3);
            }
        }
        return CollectionUtils.sortedWith(arrayList3, new SortComparator(4));
    }

    /**
     * Replaces the text of a stored message that is not in flight with the trimmed new text; blank
     * text is refused unless the message has files, e.g. "  " on a text-only message returns false
     * and leaves storage untouched.
     */
    public boolean editText(String str, String str2) {
        str.getClass();
        str2.getClass();
        ChatMessage message = findMessage(str);
        if (message != null && !((HashSet) this.extra).contains(str)) {
            if (!StringUtils.isBlank(str2) || !message.files.isEmpty()) {
                Collection collection = (List) this.content;
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(collection, 10));
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    ChatMessage chatMessage = (ChatMessage) it.next();
                    if (chatMessage.id.equals(str)) {
                        // Only the matching message is replaced by a copy; the others are carried
                        // over as they are.
                        chatMessage = ChatMessage.copy(chatMessage, StringUtils.trim(str2).toString(), 251);
                    }
                    arrayList.add(chatMessage);
                }
                replaceMessages(arrayList);
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the in-flight mark but keeps the message, so nextPerSession can offer it again; the
     * revision is bumped even if the id was not marked.
     */
    public void release(String str) {
        str.getClass();
        ((HashSet) this.extra).remove(str);
        RevisionCounter revisionCounter = (RevisionCounter) this.state;
        revisionCounter.set(revisionCounter.get() + 1);
    }

    /**
     * Holding the lock for the whole drain, swaps the active list with the spare one so later
     * registrations go to an empty list, moves to the next generation with count 0, then passes
     * each drained waiter to itemCallback and clears that list.
     */
    public void drainWaiters(Function1 itemCallback) {
        synchronized (this.source) {
            ObserverList observerList = (ObserverList) this.extra;
            this.extra = (ObserverList) this.state;
            this.state = observerList;
            AtomicInteger atomicInteger = (AtomicCounter) this.content;
            int i;
            do {
                i = atomicInteger.get();
            } while (!atomicInteger.compareAndSet(i, ((i >>> 27 & 0xf) + 1 & 0xf) << 27));
            int size = observerList.size;
            for (int i2 = 0; i2 < size; i2++) {
                itemCallback.invoke(observerList.get(i2));
            }
            observerList.clear();
        }
    }

    /**
     * Linear scan that returns the first message with this id, or null.
     */
    public ChatMessage findMessage(String str) {
        str.getClass();
        Iterator it = ((List) this.content).iterator();
        while (it.hasNext()) {
            ChatMessage chatMessage = (ChatMessage) it.next();
            if (chatMessage.id.equals(str)) {
                return chatMessage;
            }
        }
        return null;
    }

    /** A declared body longer than the bridge reads (1 MiB); a chunked one is checked as it is read. */
    public boolean isTooLarge() {
        // A chunked body is never counted as too large here, and a declared length of exactly
        // 1048576 still passes.
        return !isChunked() && BridgeHttpUtils.contentLength(this) > 1048576L;
    }

    /**
     * The header name is matched without case through header, and the value must equal "chunked"
     * ignoring case, so "Chunked" counts but "gzip, chunked" does not.
     */
    public boolean isChunked() {
        String str = header("transfer-encoding");
        return str != null && StringUtils.equals(str, "chunked", true);
    }

    /**
     * An offset past its line's end is clamped back to that end, then z picks the Layout's primary
     * horizontal and otherwise the secondary.
     */
    public float getHorizontal(int i, boolean z) {
        Layout layout = (Layout) this.source;
        int lineEnd = layout.getLineEnd(layout.getLineForOffset(i));
        if (i > lineEnd) {
            i = lineEnd;
        }
        if (z) {
            return layout.getPrimaryHorizontal(i);
        }
        return layout.getSecondaryHorizontal(i);
    }

    /**
     * Chunked always means a body; otherwise a content-length parsing to more than zero is needed,
     * e.g. " 12 " trims to 12 and returns true, while a missing, malformed or zero length returns
     * false.
     */
    public boolean hasBody() {
        if (!isChunked()) {
            String str = header("content-length");
            String trimmed;
            Long parsed;
            long length;
            if (str != null && (trimmed = StringUtils.trim(str).toString()) != null && (parsed = StringUtils.toLongOrNull(10, trimmed)) != null) {
                length = parsed;
            } else {
                length = 0L;
            }
            if (length <= 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Offsets inside a line, and any offset when z2 is false, go straight to getHorizontal; at a
     * line boundary with z2 set, it picks a line edge or the start of the neighbouring visual run,
     * so the caret follows bidi order.
     */
    public float getHorizontalPosition(int i, boolean z, boolean z2) {
        Layout layout = (Layout) this.source;
        if (!z2) {
            return getHorizontal(i, z);
        }
        int line = MiscUtils.lineForOffset(layout, i, z2);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // Offsets strictly inside a line need no boundary handling.
        if (i != lineStart && i != lineEnd) {
            return getHorizontal(i, z);
        }
        // The very start and end of the text also fall back to getHorizontal.
        if (i != 0 && i != layout.getText().length()) {
            int paragraph = getParagraphForOffset(i, z2);
            boolean rtl = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraph))) == -1;
            // Trailing whitespace is left out of the line's runs.
            int visibleEnd = lastVisibleOffset(lineEnd, lineStart);
            int paragraphStart = getParagraphStart(paragraph);
            int relativeStart = lineStart - paragraphStart;
            int relativeEnd = visibleEnd - paragraphStart;
            Bidi bidi = getParagraphBidi(paragraph);
            // The line Bidi is built from paragraph-relative bounds, and its run offsets are
            // line-relative, so adding lineStart gives absolute offsets.
            Bidi lineBidi = bidi != null ? bidi.createLineBidi(relativeStart, relativeEnd) : null;
            if (lineBidi != null && lineBidi.getRunCount() != 1) {
                int runCount = lineBidi.getRunCount();
                BidiRun[] runs = new BidiRun[runCount];
                for (int i2 = 0; i2 < runCount; i2++) {
                    // An odd embedding level marks a right-to-left run.
                    runs[i2] = new BidiRun(lineBidi.getRunStart(i2) + lineStart, lineBidi.getRunLimit(i2) + lineStart,
                            lineBidi.getRunLevel(i2) % 2 == 1);
                }
                int levelCount = lineBidi.getRunCount();
                byte[] levels = new byte[levelCount];
                for (int i2 = 0; i2 < levelCount; i2++) {
                    levels[i2] = (byte) lineBidi.getRunLevel(i2);
                }
                // Puts the runs in visual left-to-right order using their levels.
                Bidi.reorderVisually(levels, 0, runs, 0, runCount);
                // At a line start, the run beginning at i is found, and the paragraph direction,
                // flipped by z or by that run's direction, picks a line edge or a neighbouring
                // run.
                if (i == lineStart) {
                    int index = 0;
                    while (true) {
                        if (index >= runCount) {
                            index = -1;
                            break;
                        }
                        if (runs[index].start == i) {
                            break;
                        }
                        index++;
                    }
                    BidiRun run = runs[index];
                    if (z || rtl == run.isRtl) {
                        rtl = !rtl;
                    }
                    if (index == 0 && rtl) {
                        return layout.getLineLeft(line);
                    }
                    if (index == runCount - 1 && !rtl) {
                        return layout.getLineRight(line);
                    }
                    if (rtl) {
                        return layout.getPrimaryHorizontal(runs[index - 1].start);
                    }
                    return layout.getPrimaryHorizontal(runs[index + 1].start);
                }
                // An offset past the last visible character is pulled back to it, so it can match
                // a run end.
                int offset = i > visibleEnd ? lastVisibleOffset(i, lineStart) : i;
                int index = 0;
                while (true) {
                    if (index >= runCount) {
                        index = -1;
                        break;
                    }
                    if (runs[index].end == offset) {
                        break;
                    }
                    index++;
                }
                BidiRun run = runs[index];
                if (!z && rtl != run.isRtl) {
                    rtl = !rtl;
                }
                if (index == 0 && rtl) {
                    return layout.getLineLeft(line);
                }
                if (index == runCount - 1 && !rtl) {
                    return layout.getLineRight(line);
                }
                if (rtl) {
                    return layout.getPrimaryHorizontal(runs[index - 1].end);
                }
                return layout.getPrimaryHorizontal(runs[index + 1].end);
            }
            // With no multiple runs, the direction of the line's first character decides between
            // the left and right line edge.
            boolean rtlCharAt = layout.isRtlCharAt(lineStart);
            if (z || rtl == rtlCharAt) {
                rtl = !rtl;
            }
            if (i == lineStart ? rtl : !rtl) {
                return layout.getLineLeft(line);
            }
            return layout.getLineRight(line);
        }
        return getHorizontal(i, z);
    }

    /**
     * Binary search over paragraph ends: an offset equal to an end belongs to the next paragraph
     * unless z is set. E.g. ends [10, 25]: offset 10 gives 1, or 0 with z; offset 12 gives 1
     * either way.
     */
    public int getParagraphForOffset(int i, boolean z) {
        ArrayList paragraphEnds = (ArrayList) this.setting;
        int index = ListUtils.binarySearch(paragraphEnds, i);
        if (index < 0) {
            index = -(index + 1);
        } else {
            index++;
        }
        if (z && index > 0) {
            int previous = index - 1;
            if (i == ((Number) paragraphEnds.get(previous)).intValue()) {
                return previous;
            }
        }
        return index;
    }

    /**
     * Paragraph 0 starts at 0; any later one starts at the previous paragraph's end.
     */
    public int getParagraphStart(int i) {
        if (i == 0) {
            return 0;
        }
        return ((Number) ((ArrayList) this.setting).get(i - 1)).intValue();
    }

    /** getParagraphForOffset, getParagraphStart and getParagraphBidi under the short names UtilsKt.findTextOffsetInRect calls. */
    public int s(int offset, boolean upstream) {
        return getParagraphForOffset(offset, upstream);
    }

    public int t(int paragraph) {
        return getParagraphStart(paragraph);
    }

    public Bidi f(int paragraph) {
        return getParagraphBidi(paragraph);
    }

    /**
     * Lowercases with Locale.ROOT so the lookup ignores case and the default locale, which means
     * keys must be stored in lowercase to be found.
     */
    public String header(String str) {
        LinkedHashMap headers = (LinkedHashMap) this.state;
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return (String) headers.get(lowerCase);
    }

    /**
     * Checks name and value first, then removes earlier values under the name before adding this
     * one, replacing the header instead of appending.
     */
    public void setHeader(String str, String str2) {
        str2.getClass();
        HeadersBuilder headersBuilder = (HeadersBuilder) this.content;
        headersBuilder.getClass();
        HeaderChecks.checkName(str);
        HeaderChecks.checkValue(str2, str);
        headersBuilder.removeAll(str);
        headersBuilder.add(str, str2);
    }

    /**
     * The value is compared ignoring case, e.g. "WebSocket" matches.
     */
    public boolean isWebSocketUpgrade() {
        String str = header("upgrade");
        return str != null && str.equalsIgnoreCase("websocket");
    }

    public int lastVisibleOffset(int i, int i2) {
        // steps back over trailing whitespace, stopping at i2
        for (; i > i2; i--) {
            char charAt = ((Layout) this.source).getText().charAt(i - 1);
            if (charAt != ' ' && charAt != '\n' && charAt != '\u1680'
                    && (Equality.compare(charAt, 8192) < 0 || Equality.compare(charAt, 8202) > 0 || charAt == '\u2007') && charAt != '\u205f'
                    && charAt != '\u3000') {
                return i;
            }
        }
        return i;
    }

    /**
     * An empty method, a body-requiring method without a body, or a body on a method
     * permitsRequestBody rejects is reported through Logger2 and returns before setting or extra
     * change; e.g. "POST" with a null body is refused.
     */
    public void method(String str, RequestBody requestBody) {
        str.getClass();
        if (str.length() > 0) {
            if (requestBody == null) {
                if (str.equals("POST") || str.equals("PUT") || str.equals("PATCH") || str.equals("PROPPATCH")
                        || str.equals("REPORT")) {
                    Logger2.reportInvalidArgument(StringConcat.concat("method ", str, " must have a request body."));
                    return;
                }
            } else if (!MiscUtils.permitsRequestBody(str)) {
                Logger2.reportInvalidArgument(StringConcat.concat("method ", str, " must not have a request body."));
                return;
            }
            this.setting = str;
            this.extra = requestBody;
            return;
        }
        Logger2.reportIllegal("method.isEmpty() == true");
    }

    /**
     * Returns the session's messages in list order without the in-flight ones; ended messages are
     * kept.
     */
    public ArrayList messagesFor(String str) {
        str.getClass();
        ((RevisionCounter) this.state).get();
        Collection collection = (List) this.content;
        ArrayList arrayList = new ArrayList();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ChatMessage chatMessage = (ChatMessage) next;
            if (Equality.equal(chatMessage.session, str) && !((HashSet) this.extra).contains(chatMessage.id)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
