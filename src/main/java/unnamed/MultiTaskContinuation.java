/*
 * Runs one of eighteen coroutine bodies chosen by taskIndex: chat cleanup, APK install, diff and
 * file preview parsing, socket and route handling, attachment preparation, shared-file copying and
 * small state updates. A caller goes through invoke. It asks create for a fresh instance with the
 * same index and arguments, then runs invokeSuspend on that instance with Unit as the resume
 * value. No body has a resume point, so each runs straight through in one invokeSuspend call and
 * returns either Unit or a result object. Any throwable from a body, checked or not, leaves
 * through sneakyThrow unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.pelritra.hypernova.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import kotlin.text.Charsets;

// Body shared by several suspend lambdas; taskIndex selects the one that runs.
public final class MultiTaskContinuation extends IndexedItem implements ContentLambda9 {
    /**
     * Picks the body in invoke, create and invokeSuspend alike. Values 0 to 16 have their own
     * case, and every other value runs the default body.
     */
    public final int taskIndex;
    /**
     * Main argument of the body, cast to a different type per index, for example a JSONObject for
     * 2 or a list of Uris for 15.
     */
    public final Object payload;
    /**
     * Second argument, left mutable because for indices 1, 3, 7 and 10 create sets it afterwards
     * to the object it was given. The bodies for 3 and 7 then read it as a CoroutineScope.
     */
    public Object receiver;

    /**
     * Leaves receiver null for create to fill in. taskIndex and payload are fixed from here on.
     */
    public MultiTaskContinuation(Object payload, Continuation continuation, int taskIndex) {
        super(2, continuation);
        this.taskIndex = taskIndex;
        this.payload = payload;
    }

    /**
     * Used where both arguments are known up front, so create can copy them straight from the
     * current instance.
     */
    public MultiTaskContinuation(Object receiver, Object payload, Continuation continuation, int taskIndex) {
        super(2, continuation);
        this.taskIndex = taskIndex;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int taskIndex = this.taskIndex;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) value;
        Continuation channel = (Continuation) completion;
        switch (taskIndex) {
            case 0:
                ((MultiTaskContinuation) create(channel, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((MultiTaskContinuation) create(channel, coroutineScope)).invokeSuspend(unit);
            case 2:
                return ((MultiTaskContinuation) create(channel, coroutineScope)).invokeSuspend(unit);
            case 3:
                return ((MultiTaskContinuation) create(channel, coroutineScope)).invokeSuspend(unit);
            case 4:
                return ((MultiTaskContinuation) create(channel, coroutineScope)).invokeSuspend(unit);
            case 5:
                ((MultiTaskContinuation) create(channel, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 6:
                ((MultiTaskContinuation) create(channel, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 7:
                ((MultiTaskContinuation) create(channel, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 8:
                ((MultiTaskContinuation) create(channel, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 9:
                ((MultiTaskContinuation) create(channel, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 10:
                ((MultiTaskContinuation) create(channel, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 11:
                ((MultiTaskContinuation) create(channel, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 12:
                return ((MultiTaskContinuation) create(channel, coroutineScope)).invokeSuspend(unit);
            case 13:
                ((MultiTaskContinuation) create(channel, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 14:
                ((MultiTaskContinuation) create(channel, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 15:
                return ((MultiTaskContinuation) create(channel, coroutineScope)).invokeSuspend(unit);
            case 16:
                ((MultiTaskContinuation) create(channel, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                ((MultiTaskContinuation) create(channel, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation channel, Object obj) {
        switch (taskIndex) {
            case 0:
                return new MultiTaskContinuation((PromptDatabase) receiver, (MutableState) payload, channel, 0);
            case 1: {
                MultiTaskContinuation continuation = new MultiTaskContinuation((Context) payload, channel, 1);
                continuation.receiver = obj;
                return continuation;
            }
            case 2:
                return new MultiTaskContinuation(
                        (String) receiver,
                        (JSONObject) payload,
                        channel,
                        2);
            case 3: {
                MultiTaskContinuation continuation = new MultiTaskContinuation((TarHeader9) payload, channel, 3);
                continuation.receiver = obj;
                return continuation;
            }
            case 4:
                return new MultiTaskContinuation((FileContent) receiver, (String) payload, channel, 4);
            case 5:
                return new MultiTaskContinuation((StreamUi) receiver, (String) payload, channel, 5);
            case 6:
                return new MultiTaskContinuation((RouteProber) receiver, (String) payload, channel, 6);
            case 7: {
                MultiTaskContinuation continuation = new MultiTaskContinuation((LifecycleJobObserver) payload, channel, 7);
                continuation.receiver = obj;
                return continuation;
            }
            case 8:
                return new MultiTaskContinuation((AgentSessionRepository) receiver, (SessionMessage) payload, channel, 8);
            case 9:
                return new MultiTaskContinuation((AgentSessionRepository) receiver, (WebSocket) payload, channel, 9);
            case 10: {
                MultiTaskContinuation continuation = new MultiTaskContinuation((FocusRequester) payload, channel, 10);
                continuation.receiver = obj;
                return continuation;
            }
            case 11:
                return new MultiTaskContinuation((Context) receiver, (Pairing) payload, channel, 11);
            case 12:
                return new MultiTaskContinuation((Context) receiver, (Uri) payload, channel, 12);
            case 13:
                return new MultiTaskContinuation((MediaPlayer) receiver, (File) payload, channel, 13);
            case 14:
                return new MultiTaskContinuation((String) receiver, (MutableState) payload, channel, 14);
            case 15:
                return new MultiTaskContinuation((Context) receiver, (List) payload, channel, 15);
            case 16:
                return new MultiTaskContinuation((MacAwakeState) receiver, (MutableState) payload, channel, 16);
            default:
                // Any index above 16 or below 0 is rebuilt as 17, which still lands in the default
                // case of every switch.
                return new MultiTaskContinuation((StatusSource) receiver, (MutableState) payload, channel, 17);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (taskIndex) {
                case 0: {
                    PromptDatabase promptDatabase = (PromptDatabase) receiver;
                    // Each body hands the resume value to throwIfFailed before any side effect.
                    AppHelpers.throwIfFailed(obj);
                    MutableState chatIdState = (MutableState) payload;
                    // The active chat is cleared only when the stored id is non-null and equals
                    // the key of the chat currently held. A null id skips the comparison entirely.
                    if ((String) chatIdState.getValue() != null) {
                        PromptDatabase.Chat current = (PromptDatabase.Chat) promptDatabase.currentChatId.getValue();
                        if (Equality.equal(current != null ? current.key : null, (String) chatIdState.getValue())) {
                            promptDatabase.setActiveChat(null);
                        }
                    }
                    return UnitSingleton.INSTANCE;
                }
                case 1: {
                    AppHelpers.throwIfFailed(obj);
                    Context context = (Context) payload;
                    Object outcome = UnitSingleton.INSTANCE;
                    // A failing install is caught and wrapped in ResultFailure, so the caller
                    // receives a boxed failure value instead of an exception. On success, Unit is
                    // boxed.
                    try {
                        SelfUpdater.installApk(context);
                    } catch (Throwable th) {
                        outcome = new ResultFailure(th);
                    }
                    return ResultFactory.box(outcome);
                }
                case 2: {
                    AppHelpers.throwIfFailed(obj);
                    String path = (String) receiver;
                    JSONObject diff = (JSONObject) payload;
                    // optString and optBoolean fall back to an empty string and false when a key
                    // is missing. A sparse response therefore still parses an empty diff string
                    // and yields a FileDiff with both flags off.
                    String strOptString = diff.optString("diff");
                    ArrayList unifiedDiff = ChangesRepository.parseUnifiedDiff(strOptString);
                    boolean truncated = diff.optBoolean("truncated");
                    boolean binary = diff.optBoolean("binary");
                    return new FileDiff(path, unifiedDiff, truncated, binary);
                }
                case 3: {
                    AppHelpers.throwIfFailed(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) receiver;
                    TarHeader9 message = (TarHeader9) payload;
                    // Takes the pending job out of message.job, leaving null there, and hands it
                    // to a new CoroutineTask launched in the scope.
                    ComputeJob job = (ComputeJob) message.job.getAndSet(null);
                    AtomicReference atomicReference = message.job;
                    Job launchedJob = AudioDispatcher.launch(coroutineScope, null,
                            new CoroutineTask(job, message, null, 18), 3);
                    boolean stored = false;
                    // Publishes the launched job. If compareAndSet from null succeeds the result
                    // is true; if the slot holds another job the result is false. The loop repeats
                    // only when the swap failed yet the slot reads null again.
                    while (true) {
                        if (atomicReference.compareAndSet(null, launchedJob)) {
                            stored = true;
                        } else if (atomicReference.get() == null) {
                            continue;
                        }
                        return stored;
                    }
                }
                case 4: {
                    AppHelpers.throwIfFailed(obj);
                    FileContent content = (FileContent) receiver;
                    byte[] bArr = content.bytes;
                    String mime = content.mime;
                    String extension = (String) payload;
                    // SVG has an image type but is not a bitmap, so it skips decoding and is
                    // picked up by the text type list below.
                    boolean imageMime = mime != null && StringUtils.startsWith(mime, "image/", false)
                            && !mime.equals("image/svg+xml");
                    if (imageMime || FileTypes.IMAGE_EXTENSIONS.contains(extension)) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
                        // Halve the sample size until the longest side fits in 2560 px
                        int sampleSize = 1;
                        // Example: for a 6000 x 4000 image, both 6000/1 and 6000/2 exceed 2560, so
                        // sampleSize ends at 4 and the bitmap decodes at 1500 x 1000. If the
                        // bounds could not be read, both sides are not positive and sampleSize
                        // stays 1.
                        while (Math.max(options.outWidth, options.outHeight) / sampleSize > 2560) {
                            sampleSize *= 2;
                        }
                        BitmapFactory.Options options2 = new BitmapFactory.Options();
                        options2.inSampleSize = sampleSize;
                        Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options2);
                        // A null bitmap means the bytes would not decode. The body then falls
                        // through and judges the data as text or binary.
                        if (bitmapDecodeByteArray != null) {
                            return new Image(new BitmapWrapper(bitmapDecodeByteArray));
                        }
                    }
                    // Counts as text by a text/ type, one of the four listed types, a known text
                    // extension, or an empty extension.
                    boolean text = mime != null && StringUtils.startsWith(mime, "text/", false)
                            || CollectionUtils.contains((Iterable) FloatMath.asList(new String[]{"application/json",
                            "application/xml", "application/javascript", "image/svg+xml"}), mime)
                            || FileTypes.TEXT_EXTENSIONS.contains(extension) || extension.length() == 0;
                    // Only the first 4096 bytes, or fewer for a short file, are inspected for
                    // binary content.
                    byte[] bArrCopyOf = Arrays.copyOf(bArr, Math.min(bArr.length, 4096));
                    if (!text) {
                        for (byte b : bArrCopyOf) {
                            if (b == 0) {
                                return BinaryMarker.INSTANCE;
                            }
                        }
                    }
                    int length = bArrCopyOf.length;
                    // Any zero byte in that prefix returns BinaryMarker, whatever the text flag
                    // says.
                    for (int i = 0; i < length; i++) {
                        if (bArrCopyOf[i] == 0) {
                            return BinaryMarker.INSTANCE;
                        }
                    }
                    // Only the first 512 KiB are shown
                    boolean truncated = bArr.length > 524288;
                    // Example: a 600000-byte file is cut to 524288 bytes and flagged truncated. A
                    // cut inside a multibyte UTF-8 sequence decodes as a replacement character,
                    // since the String constructor replaces malformed input.
                    byte[] bArrCopyOf2 = truncated ? Arrays.copyOf(bArr, 524288) : bArr;
                    Charset charset = Charsets.UTF_8;
                    // Tabs become four spaces before the text is split into lines.
                    List listLines = StringUtils.lines(StringUtils.replace(new String(bArrCopyOf2, charset), "\t", "    ", false));
                    return new TextResult(listLines, truncated);
                }
                case 5: {
                    AppHelpers.throwIfFailed(obj);
                    StreamUi streamUi = (StreamUi) receiver;
                    String str = (String) payload;
                    streamUi.pending.setValue(str);
                    return UnitSingleton.INSTANCE;
                }
                case 6: {
                    AppHelpers.throwIfFailed(obj);
                    RouteProber routeProber = (RouteProber) receiver;
                    String route = (String) payload;
                    // A new route is started only while the prober is open, but restartRouting
                    // runs either way.
                    if (!routeProber.closed) {
                        routeProber.startRoute(route);
                    }
                    routeProber.restartRouting();
                    return UnitSingleton.INSTANCE;
                }
                case 7: {
                    AppHelpers.throwIfFailed(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) receiver;
                    LifecycleJobObserver lifecycleJobObserver = (LifecycleJobObserver) payload;
                    Lifecycle lifecycle = lifecycleJobObserver.lifecycle;
                    // At INITIALIZED or later the observer is registered, and its onStateChanged
                    // cancels the job once the lifecycle reaches DESTROYED. Below INITIALIZED, the
                    // job found in the scope's context under ChatRepository.JOB_KEY is cancelled
                    // at once instead.
                    if (lifecycle.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleJobObserver);
                    } else {
                        kotlinx.coroutines.Job job = coroutineScope.getCoroutineContext().get(ChatRepository.JOB_KEY);
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return UnitSingleton.INSTANCE;
                }
                case 8: {
                    AppHelpers.throwIfFailed(obj);
                    AgentSessionRepository session = (AgentSessionRepository) receiver;
                    // Messages reach the cache store only while the session is open; after close
                    // they are dropped.
                    if (!session.closed) {
                        session.cacheStore.store((SessionMessage) payload);
                    }
                    return UnitSingleton.INSTANCE;
                }
                case 9: {
                    AppHelpers.throwIfFailed(obj);
                    AgentSessionRepository session = (AgentSessionRepository) receiver;
                    CoroutineScope coroutineScope = session.scope;
                    WebSocket currentSocket = session.socket;
                    WebSocket openedSocket = (WebSocket) payload;
                    // Only react if the opened socket is still the current one
                    if (currentSocket == openedSocket) {
                        // Resets the retry counter, sets isReconnecting, records the open time and
                        // moves the session to Connected before anything is launched.
                        session.retryCount = 0;
                        session.isReconnecting = true;
                        session.lastMessageAt = System.currentTimeMillis();
                        session.setState(new Link(ConnectionState.Connected, null, null, null, null, 62));
                        RouteType logSource = session.route;
                        String strFormat = RouteFormatter.format(session.connections.getState().label);
                        // Logs the open event with a label formatted from the current connection
                        // state.
                        EventLog.enqueueWithDefaults(NetEventType.Socket, FailureReason.Ok, logSource, strFormat, "the live socket is open", 32);
                        // listenerStarted lets the VkRetry job launch once per session, not on
                        // every socket open.
                        if (!session.listenerStarted) {
                            session.listenerStarted = true;
                            AudioDispatcher.launch(coroutineScope, null, new VkRetry(session, null), 3);
                        }
                        // Cancels any previous health job before launching a new one bound to this
                        // socket, so only one runs at a time.
                        Job healthJob = session.healthJob;
                        if (healthJob != null) {
                            healthJob.cancel(null);
                        }
                        session.healthJob = AudioDispatcher.launch(coroutineScope, null,
                                new MultiStepCoroutine(session, openedSocket, null, 26), 3);
                        SpeechRepository eventBus = session.eventBus;
                        kotlin.jvm.functions.Function1 recognizer = eventBus.getRecognizerA();
                        boolean enabled = (Boolean) eventBus.glassesEnabled.getValue();
                        // Sends a JSON text with t set to speech.player and on set to the glasses
                        // flag, passed as a string to the recognizer function.
                        String value = new JSONObject().put("t", "speech.player").put("on", enabled).toString();
                        recognizer.invoke(value);
                    }
                    return UnitSingleton.INSTANCE;
                }
                case 10: {
                    AppHelpers.throwIfFailed(obj);
                    FocusRequester terminalRequester = (FocusRequester) payload;
                    // A failing focus request is swallowed, and the body returns Unit either way.
                    try {
                        FocusRequester.requestFocus(terminalRequester);
                    } catch (Throwable ignored) {
                    }
                    return UnitSingleton.INSTANCE;
                }
                case 11: {
                    AppHelpers.throwIfFailed(obj);
                    Context context = (Context) receiver;
                    Pairing config = (Pairing) payload;
                    // Starts TsnetManager with the control URL taken from the pairing.
                    TsnetManager.start(context, config.controlUrl);
                    return UnitSingleton.INSTANCE;
                }
                case 12: {
                    AppHelpers.throwIfFailed(obj);
                    Context context = (Context) receiver;
                    Uri uri = (Uri) payload;
                    // Reads the display name and size, then the MIME type, which defaults to
                    // application/octet-stream when none is found.
                    ValuePair colorStopQueryFileInfo = MiscUtils.queryFileInfo(context, uri);
                    String name = (String) colorStopQueryFileInfo.first;
                    long size = ((Number) colorStopQueryFileInfo.second).longValue();
                    String detected = MiscUtils.getMimeType(context, uri);
                    String mime = detected == null ? "application/octet-stream" : detected;
                    FileAttachment attachment = null;
                    // Compatible image types other than GIF may be re-encoded. Anything else, or
                    // an image whose attachment stays null, falls through to the generic stream
                    // path below.
                    if (MimeTypes.isCompatible(mime, name) && !mime.equals("image/gif")) {
                        ContentResolver contentResolver = context.getContentResolver();
                        boolean png = mime.equals("image/png");
                        reencode: {
                            // PNGs up to 5 MB whose sides fit in 2048 px are attached unchanged
                            if (png && 1L <= size && size < 5242881L) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inJustDecodeBounds = true;
                                // A failed bounds read is ignored. outWidth is then not positive,
                                // so the PNG goes on to be re-encoded.
                                try {
                                    InputStream stream = contentResolver.openInputStream(uri);
                                    if (stream != null) {
                                        try {
                                            BitmapFactory.decodeStream(stream, null, options);
                                        } catch (Throwable th) {
                                            CloseUtil.closeFinally(stream, th);
                                            throw th;
                                        }
                                        stream.close();
                                    }
                                } catch (Throwable ignored) {
                                }
                                int outWidth = options.outWidth;
                                if (outWidth > 0 && Math.max(outWidth, options.outHeight) <= 2048) {
                                    // Leaving the block with attachment still null sends the PNG
                                    // down the generic path, so it is attached with its original
                                    // bytes read from the resolver.
                                    break reencode;
                                }
                            }
                            Object decoded;
                            try {
                                ImageDecoder.Source source = ImageDecoder.createSource(contentResolver, uri);
                                // TargetSizeListener(2048) limits the decoded bitmap. A decode
                                // error is turned into ResultFailure and handled as a null bitmap.
                                decoded = ImageDecoder.decodeBitmap(source, new TargetSizeListener(2048));
                            } catch (Throwable th) {
                                decoded = new ResultFailure(th);
                            }
                            // A decode failure gives a null bitmap. attachment then stays null and
                            // the file is attached unchanged through the generic path.
                            Bitmap bitmap = (Bitmap) (decoded instanceof ResultFailure ? null : decoded);
                            if (bitmap != null) {
                                // A PNG source or an alpha channel keeps PNG output. Otherwise the
                                // bitmap becomes JPEG at quality 88, a value PNG encoding ignores.
                                boolean keepPng = png || bitmap.hasAlpha();
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                bitmap.compress(keepPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 88,
                                        stream);
                                // The bitmap is recycled right after compressing, since only the
                                // encoded bytes are kept.
                                bitmap.recycle();
                                byte[] bytes = stream.toByteArray();
                                // Example: holiday.heic without alpha gives base holiday and the
                                // name holiday.jpg. A name without a dot is used whole as the
                                // base.
                                String baseName = StringUtils.substringBeforeLast(name, '.', name);
                                if (keepPng) {
                                    attachment = new FileAttachment(baseName.concat(".png"), "image/png", bytes.length,
                                            new BytesSource(0, bytes));
                                } else {
                                    attachment = new FileAttachment(baseName.concat(".jpg"), "image/jpeg", bytes.length,
                                            new BytesSource(1, bytes));
                                }
                            }
                        }
                        if (attachment != null) {
                            return attachment;
                        }
                    }
                    // 30 MiB limit
                    if (size > 31457280L) {
                        // Reached by every non-image file and by any image not returned above,
                        // including PNGs kept as they are and failed decodes.
                        String string = context.getString(R.string.attach_too_big);
                        throw new AttachmentException(Objects.requireNonNull(string));
                    }
                    ContentResolver contentResolver = context.getContentResolver();
                    boolean readable = false;
                    try {
                        // Probes readability by reading one byte. A null stream, an empty stream
                        // or any Exception leaves readable false, and the attachment is refused.
                        InputStream stream = contentResolver.openInputStream(uri);
                        if (stream != null) {
                            boolean hasByte;
                            try {
                                hasByte = stream.read() >= 0;
                            } catch (Throwable th) {
                                CloseUtil.closeFinally(stream, th);
                                throw th;
                            }
                            stream.close();
                            readable = hasByte;
                        }
                    } catch (Exception ignored) {
                    }
                    if (!readable) {
                        String string2 = context.getString(R.string.attach_unreadable);
                        throw new AttachmentException(Objects.requireNonNull(string2));
                    }
                    // The content is not copied here: the resolver and uri go to the source, and
                    // -1 is passed as the size.
                    ActionHandler4 source = new ActionHandler4(15, contentResolver, uri);
                    return new FileAttachment(name, mime, -1L, source);
                }
                case 13: {
                    AppHelpers.throwIfFailed(obj);
                    MediaPlayer player = (MediaPlayer) receiver;
                    // Sets the file path and prepares synchronously. An IOException from either
                    // call leaves through sneakyThrow.
                    player.setDataSource(((File) payload).getPath());
                    player.prepare();
                    return UnitSingleton.INSTANCE;
                }
                case 14: {
                    MutableState text = (MutableState) payload;
                    AppHelpers.throwIfFailed(obj);
                    String key = (String) receiver;
                    // remove takes the pending text out of the registry, so it is inserted only
                    // once per key. Example: pending A and current text B give A, a newline, then
                    // B. Blank current text is replaced by the pending text alone.
                    String strRemove = (String) ProjectRegistry.pendingByKey.remove(key);
                    if (strRemove != null) {
                        text.setValue(!StringUtils.isBlank((String) text.getValue())
                                ? Helpers.concatThree(strRemove, "\n", (String) text.getValue())
                                : strRemove);
                    }
                    return UnitSingleton.INSTANCE;
                }
                case 15: {
                    AppHelpers.throwIfFailed(obj);
                    // Uses the application context. Each uri is copied on its own, and a failure
                    // counts only against that uri.
                    Context context = ((Context) receiver).getApplicationContext();
                    ArrayList<Uri> listUpdates = new ArrayList<>();
                    int failed = 0;
                    int tooBig = 0;
                    for (Uri uri : (List<Uri>) payload) {
                        ValuePair colorStopQueryFileInfo = MiscUtils.queryFileInfo(context, uri);
                        String name = (String) colorStopQueryFileInfo.first;
                        long size = ((Number) colorStopQueryFileInfo.second).longValue();
                        String mime = MiscUtils.getMimeType(context, uri);
                        boolean image = mime != null && StringUtils.startsWith(mime, "image/", false);
                        // Non-image files over 30 MiB are skipped
                        if (!image && size > 31457280L) {
                            tooBig++;
                            continue;
                        }
                        // Each file gets its own folder under cache/shared, named by the first 8
                        // characters of a random UUID, so equal file names do not collide.
                        File sharedDir = new File(context.getCacheDir(), "shared");
                        String uuid = UUID.randomUUID().toString();
                        File targetDir = new File(sharedDir, StringUtils.take(8, uuid));
                        targetDir.mkdirs();
                        // Slashes become underscores and the name is cut to 120 characters. A
                        // blank result becomes file.
                        String fileName = StringUtils.take(120, name.replace('/', '_'));
                        if (StringUtils.isBlank(fileName)) {
                            fileName = "file";
                        }
                        File target = new File(targetDir, fileName);
                        try {
                            InputStream input = context.getContentResolver().openInputStream(uri);
                            if (input == null) {
                                throw new IOException("unreadable");
                            }
                            try {
                                FileOutputStream output = new FileOutputStream(target);
                                try {
                                    // Copies in 64 KiB chunks, adding up the bytes as they arrive.
                                    byte[] buffer = new byte[65536];
                                    long total = 0L;
                                    while (true) {
                                        int read = input.read(buffer);
                                        if (read < 0) {
                                            break;
                                        }
                                        total += (long) read;
                                        // The running total enforces the 30 MiB limit even when
                                        // the reported size was lower. The message too big marks
                                        // this case for the catch below.
                                        if (!image && total > 31457280L) {
                                            throw new IOException("too big");
                                        }
                                        output.write(buffer, 0, read);
                                    }
                                } catch (Throwable th) {
                                    CloseUtil.closeFinally(output, th);
                                    throw th;
                                }
                                output.close();
                            } catch (Throwable th) {
                                CloseUtil.closeFinally(input, th);
                                throw th;
                            }
                            input.close();
                            // The copy is exposed through FileProvider under the authority formed
                            // from the package name plus .files.
                            listUpdates.add(FileProvider.getUriForFile(context,
                                    context.getPackageName() + ".files", target));
                        } catch (Exception e) {
                            // Deletes the whole per-file folder, then counts the error as tooBig
                            // if it came from the size check and as failed otherwise, including a
                            // null stream.
                            kotlin.io.FilesKt.deleteRecursively(targetDir);
                            if (Equality.equal(e.getMessage(), "too big")) {
                                tooBig++;
                            } else {
                                failed++;
                            }
                        }
                    }
                    // Returns the uris that were copied plus the two skip counts.
                    return new ShareResult(listUpdates, failed, tooBig);
                }
                case 16:
                    AppHelpers.throwIfFailed(obj);
                    // Sets the state to false only when backpackReady is true; otherwise the state
                    // is left as it is.
                    if (((MacAwakeState) receiver).backpackReady) {
                        ((MutableState) payload).setValue(Boolean.FALSE);
                    }
                    return UnitSingleton.INSTANCE;
                default:
                    AppHelpers.throwIfFailed(obj);
                    // Clears the state to null only when the current status is a TerminalStatus.
                    if (((StatusSource) receiver).status() instanceof TerminalStatus) {
                        ((MutableState) payload).setValue(null);
                    }
                    return UnitSingleton.INSTANCE;
            }
        } catch (Throwable th) {
            // Rethrows the original throwable as it is, checked or not.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception passes without a throws clause. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }
}
