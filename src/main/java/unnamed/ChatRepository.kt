/*
 * Gathers the chat calls against the session API, JSON parsers for their replies, an incident list
 * loaded from a raw resource, and many shared layout constants, all around one class whose
 * instances differ only by variant. Each suspend fetch first checks demo mode. Otherwise it builds
 * an ApiClient from the current connection config, parses the JSON reply with the companion
 * parsers and wraps the outcome in a Result. Cancellation is rethrown and every other failure is
 * mapped through toUserError. The window-bounds method c reads a hidden platform configuration by
 * reflection and falls back to display sizes. Incident loading caches its result in companion
 * state that selectRandomIncident also updates.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.DisplayCutout
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import unnamed.NodeUpdater as v30

/**
 * Chat networking and incident helpers, plus shared layout constants and the window-bounds and
 * draw-cache implementations selected by [variant].
 */
class ChatRepository(@JvmField val variant: Int) : `as`, z70, dc0, ae1, xv, ii2 {

    /**
     * Has no body, so calls through the interface do nothing here.
     */
    override fun a() {}

    /**
     * Returns the shared unit density from the companion, unlike e, which reads the real display
     * density from the context.
     */
    override fun b(): Density = UNIT_DENSITY

    /** Reads the window bounds through the hidden window configuration, with display fallbacks. */
    override fun c(activity: Activity): Rect {
        when (variant) {
            2 -> {
                // Filled either from the window configuration or, on failure, from the display
                // size; the later steps only widen it.
                val rect = Rect()
                val configuration = activity.resources.configuration
                try {
                    // windowConfiguration is a hidden field of Configuration, so it is read by
                    // reflection; any of the four listed reflection failures leads to the display
                    // fallback in the catch.
                    val declaredField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    declaredField.isAccessible = true
                    val windowConfiguration = declaredField.get(configuration)
                    // In multi-window mode the whole bounds are used; otherwise the app bounds are
                    // read, and the steps below widen them back toward the real display size.
                    if (activity.isInMultiWindowMode) {
                        val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                            .invoke(windowConfiguration) as Rect
                        rect.set(bounds)
                    } else {
                        val bounds = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds")
                            .invoke(windowConfiguration) as Rect
                        rect.set(bounds)
                    }
                } catch (e: Exception) {
                    // Only reflection failures are absorbed; any other exception, such as a
                    // ClassCastException from the Rect cast, is rethrown to the caller.
                    if (e !is NoSuchFieldException && e !is NoSuchMethodException &&
                        e !is IllegalAccessException && e !is InvocationTargetException
                    ) {
                        throw e
                    }
                    Log.w(zr.b, e)
                    // Used as the bounds when the window configuration cannot be reached, so the
                    // navigation-bar and cutout corrections still run on a sensible starting rect.
                    activity.windowManager.defaultDisplay.getRectSize(rect)
                }
                val defaultDisplay = activity.windowManager.defaultDisplay
                val point = Point()
                // getRealSize gives the full physical display size, which is the target the
                // corrections below compare against.
                defaultDisplay.getRealSize(point)
                if (!activity.isInMultiWindowMode) {
                    // Add the navigation bar back on the side where it was cut off.
                    val resources = activity.resources
                    // A missing navigation_bar_height resource yields identifier 0, so the bar
                    // height is 0 and none of the extensions below can change the rect.
                    val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    val navigationBarHeight = if (identifier > 0) {
                        resources.getDimensionPixelSize(identifier)
                    } else {
                        0
                    }
                    // The bar is assumed on exactly one side, tested bottom, then right, then
                    // left. Example: rect.bottom 2280, bar 120 and real height 2400 give 2400, so
                    // bottom becomes 2400 and the sides are not checked.
                    val extendedBottom = rect.bottom + navigationBarHeight
                    if (extendedBottom == point.y) {
                        rect.bottom = extendedBottom
                    } else {
                        val extendedRight = rect.right + navigationBarHeight
                        if (extendedRight == point.x) {
                            rect.right = extendedRight
                        } else if (rect.left == navigationBarHeight) {
                            rect.left = 0
                        }
                    }
                }
                // The cutout correction runs only when the rect is still smaller than the real
                // display in some direction and the activity is not in multi-window mode.
                if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode) {
                    var cutout: DisplayCutout? = null
                    try {
                        // DisplayInfo and getDisplayInfo are hidden, so the cutout is read by
                        // reflection; if the displayCutout field holds anything other than a
                        // DisplayCutout, cutout stays null and no correction is made.
                        val constructor = Class.forName("android.view.DisplayInfo").getConstructor()
                        constructor.isAccessible = true
                        val displayInfo = constructor.newInstance()
                        val getDisplayInfo = defaultDisplay.javaClass
                            .getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                        getDisplayInfo.isAccessible = true
                        getDisplayInfo.invoke(defaultDisplay, displayInfo)
                        val cutoutField = displayInfo.javaClass.getDeclaredField("displayCutout")
                        cutoutField.isAccessible = true
                        val value = cutoutField.get(displayInfo)
                        if (value is DisplayCutout) {
                            cutout = value
                        }
                    } catch (e: Exception) {
                        // As above, only the listed reflection failures are logged and swallowed;
                        // every other exception propagates.
                        if (e !is ClassNotFoundException && e !is NoSuchMethodException &&
                            e !is NoSuchFieldException && e !is IllegalAccessException &&
                            e !is InvocationTargetException && e !is InstantiationException
                        ) {
                            throw e
                        }
                        Log.w(zr.b, e)
                    }
                    // Each edge is extended only when its gap to the display edge equals the
                    // cutout's safe inset on that side. Example: real width 1080, rect.right 1000
                    // and safeInsetRight 80 give a gap of 80, so right becomes 1080.
                    if (cutout != null) {
                        // Extend the bounds over the cutout's safe insets.
                        if (rect.left == cutout.safeInsetLeft) {
                            rect.left = 0
                        }
                        if (point.x - rect.right == cutout.safeInsetRight) {
                            rect.right += cutout.safeInsetRight
                        }
                        if (rect.top == cutout.safeInsetTop) {
                            rect.top = 0
                        }
                        if (point.y - rect.bottom == cutout.safeInsetBottom) {
                            rect.bottom += cutout.safeInsetBottom
                        }
                    }
                }
                return rect
            }
            else -> {
                // Every variant other than 2 takes the whole bounds with no navigation-bar or
                // cutout adjustment and returns a new Rect copied from the reflected one.
                val configuration = activity.resources.configuration
                return try {
                    val declaredField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    declaredField.isAccessible = true
                    val windowConfiguration = declaredField.get(configuration)
                    val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                        .invoke(windowConfiguration) as Rect
                    Rect(bounds)
                } catch (e: Exception) {
                    if (e !is NoSuchFieldException && e !is NoSuchMethodException &&
                        e !is IllegalAccessException && e !is InvocationTargetException
                    ) {
                        throw e
                    }
                    Log.w(zr.b, e)
                    // On a reflection failure this delegates to the variant 2 path, which tries
                    // the reflection again, falls back to the display size and then applies its
                    // corrections.
                    VARIANT_2.c(activity)
                }
            }
        }
    }

    /**
     * No-op, like a.
     */
    override fun cancel() {}

    /** Packed unspecified size (both dimensions NaN). */
    override fun d(): Long = 9205357640488583168L

    /**
     * Pixels per density-independent pixel from the context's display metrics, e.g. 2.75 on a 440
     * dpi screen.
     */
    override fun e(context: Context): Float = context.resources.displayMetrics.density

    /**
     * Always left-to-right, whatever the context or variant.
     */
    override fun getLayoutDirection(): LayoutDirection = LAYOUT_DIRECTION

    /**
     * Rewinds [sessionId] to the user event [eventId] and returns the resulting session id, its
     * prompt text and the files that were attached to it. Cancellation propagates.
     */
    suspend fun readAuthenticated(
        store: ServiceRepository,
        sessionId: String,
        eventId: String
    ): Result<RewindResult> = try {
        // Demo stores cannot rewind, so a user-facing message is thrown; the catch below turns it
        // into the failure, and toUserError passes it through unchanged.
        if (store.isDemo()) {
            throw UserFacingException(ConnectionController.getApp().getString(com.pelritra.hypernova.R.string.chat_rewind_demo))
        }
        // createApiClient throws a user-facing error when no connection is configured, and the
        // same catch handles it.
        val client = createApiClient()
        // postJson's result is cast to JSONObject; a reply of another shape throws here and ends
        // as the fallback error message.
        val json = client.postJson("/v1/sessions/$sessionId/rewind", JSONObject().put("eventId", eventId)) as JSONObject
        // The new session id comes from session.id in the reply; without it the rewind counts as
        // failed.
        val session = json.optObjectOrNull("session")?.optStringOrNull("id")
            ?: throw UserFacingException(ConnectionController.getApp().getString(com.pelritra.hypernova.R.string.chat_err_mac))
        val fileArray = json.optArrayOrNull("files")
        // Entries that are not objects or lack a path are skipped. Size defaults to 0 and the name
        // to the last path segment, so "src/app/Main.kt" with no name becomes "Main.kt"; mime may
        // stay null.
        val files = if (fileArray == null) emptyList() else buildList {
            for (i in 0 until fileArray.length()) {
                val file = fileArray.optJSONObject(i)
                val path = file?.optStringOrNull("path")
                val att = if (file == null || path == null) null else FileAttachment(
                    size = file.optLongOrNull("size") ?: 0L,
                    path = path,
                    name = file.optStringOrNull("name") ?: path.substringAfterLast('/'),
                    mime = file.optStringOrNull("mime")
                )
                if (att != null) add(att)
            }
        }
        // The returned sessionId is the server's id from the reply, not the one passed in; missing
        // text becomes an empty string.
        Result.success(RewindResult(sessionId = session, text = json.optStringOrNull("text").orEmpty(), files = files))
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the catch-all so that the coroutine stops instead of
        // being turned into a failed Result.
        throw e
    } catch (e: Throwable) {
        Result.failure(e.toUserError(com.pelritra.hypernova.R.string.chat_err_mac))
    }

    /**
     * Posts text to the connection's speech endpoint with the stored bearer token and returns the
     * raw response object from awaitCall, not a parsed body.
     */
    suspend fun synthesizeSpeech(text: String): Result<Any?> = try {
        // A missing config fails with the general chat error, not the read-failed one, because
        // toUserError passes an existing UserFacingException through unchanged.
        val identity = ConnectionController.getConfig()
            ?: throw UserFacingException(ConnectionController.getApp().getString(com.pelritra.hypernova.R.string.chat_err_mac))
        val connection = ServerRegistry.forBaseUrl(identity.baseUrl)
        val requestBuilder = OfflineQueue(5)
        // The trailing slash is trimmed from the label, so a label ending in / still yields
        // exactly one slash before v1/speech.
        requestBuilder.setUrl(connection.label.trimEnd('/') + "/v1/speech")
        requestBuilder.setHeader("Authorization", "Bearer " + identity.token)
        val body = JSONObject().put("text", text).toString()
        // The body is UTF-8 JSON holding the single field text.
        requestBuilder.method("POST", ComposeSessionUi.createRequestBody(body, MediaType.parse("application/json; charset=utf-8")))
        val request = requestBuilder.build()
        val clientBuilder = connection.config.newBuilder()
        // Only this call's builder gets the 60-second read timeout; the request is then sent
        // through awaitCall with a config built from that builder.
        clientBuilder.readTimeout(60L, TimeUnit.SECONDS)
        Result.success(awaitCall(request, HttpClientConfig(clientBuilder)))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Failures here fall back to the read-failed message rather than the general one used by
        // the other calls.
        Result.failure(e.toUserError(com.pelritra.hypernova.R.string.chat_read_failed))
    }

    @JvmName("fetchTodos") // the Java name its first-commit frame calls
    suspend fun fetchTodos(
        store: ServiceRepository,
        sessionId: String
    ): Result<List<Todo>> = try {
        if (store.isDemo()) {
            Result.success(DemoData.todos(sessionId))
        } else {
            val response = createApiClient().getJson("/v1/sessions/$sessionId/todos", 8L * 1024 * 1024)
            Result.success(parseTodos(response as JSONObject))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e.toUserError(com.pelritra.hypernova.R.string.chat_err_mac))
    }

    suspend fun fetchUsage(
        store: ServiceRepository,
        sessionId: String
    ): Result<SessionUsage> = try {
        if (store.isDemo()) {
            // A session missing from the store still yields demo usage, with a null label.
            // One the demo started has counted nothing yet.
            val row = store.getSession(sessionId)
            // A demo store must be a DemoBackend for the started check; otherwise the cast throws
            // and the call fails with the fallback message.
            Result.success(if (sessionId in (store as DemoBackend).started) SessionUsage(row?.model, null, null, null, null, false, 0, 0, 0, 0, 0, null, false)
                else DemoData.usage(sessionId, row?.name))
        } else {
            // The usage object is required: getJSONObject throws when it is missing, and the catch
            // turns that into the fallback error.
            val response = createApiClient().getJson("/v1/sessions/$sessionId/usage", 8L * 1024 * 1024)
            Result.success(parseUsage((response as JSONObject).getJSONObject("usage")))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e.toUserError(com.pelritra.hypernova.R.string.chat_err_mac))
    }

    /**
     * Holds the shared instances, layout constants and setter aliases, plus the plain mutable
     * fields incidentsCache and selectedIncidentId, which loadIncidents and selectRandomIncident
     * write.
     */
    companion object {

        /** The view that owns node's layout tree (AppUiHelpers' focus search). */
        @JvmStatic
        fun requireOwner(node: ModifierNode): Any = Equality.getOwner(node)

        @JvmStatic
        fun requireLayoutNode(node: ModifierNode): ComposeConstants = Equality.requireLayoutNode(node)

        /** Takes the last entry of a tree walk's stack of nodes, or null when it is null or empty. */
        @JvmStatic
        fun popOrNull(stack: RequestList?): ModifierNode? =
            if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1) as ModifierNode

        /**
         * Uses ==, so two nulls are equal, a null never equals a non-null, and equals decides the
         * remaining cases.
         */
        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean = first == second

        @Volatile
        @JvmField
        var sharedList: ArrayList<Any?>? = null

        // Incidents parsed from res/raw, cached after the first load.
        @JvmField
        var incidentsCache: List<Incident>? = null

        /**
         * Id of the last incident returned by selectRandomIncident, used to avoid picking it twice
         * in a row; null until the first pick.
         */
        @JvmField
        var selectedIncidentId: String? = null

        @JvmField val VARIANT_0 = ChatRepository(0)
        /**
         * Biases run from -1 (start or top) through 0 (centre) to 1 (end or bottom); the first
         * argument is horizontal and the second vertical.
         */
        @JvmField val TOP_START = BiasAlignment(-1.0f, -1.0f)
        @JvmField val TOP_CENTER = BiasAlignment(0.0f, -1.0f)
        @JvmField val TOP_END = BiasAlignment(1.0f, -1.0f)
        @JvmField val CENTER_START = BiasAlignment(-1.0f, 0.0f)
        @JvmField val CENTER = BiasAlignment(0.0f, 0.0f)
        @JvmField val CENTER_END = BiasAlignment(1.0f, 0.0f)
        @JvmField val BOTTOM_START = BiasAlignment(-1.0f, 1.0f)
        @JvmField val BOTTOM_CENTER = BiasAlignment(0.0f, 1.0f)
        @JvmField val BOTTOM_END = BiasAlignment(1.0f, 1.0f)
        @JvmField val START = HorizontalBias(-1.0f)
        @JvmField val CENTER_HORIZONTALLY = HorizontalBias(0.0f)
        @JvmField val END = HorizontalBias(1.0f)
        @JvmField val TOP = VerticalBiasAlignment(-1.0f)
        @JvmField val CENTER_VERTICALLY = VerticalBiasAlignment(0.0f)
        @JvmField val BOTTOM = VerticalBiasAlignment(1.0f)
        /**
         * The instance that every non-2 variant's c falls back to when reflection fails.
         */
        @JvmField val VARIANT_2 = ChatRepository(2)
        @JvmField val VARIANT_3 = ChatRepository(3)
        @JvmField val HANDLER_7 = gh(7)
        @JvmField val VARIANT_5 = ChatRepository(5)
        @JvmField val VARIANT_6 = ChatRepository(6)
        @JvmField val VARIANT_7 = ChatRepository(7)
        @JvmField val ACTION_8 = uk(8)
        @JvmField val CALLBACK_28 = w3(28)
        @JvmField val CALLBACK_29 = w3(29)
        @JvmField val FACTORY_0 = v30(0)
        @JvmField val FACTORY_1 = v30(1)
        @JvmField val POLICY_15 = fq(15)
        @JvmField val PROVIDER_0 = p7(0)
        @JvmField val PROVIDER_1 = p7(1)
        @JvmField val PROVIDER_2 = p7(2)
        @JvmField val VARIANT_9 = ChatRepository(9)
        @JvmField val VARIANT_10 = ChatRepository(10)
        @JvmField val VARIANT_11 = ChatRepository(11)
        @JvmField val VARIANT_12 = ChatRepository(12)
        @JvmField val VARIANT_13 = ChatRepository(13)
        @JvmField val VARIANT_14 = ChatRepository(14)
        @JvmField val VARIANT_15 = ChatRepository(15)
        @JvmField val VARIANT_16 = ChatRepository(16)
        /**
         * These two fixed values are what getLayoutDirection and b return for every instance.
         */
        @JvmField val LAYOUT_DIRECTION: LayoutDirection = LayoutDirection.Ltr
        @JvmField val UNIT_DENSITY = DensityScale(1.0f, 1.0f)
        @JvmField val VARIANT_17 = ChatRepository(17)
        @JvmField val VARIANT_18 = ChatRepository(18)
        /**
         * All four edges are NaN, marking edges with no specified value.
         */
        @JvmField val UNSPECIFIED_EDGES = RectF2(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        @JvmField val VARIANT_20 = ChatRepository(20)
        @JvmField val VARIANT_21 = ChatRepository(21)
        @JvmField val VARIANT_22 = ChatRepository(22)
        @JvmField val VARIANT_24 = ChatRepository(24)
        @JvmField val VARIANT_26 = ChatRepository(26)
        @JvmField val VARIANT_27 = ChatRepository(27)
        @JvmField val VARIANT_28 = ChatRepository(28)
        @JvmField val VARIANT_29 = ChatRepository(29)

        // The alignments above, the layout node setters and the job key, under the names the screens read them by.
        // A Column's default start (its policy gets them with no changed bits) and a Row's centred children.
        @JvmField val startAlignment = START; @JvmField val start = START; @JvmField val columnAlign = START
        @JvmField val columnArrangement = START; @JvmField val COLUMN_ARRANGEMENT = START; @JvmField val columnAlignment = START
        @JvmField val verticalArrangement = START; @JvmField val VERTICAL_ARRANGEMENT = START; @JvmField val alignStart = START
        @JvmField val ALIGN_START = START; @JvmField val startBias = START; @JvmField val measurePolicyFactory = START
        @JvmField val centerVertically = CENTER_VERTICALLY; @JvmField val VERTICAL_CENTER = CENTER_VERTICALLY
        @JvmField val CENTER_VERTICAL = CENTER_VERTICALLY; @JvmField val verticalBias = CENTER_VERTICALLY
        @JvmField val iconVerticalBias = CENTER_VERTICALLY; @JvmField val ICON_ALIGNMENT = CENTER_VERTICALLY
        // A Column child at the end, as the home's tab header aligns its chips.
        @JvmField val endAlignment = END
        @JvmField val rowAlignment = CENTER_VERTICALLY; @JvmField val centerAlignment = CENTER_VERTICALLY
        @JvmField val centerAlign = CENTER_VERTICALLY; @JvmField val iconAlign = CENTER_VERTICALLY
        @JvmField val q = CENTER_VERTICALLY; @JvmField val r = CENTER_VERTICALLY; @JvmField val ICON_RESOURCE = CENTER_VERTICALLY
        @JvmField val ICON_SIZE = CENTER_VERTICALLY; @JvmField val TEXT_STYLE = START; @JvmField val DEFAULT_STYLE = TOP_START
        // A Box's default top-start alignment, as the provider editor's key field box reads it.
        @JvmField val BOX_STYLE = TOP_START
        // Whether a Box hands its min constraints to its content (no), as SettingsContentLambda's status box reads it.
        @JvmField val boxPolicy = false
        // A Row whose policy gets no changed bits for its alignment keeps the default top.
        @JvmField val rowAlign = TOP; @JvmField val topAlignment = TOP; @JvmField val rowVerticalBias = TOP
        @JvmField val VERTICAL_TOP = TOP; @JvmField val verticalTop = TOP; @JvmField val alignTop = TOP
        @JvmField val VERTICAL_BOTTOM = BOTTOM; @JvmField val verticalBottom = BOTTOM
        // The changes screen's commit prompt, at the bottom of the frame's content (ResultsSection).
        @JvmField val bottomAlignment = BOTTOM
        // A Box's default top start, and the box alignments named by their place.
        @JvmField val topStart = TOP_START; @JvmField val topStartAlignment = TOP_START; @JvmField val alignTopStart = TOP_START
        @JvmField val boxAlignment = TOP_START; @JvmField val defaultAlignment = TOP_START; @JvmField val DEFAULT_ALIGNMENT = TOP_START
        @JvmField val setLayout = TOP_START; @JvmField val ALIGN_BOTTOM_START = BOTTOM_START; @JvmField val ALIGN_CENTER = CENTER
        @JvmField val topCenter = TOP_CENTER; @JvmField val bottomCenter = BOTTOM_CENTER; @JvmField val center = CENTER
        // A Box's alignments by their place in Compose's order (h top start ... l center), as the provider screens name them.
        @JvmField val h = TOP_START; @JvmField val l = CENTER
        // A Box's centre, as ComposeLambda2's search clear button and time wheels box read it.
        @JvmField val LABEL_STYLE = CENTER
        // HypernovaUtils.StatusDot's box, with no alignment given: a Box's default top start.
        @JvmField val dotStyle = TOP_START
        // A Box's default top start (ComposableLambda2 4's box), and where its speaking dot sits: the end, centred.
        @JvmField val contentStyle = TOP_START; @JvmField val alignment = CENTER_END
        // The setter RetryButtonContent hands its column's measure policy to (Dimens.updateWith).
        @JvmField val nodeFactory = ComposeConstants.SET_MEASURE_POLICY
        @JvmField val F = ComposeConstants.SET_MEASURE_POLICY; @JvmField val SetMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY
        @JvmField val D = ComposeConstants.SET_MODIFIER; @JvmField val SetModifier = ComposeConstants.SET_MODIFIER
        @JvmField val modifierSetter = ComposeConstants.SET_MODIFIER
        // The setter that ComposeUtils.applyWithWriter hands the new node's composition locals to.
        @JvmField val E = ComposeConstants.SET_COMPOSITION_LOCALS; @JvmField val SetDensity = ComposeConstants.SET_COMPOSITION_LOCALS
        @JvmField val compositeKeyHashSetter = ComposeConstants.SET_COMPOSITION_LOCALS
        // The file page's box (ResultsSection 1) sets its locals and measure policy by these names.
        @JvmField val localMapSetter = ComposeConstants.SET_COMPOSITION_LOCALS
        @JvmField val measurePolicySetter = ComposeConstants.SET_MEASURE_POLICY
        @JvmField val topArrangement: VerticalArrangement = Arrangements.top
        // The key of a context's continuation interceptor (HypernovaUiHelpers.getOrCreateDelegate), and of its job.
        @JvmField val jobKey: kotlin.coroutines.ContinuationInterceptor.Key = kotlin.coroutines.ContinuationInterceptor.Key; @JvmField val JOB_KEY = kotlinx.coroutines.Job.Key
        // A node's Android autofill type, as AutofillSyncer compares it.
        @JvmField val NO_VALUE = AutofillTypeValue(android.view.View.AUTOFILL_TYPE_NONE)
        @JvmField val TEXT_VALUE = AutofillTypeValue(android.view.View.AUTOFILL_TYPE_TEXT)
        @JvmField val TOGGLE_VALUE = AutofillTypeValue(android.view.View.AUTOFILL_TYPE_TOGGLE)
        /** The noise brushes that NoiseShaderProvider builds once, under [cacheLock]. */
        @JvmField val cacheLock = Any()
        @JvmField var cachedSessions: ArrayList<*>? = null

        /** Drops the stack frames up to the last one in [className], so that a failure points at its caller. */
        @JvmStatic
        fun <T : Throwable> sanitizeStackTrace(throwable: T, className: String): T {
            // indexOfLast gives -1 when no frame belongs to className, so the copy starts at 0 and
            // the stack stays whole. Example: frames [A, B, A, C] with className A keep only [C].
            val stack = throwable.stackTrace
            throwable.stackTrace = stack.copyOfRange(stack.indexOfLast { it.className == className } + 1, stack.size)
            return throwable
        }

        @JvmStatic
        fun loadIncidents(context: Context): List<Incident> {
            // A cached list, including an empty one left by a failed load, is returned without
            // reading the resource again.
            incidentsCache?.let { return it }
            // Any exception while reading or parsing, such as a missing field in one incident,
            // discards the whole list and yields an empty one, which is cached as well.
            return runCatching {
                val text = context.resources.openRawResource(com.pelritra.hypernova.R.raw.incidents)
                    .bufferedReader().use { reader -> reader.readText() }
                val array = JSONObject(text).getJSONArray("incidents")
                (0 until array.length()).mapNotNull { index ->
                    val item = array.getJSONObject(index)
                    // Every incident must have a sources array; one whose array is empty is
                    // dropped instead of failing the load.
                    val sourceArray = item.getJSONArray("sources")
                    val sources = (0 until sourceArray.length()).map { sourceIndex ->
                        val source = sourceArray.getJSONObject(sourceIndex)
                        IncidentSource(
                            title = source.getString("title"),
                            url = source.getString("url")
                        )
                    }
                    if (sources.isEmpty()) {
                        null
                    } else {
                        // notes uses optString, so a missing value becomes an empty string rather
                        // than an error.
                        Incident(
                            id = item.getString("id"),
                            tool = item.getString("tool"),
                            whenLabel = item.getString("when"),
                            headline = item.getString("headline"),
                            what = item.getString("what"),
                            sources = sources,
                            notes = item.optString("notes")
                        )
                    }
                }
            }.getOrElse {
                emptyList()
            }.also { incidentsCache = it }
        }

        @JvmStatic
        fun createApiClient(): ApiClient {
            // Throws a user-facing error when no connection config is stored; each suspend caller
            // in this class catches it and returns a failed Result.
            val identity = ConnectionController.getConfig()
                ?: throw UserFacingException(ConnectionController.getApp().getString(com.pelritra.hypernova.R.string.chat_err_mac))
            return ApiClient(identity.baseUrl, identity.token, null)
        }

        @JvmStatic
        fun findIncidentById(context: Context, incidentId: String): Incident? =
            loadIncidents(context).firstOrNull { it.id == incidentId }

        /** Maps a failure to a user-facing error. Cancellation and user-facing errors pass through,
         *  a server-provided message wins, a 404 from the Mac API means the Mac is outdated, and
         *  anything else falls back to [fallbackRes]. */
        @JvmStatic
        fun Throwable.toUserError(fallbackRes: Int): Throwable {
            // The order matters: a server message is checked before the 404 case, so a 404 that
            // carries a message shows that message. A non-API UserFacingException passes through
            // unchanged; anything else becomes the fallback string.
            if (this is CancellationException) return this
            val api = this as? ApiException
            api?.serverMessage?.let { return UserFacingException(it) }
            if (api?.status == 404) {
                return UserFacingException(ConnectionController.getApp().getString(com.pelritra.hypernova.R.string.chat_err_old_mac))
            }
            if (this is UserFacingException) return this
            return UserFacingException(ConnectionController.getApp().getString(fallbackRes))
        }

        /** Enqueues [request] on [client] and suspends until the callback resumes; cancelling cancels the call. */
        @JvmStatic
        suspend fun awaitCall(request: Request, client: HttpClientConfig): Any? = suspendCancellableCoroutine { cont ->
            val call = HttpCall(client, request, false)
            // Registered before enqueue, so a cancellation that arrives while the request is
            // running cancels the HTTP call too.
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : iw {
                // A failure resumes with the IOException, which the suspended caller then throws.
                // Every response, including error statuses, resumes as success with the response
                // object.
                override fun onFailure(call: HttpCall, e: java.io.IOException) = cont.resumeWith(Result.failure(e))
                override fun onResponse(call: HttpCall, response: HttpResponse) = cont.resumeWith(Result.success(response))
            })
        }

        @JvmStatic
        fun parseModels(json: JSONObject): List<ModelOption> {
            // A missing models array gives an empty list; otherwise the result list is presized to
            // the array length.
            val array = json.optArrayOrNull("models") ?: return emptyList()
            val models = ArrayList<ModelOption>(array.length())
            for (index in 0 until array.length()) {
                val item = array.optJSONObject(index) ?: continue
                // Each entry is parsed inside runCatching, so an entry that throws or lacks a
                // non-blank value is skipped rather than failing the whole list.
                val model = runCatching {
                    val value = item.optStringOrNull("value")?.takeUnless { it.isBlank() }
                    if (value == null) {
                        null
                    } else {
                        // A blank or missing name falls back to value, e.g. value "m1" with name
                        // "" is shown as "m1". Blank efforts are filtered out, and a blank
                        // description or defaultEffort becomes null.
                        val name = item.optStringOrNull("name")?.takeUnless { it.isBlank() } ?: value
                        val description = item.optStringOrNull("description")?.takeUnless { it.isBlank() }
                        val efforts = item.optArrayOrNull("efforts").toStringList().filter { !it.isBlank() }
                        val defaultEffort = item.optStringOrNull("defaultEffort")?.takeUnless { it.isBlank() }
                        val isDefault = item.optBoolean("isDefault", false)
                        ModelOption(value, name, description, efforts, defaultEffort, isDefault)
                    }
                }.getOrNull()
                if (model != null) {
                    models.add(model)
                }
            }
            return models
        }

        @JvmStatic
        fun selectRandomIncident(context: Context): Incident? {
            val incidents = loadIncidents(context)
            // The last chosen incident is excluded, so consecutive picks differ when there are at
            // least two. With a single incident the filter is empty and ifEmpty restores it, so it
            // is picked again.
            val candidates = incidents.filter { it.id != selectedIncidentId }.ifEmpty { incidents }
            // An empty incident list returns null and leaves selectedIncidentId unchanged.
            val chosen = candidates.takeIf { it.isNotEmpty() }?.random()?.also {
                selectedIncidentId = it.id
            }
            return chosen
        }

        @JvmStatic
        fun parseTodos(json: JSONObject): List<Todo> {
            val array = json.optArrayOrNull("todos") ?: return emptyList()
            return (0 until array.length()).mapNotNull { index ->
                val item = array.optJSONObject(index) ?: return@mapNotNull null
                // Entries that are not objects or have blank or missing text are dropped.
                val text = item.optStringOrNull("text")?.takeUnless { it.isBlank() } ?: return@mapNotNull null
                // Only "completed" and "in_progress" map to Done and Active; any other status,
                // including a missing one, is Pending.
                val status = when (item.optStringOrNull("status")) {
                    "completed" -> LoadPhase.Done
                    "in_progress" -> LoadPhase.Active
                    else -> LoadPhase.Pending
                }
                // A missing id falls back to the entry's array index, so a third entry without one
                // gets "2"; the index also counts dropped entries.
                val id = item.optStringOrNull("id") ?: index.toString()
                val activeForm = item.optStringOrNull("active")?.takeUnless { it.isBlank() }
                Todo(id, text, activeForm, status)
            }
        }

        @JvmStatic
        fun parseUsage(json: JSONObject): SessionUsage {
            val context = json.optObjectOrNull("context")
            val tokens = json.optObjectOrNull("tokens")
            val model = json.optStringOrNull("model")
            val modelName = json.optStringOrNull("modelName")
            val used = context?.optLongOrNull("used")
            val window = context?.optLongOrNull("window")
            // pct is read as a long and narrowed to Int. used, window and percent stay null when
            // context is absent, and exact is then false.
            val percent = context?.optLongOrNull("pct")?.toInt()
            val exact = context != null && context.optBoolean("exact", false)
            // Token counts default to 0 whether the tokens object or the single field is missing,
            // while costUsd stays null when absent.
            val input = tokens?.optLongOrNull("input") ?: 0L
            val output = tokens?.optLongOrNull("output") ?: 0L
            val cacheRead = tokens?.optLongOrNull("cacheRead") ?: 0L
            val cacheWrite = tokens?.optLongOrNull("cacheWrite") ?: 0L
            val agentTokens = json.optLongOrNull("agentTokens") ?: 0L
            val costUsd = json.optDoubleOrNull("costUsd")
            val costExact = json.optBoolean("costExact", false)
            return SessionUsage(
                model, modelName, used, window, percent, exact,
                input, output, cacheRead, cacheWrite, agentTokens, costUsd, costExact
            )
        }

        @JvmStatic
        fun parseTranscriptExport(json: JSONObject): TranscriptExport {
            val text = json.optStringOrNull("text") ?: ""
            val messages = json.optIntOrNull("messages") ?: 0
            val bytes = json.optIntOrNull("bytes") ?: 0
            // A missing, zero or negative maxBytes falls back to 98304; missing text, messages and
            // bytes become an empty string or 0.
            val maxBytes = json.optIntOrNull("maxBytes")?.takeIf { it > 0 } ?: 98304
            return TranscriptExport(text, messages, bytes, maxBytes)
        }

        @JvmStatic
        fun parseAgentStatus(json: JSONObject?): CodexState? {
            // A null object means no status and gives null, not a default state.
            if (json == null) return null
            val available = json.optBoolean("available", false)
            val enabled = json.optBoolean("enabled", false)
            val connected = json.optBoolean("connected", false)
            val version = json.optStringOrNull("version")
            // A blank problem, account type, plan type, min or path becomes null, while version
            // keeps a blank value as it is.
            val problem = json.optStringOrNull("problem")?.takeUnless { it.isBlank() }
            val accountJson = json.optObjectOrNull("account")
            // account and usage are null when their objects are missing; inside them, a missing
            // boolean defaults to false.
            val account = if (accountJson != null) {
                val signedIn = accountJson.optBoolean("signedIn", false)
                val type = accountJson.optStringOrNull("type")?.takeUnless { it.isBlank() }
                val planType = accountJson.optStringOrNull("planType")?.takeUnless { it.isBlank() }
                CodexAccount(type, planType, signedIn)
            } else {
                null
            }
            val usageJson = json.optObjectOrNull("usage")
            val usage = if (usageJson != null) {
                CodexUsage(
                    parseUsageWindow(usageJson.optObjectOrNull("fiveHour")),
                    parseUsageWindow(usageJson.optObjectOrNull("sevenDay")),
                    usageJson.optBoolean("limited", false),
                    usageJson.optLongOrNull("observedAt")
                )
            } else {
                null
            }
            val min = json.optStringOrNull("min")?.takeUnless { it.isBlank() }
            val path = json.optStringOrNull("path")?.takeUnless { it.isBlank() }
            return CodexState(available, enabled, connected, version, problem, account, usage, min, path)
        }

        /** Spans from (0, 0) to (0, +infinity), both packed as float-pair offsets. */
        @JvmStatic
        fun topToBottom(source: vh0, startValue: Float, endValue: Float): wx0 = wx0(
            source,
            (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL),
            startValue,
            (0.0f.toRawBits().toLong() shl 32) or (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL),
            endValue
        )

        @JvmStatic
        fun parseUsageWindow(json: JSONObject?): MillisTime? {
            if (json == null) return null
            // A window without pct counts as absent and gives null; resetsAt defaults to 0 when
            // missing.
            val percent = json.optDoubleOrNull("pct") ?: return null
            return MillisTime(percent, json.optLongOrNull("resetsAt") ?: 0L)
        }
    }
}
