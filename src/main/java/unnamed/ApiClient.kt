/*
 * ApiClient is one class that plays several roles: a client for the server API, a writer of HTTP
 * responses onto a stream, a poster of automation notifications, a per-thread value holder, a set
 * of node queues, a startup-initializer runner, a locale cache and an emoji-sequence matcher. Each
 * constructor picks a role and fills the three untyped fields store, prefs and context with that
 * role's data. Each method then casts those fields back to the types its role expects. Server
 * calls build a request through newRequest and buildUrl, run it through the companion's execute,
 * and pass the result to resolveResponse or fetchBytes. Bridge responses go through respond, which
 * seals the body into frames when a sealed call is attached; decodeFrames reverses that framing
 * for request bodies.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.os.Trace

import com.pelritra.hypernova.MainActivity
import com.pelritra.hypernova.R
import com.pelritra.hypernova.data.NotifyActions

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.net.URI
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

import org.json.JSONObject
import org.json.JSONTokener
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.CanvasState as ClientRole
import unnamed.NotificationBuilder as GlassesNotificationBuilder
import unnamed.ComposeConstants as AnimatedValueState
import unnamed.LayoutDirection as MeasureScope
import unnamed.State as StateValue
import unnamed.State as TrackedState
import java.util.LinkedHashSet as NodeSet
import kotlin.jvm.Throws

/**
 * An instance keeps its role for life. Calling a method meant for another role casts a field to
 * the wrong type, which can throw ClassCastException.
 */
class ApiClient : ClientRole {

    /**
     * Holds the notifier's or initializer runner's Context, the responder's optional sealed call,
     * the server config, the captured state value, the locale lock, or the sealed call's marker
     * string, depending on the role.
     */
    @JvmField
    var context: Any? = null

    /**
     * Holds the response stream, NotificationManager, base URL, per-thread table, first node set,
     * initializer results, cached LocaleList or sealing key, depending on the role.
     */
    @JvmField
    var store: Any? = null

    /**
     * Holds SharedPreferences, the bearer token, the extra response headers, the per-thread lock,
     * cached AppLocales, discovered initializer classes or a parent snapshot, depending on the
     * role.
     */
    @JvmField
    var prefs: Any? = null

    /** A text input's keyboard controller (RunnableDispatcher kind 18), a KeyboardVisibility. */
    @JvmField
    var controller: Any? = null

    /**
     * Assigns the arguments in order to store, prefs and context. Callers that already know a
     * role's field layout use it, such as a sealed call holding its key bytes in store.
     */
    constructor(o: Any?, o1: Any?, o2: Any?) {
        store = o
        prefs = o1
        context = o2
    }

    /**
     * Kind 5 builds the notification poster used by showAutomationNotification and
     * showAskNotification. Any other kind builds the startup runner used by discoverInitializers
     * and initialize.
     */
    constructor(c: Context, i: Int) {
        when (i) {
            5 -> {
                this.context = c
                // The manager can be null. The channel is then skipped, and both notify methods
                // return before posting.
                val systemService = c.getSystemService(NotificationManager::class.java)
                store = systemService
                // Mode 0 keeps the file private to the app. getShownNotes and markNotesShown keep
                // the shown-note list here.
                prefs = c.getSharedPreferences("hypernova", 0)
                if (systemService != null) {
                    // Creating a channel whose id already exists only updates its name and
                    // description, so this runs safely on every construction.
                    val channel = NotificationChannel(
                        "automations",
                        c.getString(R.string.au_channel),
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                    channel.description = c.getString(R.string.au_channel_desc)
                    systemService.createNotificationChannel(channel)
                }
            }
            else -> {
                // getInstance builds through this branch and keeps the result in a static field,
                // so storing the application context avoids holding on to whatever Context the
                // caller passed.
                this.context = c.applicationContext
                // discoverInitializers collects classes in the set, and initialize maps each class
                // to the object its create returned.
                prefs = HashSet<Any?>()
                store = HashMap<Any?, Any?>()
            }
        }
    }

    /** The computer's address a client of the (baseUrl, token, source) form talks to (ConnectionController's link log). */
    @JvmField var host: String? = null

    /**
     * Server-client role: a is the base URL, b the bearer token or null, and c an explicit config.
     * When c is null, getServerConfig looks the config up by the URL held in store.
     */
    constructor(a: String, b: String?, c: LabeledSource?) {
        host = a
        store = a
        prefs = b
        context = c
    }

    /**
     * Snapshot role for isStale: it captures the state's value as it is now, next to an optional
     * parent snapshot.
     */
    constructor(a: TrackedState<*>, b: ApiClient?) {
        store = a
        prefs = b
        context = a.value
    }

    /**
     * Plain responder role: context stays null, so respond writes unsealed JSON with the given
     * extra headers.
     */
    constructor(a: OutputStream, b: List<*>?) {
        store = a
        prefs = b
    }

    /**
     * Stores a, b and c in store, prefs and context, in that order.
     */
    constructor(s: String, a: String?, b: String, c: String?) {
        store = a
        prefs = b
        context = c
    }

    /**
     * Presets by kind. Kind 8 makes the three node sets used by dispatchTo, hasPending and
     * isQueued. Kind 20 makes the per-thread table plus its lock. Any kind not listed leaves only
     * the Monitor in context, which getLocales locks on.
     */
    constructor(i: Int, z: Boolean) {
        when (i) {
            4 -> {
                store = ItemBuffer(16)
                prefs = ListStore()
                context = Monitor(14)
            }
            8 -> {
                store = CanvasNative(13)
                prefs = CanvasNative(13)
                context = CanvasNative(13)
            }
            10 -> store = ListStore()
            18 -> store = ListStore()
            20 -> {
                // getCurrent reads this reference without locking. setCurrent replaces its content
                // under the lock in prefs.
                store = AtomicReference(ThreadMaps.EMPTY)
                prefs = Any()
            }
            24 -> {
                store = WeakHashMap<Any?, Any?>()
                prefs = WeakHashMap<Any?, Any?>()
                context = WeakHashMap<Any?, Any?>()
            }
            else -> context = Monitor(14)
        }
    }

    /**
     * Leaves every field null for callers that assign them afterwards.
     */
    constructor()

    /** Records that this call's key has sealed something; a second use would reuse an IV. */
    @Synchronized
    fun markKeySealed(c: String) {
        // Null means the key has sealed nothing yet. The method is synchronized so that two
        // threads cannot both see null. For example, after respond has stored "an answer", a
        // second respond with the same call throws IllegalStateException before writing anything.
        val sealed = context as String?
        if (sealed != null) {
            error("this call's key already sealed $sealed; a second $c would reuse an IV")
        }
        context = c
    }

    /** Sends a response: sealed into frames if a sealed call is attached, else as a plain JSON body. */
    fun respond(i: Int, bs: ByteArray) {
        // When context holds a sealed call, its store must hold the key bytes and its context the
        // seal marker.
        val a = store as OutputStream
        val c = context as ApiClient?
        if (c != null) {
            val buf = ByteArrayOutputStream()
            // Marking the key before building the frames means a second response on the same key
            // fails before any byte reaches the stream.
            c.markKeySealed("an answer")
            val ju1 = FrameWriter(buf, c.store as ByteArray)
            // The real status i and content type travel inside the sealed stream. The outer HTTP
            // status is always 200.
            ju1.start(i, mapOf("Content-Type" to JSON))
            var o = 0
            // The body is cut into frames of at most 65536 bytes. For example, 150000 bytes give
            // frames of 65536, 65536 and 18928 bytes, then the empty end frame.
            while (o < bs.size) {
                val end = minOf(o + FRAME_BYTES, bs.size)
                ju1.frame(false, bs.copyOfRange(o, end))
                o = end
            }
            // The end frame with flag true and no payload closes the stream; decodeFrames rejects
            // a body that lacks it.
            ju1.frame(true, ByteArray(0))
            // The sealed body is buffered first so its exact length can go into the outer headers.
            a.write(BridgeHttpUtils.buildResponse(200, getSealHeaders(), buf.size().toLong(), "close"))
            buf.writeTo(a)
        } else {
            // Plain path: the caller's headers plus a JSON content type and no-store, with
            // Content-Length set to bs.size and the connection closed afterwards.
            a.write(
                BridgeHttpUtils.buildResponse(
                    i,
                    (prefs as List<Any?>) + listOf("Content-Type" to JSON, "Cache-Control" to NO_STORE),
                    bs.size.toLong(),
                    "close"
                )
            )
            a.write(bs)
        }
        // The stream belongs to the caller, so flushing pushes the response out without closing
        // it.
        a.flush()
    }

    /** Sends `{"error":{"code":…,"message":…}}` plus any extra error fields. */
    fun respondError(i: Int, s: String, s1: String, map: Map<*, *>) {
        // Extra fields go inside the error object, and a map key of "code" or "message" replaces
        // those values. For example, mapOf("run" to "r1") with 404, "not_found", "gone" gives
        // {"error":{"code":"not_found","message":"gone","run":"r1"}}. Map keys must be Strings.
        val error = JSONObject().put("code", s).put("message", s1)
        for ((k, v) in map) {
            error.put(k as String, v)
        }
        val s2 = JSONObject().put("error", error).toString()
        respond(i, s2.toByteArray(Charsets.UTF_8))
    }

    /**
     * Serializes the object and sends it through respond, so it is sealed whenever a sealed call
     * is attached.
     */
    fun respondJson(i: Int, json: JSONObject) {
        respond(i, json.toString().toByteArray(Charsets.UTF_8))
    }

    /**
     * True when any of the three node sets built by kind 8 holds a node.
     */
    fun hasPending(): Boolean = !(
        ((store as CanvasNative).items as NodeSet).isEmpty() &&
            ((context as CanvasNative).items as NodeSet).isEmpty() &&
            ((prefs as CanvasNative).items as NodeSet).isEmpty()
        )

    /** True unless the state still holds the captured value and no parent is stale. */
    fun isStale(): Boolean {
        // The comparison is by identity, so a new object equal to the captured one still counts as
        // stale. A parent chain is checked recursively up to its root.
        if ((store as StateValue<*>).value === context) {
            val b = prefs as ApiClient?
            if (b == null || !b.isStale()) {
                return false
            }
        }
        return true
    }

    /** Notes whose notification was already shown, stored comma-separated. */
    fun getShownNotes(): List<String> {
        // A missing preference and an empty stored string both give an empty list, because empty
        // pieces are filtered out.
        val b = prefs as SharedPreferences
        val raw = b.getString("automationNotesShown", null)
        return raw?.split(',')?.filter { it.isNotEmpty() } ?: emptyList()
    }

    /** Adds the notes not shown yet; returns whether any were new. */
    fun markNotesShown(list: List<String>): Boolean {
        // Only ids not already stored count as new. Writing happens only when at least one is new.
        val list1 = getShownNotes()
        val list2 = ArrayList<String>()
        for (o in list) {
            if (!list1.contains(o)) {
                list2.add(o)
            }
        }
        if (list2.isEmpty()) {
            return false
        }
        (prefs as SharedPreferences).edit()
            .putString("automationNotesShown", (list1 + list2).takeLast(50).joinToString(","))
            .apply()
        return true
    }

    /** The notifier under AutomationRepository's names: its NotificationManager, the new-note check, and the two posts. */
    val service: Any? get() = store

    /**
     * The answer also records the ids, so a second call with the same ids returns false.
     */
    fun shouldNotify(list: List<String>): Boolean = markNotesShown(list)

    fun notifyAlert(s: String, s1: String, s2: String, s3: String?, s4: String?) = showAutomationNotification(s, s1, s2, s3, s4)

    fun notifyQuestion(s: String, s1: String?, s2: String, jk: RunAskStep) = showAskNotification(s, s1, s2, jk)

    /**
     * The ClientRole timeout accessors read and write the draw params' size. This and every
     * accessor below it require a DrawScopeHolder in context.
     */
    override fun getTimeout(): Long = (context as DrawScopeHolder).params.size

    fun getCipher(): MeasureScope = (context as DrawScopeHolder).params.measureScope

    fun getEncoder(): Density = (context as DrawScopeHolder).params.density

    override fun getFormatter(): DrawCanvas = (context as DrawScopeHolder).params.canvas

    fun setCipher(b: MeasureScope) {
        (context as DrawScopeHolder).params.measureScope = b
    }

    override fun setTimeout(d: Long) {
        (context as DrawScopeHolder).params.size = d
    }

    fun setEncoder(a: Density) {
        (context as DrawScopeHolder).params.density = a
    }

    /** setFormatter under the draw context's short name (lf.N: the canvas drawn on). */
    override fun N(canvas: xw) = setFormatter(canvas as DrawCanvas)

    /**
     * Replaces the canvas in the shared params, so later getFormatter calls on any holder of the
     * same params see it.
     */
    fun setFormatter(c: DrawCanvas) {
        (context as DrawScopeHolder).params.canvas = c
    }

    /** The value for the current thread; the main thread's lives in its own field. */
    fun getCurrent(): Any? {
        // The main thread's value lives in context and is read and written without the lock. Other
        // threads look their id up in the current table.
        val id = Threads.currentThreadId()
        if (id == MainThread.id) return context
        val table = (store as AtomicReference<*>).get() as ThreadValueTable
        val index = table.indexOf(id)
        // A thread with no entry gets null.
        if (index >= 0) {
            return table.values[index]
        }
        return null
    }

    fun setCurrent(c: Any?) {
        val id = Threads.currentThreadId()
        // Only the main thread writes context, so it needs no lock.
        if (id == MainThread.id) {
            context = c
            return
        }
        // Writers from other threads serialize on prefs. Readers take a lock-free snapshot through
        // the AtomicReference.
        synchronized(prefs as Any) {
            val reference = store as AtomicReference<ThreadValueTable>
            val table = reference.get()
            val index = table.indexOf(id)
            // An existing entry is overwritten in the current table.
            if (index >= 0) {
                table.values[index] = c
                return
            }
            // A first value for this thread publishes the table that with returns, so readers see
            // either the old table or the new one.
            reference.set(table.with(id, c))
        }
    }

    /** True iff the node has a parent and is queued in either of the first two sets. */
    fun isQueued(fc: AnimatedValueState): Boolean {
        // A root node never counts as queued, even when it sits in a set. For example, a node with
        // a parent in the first set gives true, while a root in the same set gives false. The
        // third set is not consulted.
        val isRoot = fc.parent == null
        val queued = ((store as CanvasNative).items as NodeSet).contains(fc) ||
            ((prefs as CanvasNative).items as NodeSet).contains(fc)
        return !isRoot && queued
    }

    /** Whether the font has a glyph for sequence[i0 ..< i1]; the answer is cached in the flags. */
    fun hasGlyphFor(sequence: CharSequence, i0: Int, i1: Int, id: GlyphTable): Boolean {
        // The low two bits of flags cache the answer: 0 means unknown, 0b10 means the font has the
        // glyph, and 0b01 means it does not. Bit 0b100 is kept unchanged.
        if ((id.flags and 0b11) == 0) {
            val cache = context as GlyphCache
            val item = id.metadataItem()
            val offset = item.offsetOf(8)
            if (offset != 0) {
                (item.buffer as ByteBuffer).getShort(offset + item.position)
            }
            // One StringBuilder is created once and reused, cleared with setLength(0) before each
            // lookup.
            val builders = GlyphCache.builders
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val temporary = builders.get() as StringBuilder
            temporary.setLength(0)
            for (p in i0 ..< i1) temporary.append(sequence[p])
            val hasGlyph = cache.paint.hasGlyph(temporary.toString())
            val kept = id.flags and 0b100
            // For example, flags 0b100 with no glyph become 0b101, and this call and later ones
            // return false without asking the paint again.
            id.flags = if (hasGlyph) kept or 0b10 else kept or 0b01
        }
        return (id.flags and 0b11) == 0b10
    }

    /** Posts one automation's notification; a tap opens the run's session, else the automation. */
    fun showAutomationNotification(s: String, s1: String, s2: String, s3: String?, s4: String?) {
        val a = store as NotificationManager?
        val c = context as Context
        // On API 33 and later, a missing notification permission drops the post silently.
        if (Build.VERSION.SDK_INT >= 33 &&
            NodeApplier.checkPermission(c, "android.permission.POST_NOTIFICATIONS") != 0
        ) {
            return
        }
        if (a == null) return
        // A session id takes priority over an automation id. With neither, the tap just brings
        // MainActivity forward.
        val own = Intent(c, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (s3 != null) own.setAction("com.example.hypernova.OPEN_SESSION").putExtra("session", s3)
        else if (s4 != null) own.setAction(
            "com.example.hypernova.OPEN_AUTOMATION"
        ).putExtra("automation", s4)
        // The request code comes from s, so different ids get separate pending intents.
        // FLAG_UPDATE_CURRENT refreshes the extras of one id's earlier intent.
        val k = PendingIntent.getActivity(
            c, "auto:$s".hashCode(), own, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val n = GlassesNotificationBuilder(c, "automations")
        n.notification.icon = R.drawable.ic_notification
        n.color = 0xFF7FFFA0.toInt()
        n.contentTitle = GlassesNotificationBuilder.limitText(s1)
        n.contentText = GlassesNotificationBuilder.limitText(s2)
        val style = ScopeState(2)
        style.bigText = GlassesNotificationBuilder.limitText(s2)
        n.setStyle(style)
        n.category = "status"
        n.setFlag(Notification.FLAG_AUTO_CANCEL, true)
        n.contentIntent = k
        val notification = n.build()
        // The id is keyed on the automation when known, so a newer post for the same automation
        // replaces the one shown.
        val key = s4 ?: s
        // A failure while posting is swallowed, so a notification problem never reaches the
        // caller.
        try {
            a.notify("automation:$key".hashCode(), notification)
        } catch (_: Throwable) {
        }
    }

    /** Posts a question from a run, with up to three answers as actions. */
    fun showAskNotification(s: String, s1: String?, s2: String, jk: RunAskStep) {
        val a = store as NotificationManager?
        val c = context as Context
        val c2 = jk.question
        if (Build.VERSION.SDK_INT >= 33 &&
            NodeApplier.checkPermission(c, "android.permission.POST_NOTIFICATIONS") != 0
        ) return
        if (a == null) return
        // A null automation id becomes an empty string extra.
        val isFormatCharacter = Intent(c, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).setAction("com.example.hypernova.OPEN_AUTOMATION").putExtra("automation", s1 ?: "")
        val k = PendingIntent.getActivity(c, "ask:$s".hashCode(), isFormatCharacter, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // The default answer is formatted into the subtext and the expanded summary.
        val string = c.getString(R.string.wf_ask_notif_default, jk.defaultAnswer)
        val noti = GlassesNotificationBuilder(c, "automations")
        noti.notification.icon = R.drawable.ic_notification
        noti.color = 0xFFE8B341.toInt()
        noti.contentTitle = GlassesNotificationBuilder.limitText(c2)
        noti.contentText = GlassesNotificationBuilder.limitText(s2)
        noti.subText = GlassesNotificationBuilder.limitText(string)
        val style = ScopeState(2)
        style.bigText = GlassesNotificationBuilder.limitText(c2)
        style.summaryText = GlassesNotificationBuilder.limitText(string)
        style.summaryTextSet = true
        noti.setStyle(style)
        noti.category = "reminder"
        noti.setFlag(Notification.FLAG_AUTO_CANCEL, true)
        noti.contentIntent = k
        // Time out at the step's deadline, but never sooner than a minute.
        val remain = jk.until - System.currentTimeMillis()
        // For example, a deadline 30 s away gives 60000 ms, one 5 minutes away gives 300000 ms,
        // and one already past gives 60000 ms.
        noti.timeoutAfter = if (remain < 60_000L) 60_000L else remain
        // At most three quick-reply actions.
        jk.answers.take(3).forEachIndexed { i, choice ->
            val g = Intent(c, NotifyActions::class.java).setAction("com.example.hypernova.notify.ANSWER").putExtra("run", s).putExtra("step", jk.stepId).putExtra("answer", choice)
            // Distinct request codes per index keep each action's pending intent separate. With
            // one code, FLAG_UPDATE_CURRENT would make every button carry the last answer.
            val pi = PendingIntent.getBroadcast(c, "ask:$s:$i".hashCode(), g, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            val action = NotificationActionBuilder(choice, pi)
            action.isContextual = true
            noti.addAction(action.build())
        }
        try {a.notify("ask:$s".hashCode(), noti.build()) } catch (_: Throwable) {}
    }

    /** match under the name the emoji loader's callback (StateCallback) marks the system's own sequences by. */
    fun G(ct: CharSequence, s: Int, e: Int, max: Int, isRoot: Boolean, sink: EmojiSink): Any? = match(ct, s, e, max, isRoot, sink)

    /**
     * Finds emoji sequences in ct[s ..< e] and hands at most [max] of them to [sink].
     * Unless [isRoot] is set, a sequence the font already draws is skipped.
     */
    fun match(ct: CharSequence, s: Int, e: Int, max: Int, isRoot: Boolean, sink: EmojiSink): Any? {
        // Precondition: s must be a valid index in ct, because the first code point is read before
        // the loop checks i against e.
        val q = EmojiMatcher((prefs as EmojiMetadata).root)
        var i = s
        // start marks where the current candidate began, and i is the next code point to read.
        var cp = Character.codePointAt(ct, i)
        var count = 0
        var keepGoing = true
        var start = i
        while (i < e && count < max && keepGoing) {
            val children = q.node.children
            val next = if (children == null) null else children.get(cp) as EmojiNode?
            // 1: no match, restart after the first code point; 2: keep consuming; 3: a sequence ended
            val ns: Int
            // A state other than 2 means no candidate is open, so only a trie child can start one.
            if (q.state != 2) {
                if (next == null) {
                    q.reset()
                    ns = 1
                } else {
                    q.state = 2
                    q.node = next
                    q.length = 1
                    ns = 2
                }
            } else if (next != null) {
                q.node = next
                q.length++
                ns = 2
            } else if (cp == 0xFE0E) {
                q.reset()
                ns = 1
            } else if (cp != 0xFE0F) {
                val node = q.node
                if (node.data != null) {
                    // A single code point counts as a match only when isEmojiStyle accepts it.
                    // Longer sequences match whenever the node has data.
                    if (q.length == 1) {
                        if (!q.isEmojiStyle()) {
                            q.reset()
                            ns = 1
                        } else {
                            q.matched = q.node
                            q.reset()
                            ns = 3
                        }
                    } else {
                        q.matched = node
                        q.reset()
                        ns = 3
                    }
                } else {
                    q.reset()
                    ns = 1
                }
            } else {
                ns = 2
            }
            q.lastCodePoint = cp
            when (ns) {
                1 -> {
                    // Restarts one code point after start rather than at i, so every position is
                    // tried as the beginning of a sequence.
                    i = Character.charCount(Character.codePointAt(ct, start)) + start
                    if (i < e) cp = Character.codePointAt(ct, i)
                    start = i
                }
                2 -> {
                    i += Character.charCount(cp)
                    if (i < e) cp = Character.codePointAt(ct, i)
                }
                else -> {
                    if (!isRoot && hasGlyphFor(ct, start, i, q.matched.data)) {
                        start = i
                        // A sequence the font already draws is skipped without counting toward
                        // max.
                        continue
                    }
                    keepGoing = sink.handle(ct, start, i, q.matched.data)
                    count++
                    start = i
                }
            }
        }
        // A candidate still open when the text ends is handed over under the same rules as one
        // closed inside the loop.
        if (q.state == 2 && q.node.data != null && (q.length > 1 || q.isEmojiStyle()) && count < max && keepGoing &&
            (isRoot || !hasGlyphFor(ct, start, i, q.node.data))
        ) {
            sink.handle(ct, start, i, q.node.data)
        }
        return sink.result()
    }

    /**
     * l is passed through to execute by resolveResponse.
     */
    suspend fun getJson(s: String, l: Long): Any? {
        val yo1 = newRequest(s)
        yo1.method("GET", null)
        return resolveResponse(yo1.build(), l)
    }

    /** The JSON value at s (getJson), under the name the agents poll gives it. */
    suspend fun getRaw(s: String, l: Long): Any? = getJson(s, l)

    /** POSTs a streamed body through the streaming client. */
    suspend fun postStream(s: String, bf: BodySource): Any? {
        val xe1 = StreamBody(bf)
        val yo1 = newRequest(s)
        yo1.method("POST", xe1)
        val hh = yo1.build()
        // A streamed POST uses the config held in the server config's state, not the default
        // config.
        return resolveResponse(hh, hz = getServerConfig().state.getValue() as HttpClientConfig)
    }

    suspend fun postJson(s: String, body: JSONObject): Any? {
        val yo1 = newRequest(s)
        val s1 = body.toString()
        // The body is the object's compact JSON text with the JSON media type.
        yo1.method("POST", ComposeSessionUi.createRequestBody(s1, JsonMedia.JSON_MEDIA_TYPE))
        val hh = yo1.build()
        return resolveResponse(hh)
    }

    suspend fun putJson(s: String, body: JSONObject): Any? {
        val yo1 = newRequest(s)
        val s1 = body.toString()
        yo1.method("PUT", ComposeSessionUi.createRequestBody(s1, JsonMedia.JSON_MEDIA_TYPE))
        val hh = yo1.build()
        return resolveResponse(hh)
    }

    suspend fun delete(s: String): Any? {
        val yo1 = newRequest(s)
        yo1.method("DELETE", RequestBodies.EMPTY)
        return resolveResponse(yo1.build())
    }

    /** The companion's empty JSON POST in the form the request files call it (SessionRequestCoroutine). */
    suspend fun postWithEmptyBody(s: String): Any? = postWithEmptyBody(this, s)

    // The automation calls AutomationRepository makes: each throws what the call throws, so that its
    // request() turns the failure into a message, and gives success otherwise.

    suspend fun deleteAutomation(id: String): Result<Unit> {
        // The response body is ignored. Only a thrown failure keeps this from returning success.
        delete("/v1/automations/$id")
        return Result.success(Unit)
    }

    suspend fun stopRun(runId: String): Result<Unit> {
        postJson("/v1/automations/runs/$runId/stop", JSONObject())
        return Result.success(Unit)
    }

    /** Creates an automation from the spec the editor built for the user's description. */
    suspend fun createAutomation(description: String, plan: AutomationPlan): Result<Unit> {
        // The spec is serialized by AutomationJson and sent next to the user's description.
        postJson("/v1/automations", JSONObject().put("automation", AutomationJson.specToJson(plan.spec, true)).put("description", description))
        return Result.success(Unit)
    }

    /** Answers the question a run of the automation asks. */
    suspend fun answer(workflowId: String, runId: String, answer: String): Result<Unit> {
        postJson("/v1/automations/$workflowId/runs/$runId/answer", JSONObject().put("answer", answer))
        return Result.success(Unit)
    }

    /** Runs an automation now, with the input its run asks for when one is given. */
    suspend fun runAutomation(id: String, input: String? = null): Result<Unit> {
        // A null input sends an empty object.
        postJson("/v1/automations/$id/run", if (input != null) JSONObject().put("input", input) else JSONObject())
        return Result.success(Unit)
    }

    /** Drops the stored provider from the list kept under its key. */
    fun removeSession() {
        val a = store as ListStore
        val b = prefs as String
        // Removes the provider held in context from the list stored under the key in prefs. The
        // list is written back only when something remains.
        val list = a.get(b) as MutableList<Any?>?
        list?.remove(context as Provider2)
        if (list != null && list.isNotEmpty()) {
            a.put(b, list)
        }
    }

    /** A request builder for a server path, with the bearer token if one is set. */
    fun newRequest(s: String): OfflineQueue {
        // A null token in prefs leaves the request without an Authorization header.
        val yo1 = OfflineQueue(5)
        yo1.setUrl(buildUrl(s))
        val b = prefs as String?
        b?.let { yo1.setHeader("Authorization", "Bearer $it") }
        return yo1
    }

    fun buildUrl(s: String): String = getServerConfig().label.trimEnd('/') + s

    /** The explicit server config, else the one registered for the base URL. */
    fun getServerConfig(): LabeledSource {
        // With no explicit config, store must hold the base URL string for the registry lookup.
        val c = context as LabeledSource?
        if (c == null) {
            return ServerRegistry.forBaseUrl(store as String)
        }
        return c
    }

    /**
     * Headers for the outer 200 of a sealed response.
     */
    fun getSealHeaders(): List<Any?> = (prefs as List<Any?>) + listOf(
        "X-Hypernova-Bridge" to "sealed",
        "Content-Type" to "application/x-hnb3",
        "Cache-Control" to NO_STORE
    )

    /** GETs raw bytes; a non-2xx status throws. */
    suspend fun fetchBytes(s: String, l: Long): ByteArrayPayload {
        val yo1 = newRequest(s)
        yo1.method("GET", null)
        val hh = yo1.build()
        val qe1 = execute(hh, l, getServerConfig().config)
        val body = qe1.body
        val int = qe1.code
        // An error body is decoded as UTF-8 so its text can become the exception's message.
        if (int < 200 || int >= 300) throw NodeApplier.httpError(int, String(body, Charsets.UTF_8))
        return ByteArrayPayload(body, qe1.contentType)
    }

    /** Runs the request and parses the JSON body; a non-2xx status throws, a blank body is `{}`. */
    @JvmName("requestJson") // the Java name its first-commit frame (ResumableState) calls
    suspend fun resolveResponse(
        hh: Request,
        i: Long = 8388608L,
        hz: HttpClientConfig = getServerConfig().config,
    ): Any? {
        // The body is always decoded as UTF-8.
        val qe1 = execute(hh, i, hz)
        val s = String(qe1.body, Charsets.UTF_8)
        val int = qe1.code
        if (int < 200 || int >= 300) throw NodeApplier.httpError(int, s)
        // A blank body, such as a 204, yields an empty JSONObject rather than a parse error.
        if (s.isBlank()) return JSONObject()
        // Parsing runs on the Default dispatcher so a large body is not parsed on the caller's
        // thread. The result may be any JSON value, not only an object.
        return withContext(Dispatchers.Default) {
            JSONTokener(s).nextValue()
        }
    }

    fun openWebSocket(s: String, gj: SocketListenerBase): WebSocket {
        val s1 = buildUrl(s)
        val replaceFirst = Pattern.compile("^http").matcher(s1).replaceFirst("ws")
        val yo1 = OfflineQueue(5)
        yo1.setUrl(replaceFirst)
        val b = prefs as String?
        b?.let { yo1.setHeader("Authorization", "Bearer $it") }
        val hh = yo1.build()
        return getServerConfig().config.newWebSocket(hh, gj)
    }

    /** Opens the sealed frames of a body and joins their plaintext. */
    fun decodeFrames(bs: ByteArray): ByteArray {
        // Each frame is one flag byte (0 for data, 1 for the end), a four-byte length and the
        // sealed payload, opened with the key in store.
        val a1 = (store as ByteArray)
        val buf = ByteArrayOutputStream()
        var seq = 0L
        var offset = 0
        while (bs.size - offset >= 5) {
            val flag = bs[offset]
            if (flag != 0.toByte() && flag != 1.toByte()) throw FrameException("bad flag")
            // Reads the length big-endian: the bytes 00 01 00 00 give 65536.
            val len = (1..4).fold(0L) { n, j -> (n shl 8) or (bs[offset + j].toLong() and 0xff) }
            if (len > 1048592L || bs.size - offset - 5 < len) throw FrameException("cut off")
            // The frame counter starts at 0 and is fed to open, so frames that are reordered,
            // dropped or repeated fail to open.
            val cur = seq++
            val aad = if (flag == 1.toByte()) FrameCipher.END_AAD else FrameCipher.DATA_AAD
            val plain = FrameCipher.open(a1, cur, aad, bs.copyOfRange(offset + 5, offset + 5 + len.toInt()))
            // The joined plaintext is capped at 1048576 bytes.
            if (buf.size() + plain.size > MAX_RESPONSE_BYTES) throw BodyTooLargeException("body too large")
            buf.write(plain)
            offset += 5 + len.toInt()
            if (flag == 1.toByte()) {
                // For example, a 21-byte data frame followed by a 5-byte end frame ends at offset
                // 26. Any bytes beyond that throw.
                if (offset != bs.size) throw FrameException("bytes after the end")
                return buf.toByteArray()
            }
        }
        // Reached when fewer than five bytes remain or the input runs out before an end frame.
        throw FrameException("cut off")
    }

    /** Answers a HEAD on the plain path: 200 with no body. */
    fun respondEmpty() = respond(200, ByteArray(0))

    /** GlassesManager's name for decodeFrames: a sealed request body opened. */
    @Throws(FrameException::class, BodyTooLargeException::class)
    fun unfold(bs: ByteArray): ByteArray = decodeFrames(bs)

    /** Answers 405 with an empty body and closes. */
    fun sendClose() {
        // The 405 response carries only the caller's headers plus no-store, with a zero length.
        val a = store as OutputStream
        a.write(BridgeHttpUtils.buildResponse(405, (prefs as List<Any?>) + listOf("Cache-Control" to NO_STORE), 0L, "close"))
        a.flush()
    }

    /** Downloads into [file] on a daemon thread, resuming from [gf] when given. */
    suspend fun download(s: String, file: File, gf: ResumePoint?, vs: Mapper2, zs: ContentLambda9): Any? = suspendCancellableCoroutine<Any?> { cont ->
        val yo1: OfflineQueue = if (s.startsWith("http")) {
            val yo1 = OfflineQueue(5)
            yo1.setUrl(s)
            val b = prefs as String?
            if (isServerUrl(s)) b?.let { yo1.setHeader("Authorization", "Bearer $it") }
            yo1
        } else {
            newRequest(s)
        }
        if (gf != null) {
            // If-Range makes the server answer with the range only while the validator still
            // matches. Otherwise it sends the whole resource.
            yo1.setHeader("Range", "bytes=${gf.offset}-")
            yo1.setHeader("If-Range", gf.ifRange)
        }
        yo1.method("GET", null)
        val hh = yo1.build()
        val c = getServerConfig().config
        val pe = HttpCall(c, hh, false)
        // Cancelling the coroutine cancels the HTTP call. cont is handed to DownloadTask to
        // resume.
        cont.invokeOnCancellation { pe.cancel() }
        val thread = Thread(DownloadTask(pe, cont, file, gf, this, vs, zs))
        // A daemon thread does not keep the process alive on its own.
        thread.isDaemon = true
        thread.start()
    }

    /** True when an absolute URL has the configured server's scheme, host and port. */
    private fun isServerUrl(s: String): Boolean {
        val u = try { URI(s) } catch (_: Exception) { return false }
        val base = try { URI(getServerConfig().label) } catch (_: Exception) { return false }
        fun port(x: URI): Int = if (x.port != -1) x.port else if (x.scheme.equals("https", true)) 443 else 80
        return u.host != null && u.scheme.equals(base.scheme, true) &&
            u.host.equals(base.host, true) && port(u) == port(base)
    }

    /** Adds the node to the sets that match the target. */
    fun dispatchTo(fc: AnimatedValueState, v: DispatchTarget) {
        val a = store as CanvasNative
        val b = prefs as CanvasNative
        val c = context as CanvasNative
        when (v) {
            // MAIN and FLUSH add the node to two sets. The other two targets send roots to the
            // first or second set and every other node to the third.
            DispatchTarget.MAIN -> {
                a.add(fc)
                c.add(fc)
            }
            DispatchTarget.FLUSH -> {
                b.add(fc)
                c.add(fc)
            }
            DispatchTarget.FOREGROUND -> {
                if (fc.parent == null) a.add(fc)
                else c.add(fc)
            }

            DispatchTarget.STALE_FLUSH -> {
                if (fc.parent == null) b.add(fc)
                else c.add(fc)
            }
        }
    }

    /** Collects the initializers named in the manifest metadata and runs them. */
    fun discoverInitializers(bundle: Bundle?) {
        // Discovered classes accumulate in prefs across calls.
        val b = prefs as HashSet<Any?>
        val string = (context as Context).getString(R.string.androidx_startup)
        if (bundle != null) {
            try {
                // One in-progress set is shared across every initialize call below, so cycles that
                // span several roots are still caught.
                val set = HashSet<Class<*>>()
                for (s in bundle.keySet()) {
                    // Only keys whose value equals the startup marker string are taken as class
                    // names, and only ComponentInitializer subclasses are kept.
                    if (string == bundle.getString(s, null)) {
                        val c1 = Class.forName(s)
                        if (ComponentInitializer::class.java.isAssignableFrom(c1)) {
                            b.add(c1)
                        }
                    }
                }
                for (c in b) {
                    initialize(c as Class<*>, set)
                }
            } catch (e: ClassNotFoundException) {
                throw StartupFailure(e)
            }
        }
    }

    /** Runs one initializer after its dependencies; [set] holds those in progress, to catch cycles. */
    fun initialize(c: Class<*>, set: HashSet<Class<*>>): Any? {
        val a = store as HashMap<Any?, Any?>
        val enabled = Trace.isEnabled()
        val o: Any? = try {
            if (enabled) {
                val simpleName = c.simpleName
                // Section names are cut to 127 characters, the longest Trace accepts.
                Trace.beginSection(if (simpleName.length > 127) simpleName.substring(0, 127) else simpleName)
            }
            // For example, if A depends on B and B depends on A, then initialize(A) adds A,
            // recurses into B, and B reaches A while A is still in the set.
            if (set.contains(c)) {
                throw IllegalStateException("Cannot initialize " + c.name + ". Cycle detected.")
            }
            // An initializer that has already been created returns its stored result without
            // running again.
            if (!a.containsKey(c)) {
                set.add(c)
                try {
                    val j = c.getDeclaredConstructor().newInstance() as ComponentInitializer
                    val list = j.dependencies()
                    if (!list.isEmpty()) {
                        for (c1 in list) {
                            if (!a.containsKey(c1)) {
                                initialize(c1 as Class<*>, set)
                            }
                        }
                    }
                    val created = j.create(context as Context)
                    set.remove(c)
                    a.put(c, created)
                    created
                } catch (e: Throwable) {
                    // Any failure, including the cycle error raised inside a dependency, reaches
                    // the caller wrapped in StartupFailure.
                    throw StartupFailure(e)
                }
            } else {
                a[c]
            }
        } finally {
            Trace.endSection()
        }
        return o
    }

    /** The app locales, rebuilt when the platform default list changes. */
    fun getLocales(): AppLocales {
        // The cached list is compared by identity, so any other LocaleList instance, even with
        // equal contents, triggers a rebuild.
        val list = LocaleList.getDefault()
        val cached: AppLocales
        // Rebuild and read happen under the Monitor lock, so one thread cannot see a new
        // LocaleList paired with the old AppLocales.
        synchronized(context as Monitor) {
            val b = prefs as AppLocales?
            if (b == null || list !== store) {
                val size = list.size()
                val list1 = ArrayList<AppLocale>(size)
                for (i in 0 until size) {
                    list1.add(AppLocale(list.get(i)))
                }
                val pm = AppLocales(list1)
                store = list
                prefs = pm
                return pm
            }
            cached = b
        }
        return cached
    }

    companion object {
        private const val JSON = "application/json; charset=utf-8"
        private const val NO_STORE = "no-store"
        /**
         * FRAME_BYTES is the largest plaintext chunk respond puts in one frame.
         */
        private const val FRAME_BYTES = 65536
        private const val MAX_RESPONSE_BYTES = 1048576

        @Volatile
        @JvmField
        var instance: ApiClient? = null

        @JvmField
        val LOCK = Any()

        /**
         * Sends an empty JSON object as the body.
         */
        @JvmStatic
        suspend fun postWithEmptyBody(lf1: ApiClient, s: String): Any? = lf1.postJson(s, JSONObject())

        @JvmStatic
        fun respondErrorPlain(lf1: ApiClient, i: Int, s: String, s1: String) {
            // Sends the error object with no extra fields.
            lf1.respondError(i, s, s1, emptyMap<Any?, Any?>())
        }

        /** GlassesManager's name for respondErrorPlain. */
        @JvmStatic
        fun sendError(lf1: ApiClient, i: Int, s: String, s1: String) = respondErrorPlain(lf1, i, s, s1)

        /** Enqueues the call and suspends until the response arrives. */
        @JvmStatic
        suspend fun execute(hh: Request, timeout: Long, hz: HttpClientConfig): ResponsePayload = suspendCancellableCoroutine { cont ->
            val pe = HttpCall(hz, hh, false)
            // Cancelling the coroutine cancels the HTTP call. ResponseCallback receives cont and
            // the timeout.
            cont.invokeOnCancellation { pe.cancel() }
            pe.enqueue(ResponseCallback(cont, timeout, 0))
        }

        @JvmStatic
        fun getInstance(context: Context): ApiClient {
            // Double-checked locking: the lock is taken only while no instance exists, and the
            // check is repeated inside it so that only one instance is built.
            if (instance == null) {
                synchronized(LOCK) {
                    if (instance == null) {
                        instance = ApiClient(context, 0)
                    }
                }
            }
            return instance!!
        }
    }
}

/** postJson in the frame form the first commit's Kotlin frames call it (SetAutomationsPaused: the frame as the last argument). */
fun ApiClient.postJson(s: String, body: JSONObject, completion: kotlin.coroutines.Continuation<*>): Any? =
    @Suppress("UNCHECKED_CAST")
    (suspend { postJson(s, body) }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)
