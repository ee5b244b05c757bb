/*
 * Static helpers for message handling, networking and status display: they turn a chat message
 * into its waiting form, parse origins and rebuild URLs, match IPv4 addresses against prefixes and
 * expand a dotted address to its .1 to .254 neighbours, sort a connection failure into a
 * FailureReason, and draw status cards, chips and route pills. The composable methods share one
 * protocol with the Composer: start a restart group, fold each argument's change state into a
 * dirty bit mask, run the body or skip to the group end, then attach a restart object that calls
 * the same method again. Every group or node they start is ended in the same nesting order. Values
 * that must outlive a single pass sit in remembered slots that are read in a fixed sequence. The
 * three rememberSaveable entry points and ProvideLocalState all go through
 * rememberSaveableInternal, and TailscaleStatusCard reads the shared connection state from
 * TsnetManager statics.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.MetricAffectingSpan;
import android.view.View;

import com.pelritra.hypernova.R;

import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.UnknownHostException;
import java.security.cert.CertificateException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

/**
 * The class is abstract only because of the accepts and transform pair near its end; every other
 * member is static and is called directly on the class.
 */
public abstract class TailscaleHelpers {

    /**
     * Builds the waiting copy of a chat message. Its id becomes "waiting:" plus the original id,
     * which is also passed on as a later argument. sessionGone picks SessionGone over WaitingMac.
     * Example: id "m1" gives "waiting:m1", and text, files and sentAt are passed through.
     */
    public static final UserMessage toWaitingState(ChatMessage chatMessage) {
        String id;
        return new UserMessage("waiting:".concat(id = chatMessage.id), chatMessage.text, chatMessage.sessionGone ? MessageDeliveryState.SessionGone : MessageDeliveryState.WaitingMac, chatMessage.files, null, null, chatMessage.sentAt, id, 48);
    }

    /**
     * Opens the system details screen for this app's own package, whose name is taken from the
     * context. Any throwable from startActivity, for instance when no activity handles the intent,
     * is dropped, so callers never see a failure.
     */
    public static final void openAppSettings(Context context) {
        // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed when the context is not an
        // Activity, such as an application context.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)).addFlags(0x10000000);
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
            // nothing to do when the settings screen cannot be opened
        }
    }

    public static Origin parseOrigin(String str) {
        Object result;
        try {
            // Whitespace at either end is trimmed first, because java.net.URI rejects spaces and
            // would send the whole call to the null result.
            URI uri = new URI(StringsKt.trim(str).toString());
            String scheme = uri.getScheme();
            if (scheme == null) {
                return null;
            }
            String schemeLowercased = scheme.toLowerCase(Locale.ROOT);
            String host = uri.getHost();
            if (host == null) {
                return null;
            }
            // The host goes through three f13 helpers, two of them given "[" and "]". It is
            // lowercased with Locale.ROOT so the result does not depend on the device language.
            String hostLowercased = f13.y0(f13.w0(f13.O0(host).toString(), "["), "]").toLowerCase(Locale.ROOT);
            if (hostLowercased.length() <= 0) {
                return null;
            }
            int i;
            // URI.getPort returns -1 when the URL names no port, so only a non-negative value is
            // taken as given.
            if (uri.getPort() >= 0) {
                i = uri.getPort();
            } else {
                // A string switch compiled to hashCode cases, with an equals check in each case
                // because different strings can share a hash. "http" maps to 80, "https" to 443,
                // and a scheme with no matching case gets -1.
                switch (schemeLowercased.hashCode()) {
                    case 118039:
                        if (schemeLowercased.equals("")) {
                            i = 443;
                            break;
                        }
                        i = -1;
                        break;
                    case 99617003:
                        if (schemeLowercased.equals("https")) {
                            i = 443;
                            break;
                        }
                        i = -1;
                        break;
                    case 3213448:
                        if (schemeLowercased.equals("http")) {
                            i = 80;
                            break;
                        }
                        i = -1;
                        break;
                    case 3804:
                        if (schemeLowercased.equals("")) {
                            i = 80;
                            break;
                        }
                        i = -1;
                        break;
                    default: {
                        i = -1;
                        break;
                    }
                }
            }
            result = new Origin(i, schemeLowercased, hostLowercased);
        } catch (Throwable e) {
            // Any throwable in the block, URISyntaxException included, is kept in an ErrorResult,
            // so the method returns null instead of throwing.
            result = new ErrorResult(e);
        }
        return (Origin) (!(result instanceof ErrorResult) ? result : null);
    }

    /**
     * Decides whether to show an explanation before asking for RECORD_AUDIO. It searches the
     * context for its Activity and answers true when there is none. Otherwise it asks the
     * platform, using a reflective PackageManager call on API level 31.
     */
    public static final boolean shouldShowMicRationale(Context context) {
        Activity activity;
        Context currentContext = context;
        // Unwraps ContextWrapper layers through getBaseContext until an Activity appears, or until
        // a context that is not a wrapper ends the search. Example: a theme wrapper around an
        // Activity yields that Activity.
        while (true) {
            if (currentContext instanceof Activity) {
                activity = (Activity) currentContext;
                break;
            }
            if (!(currentContext instanceof ContextWrapper)) {
                activity = null;
                break;
            }
            currentContext = ((ContextWrapper) currentContext).getBaseContext();
        }
        // Without an Activity the platform cannot be asked, so the answer defaults to true.
        if (activity == null) {
            return true;
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.RECORD_AUDIO")) {
            return false;
        }
        // From API 32 up, the Activity is asked directly.
        if (sdk >= 32) {
            return activity.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO");
        }
        if (sdk == 31) {
            // on API 31 the rationale is read from PackageManager through reflection
            boolean booleanValue;
            try {
                PackageManager packageManager = activity.getApplication().getPackageManager();
                Class[] parameterTypes = {String.class};
                booleanValue = (Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", parameterTypes)
                        .invoke(packageManager, "android.permission.RECORD_AUDIO");
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                // If the reflective method is missing, not accessible or throws, the Activity's
                // own shouldShowRequestPermissionRationale supplies the answer instead.
                booleanValue = activity.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO");
            }
            return booleanValue;
        }
        // API levels below 31 also ask the Activity directly.
        return activity.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO");
    }

    public static String resolveUrl(String webUrl, String baseUrl) {
        Object parsed;
        String pathAndQuery;
        try {
            parsed = new URI(StringsKt.trim(webUrl).toString());
        } catch (Throwable e) {
            parsed = new ErrorResult(e);
        }

        URI uri = (URI) (parsed instanceof ErrorResult ? null : parsed);
        if (uri == null) {
            return webUrl;
        }

        String path = null;
        // A missing or empty raw path becomes "/". A relative path such as "x" is appended as it
        // is, giving the base directly followed by "x".
        String rawPath = uri.getRawPath();
        if (rawPath != null) {
            if (rawPath.length() > 0) {
                path = rawPath;
            }
            if (path == null) {
                path = "/";
            }
        } else {
            path = "/";
        }

        String trimmedBase = f13.R0(baseUrl, '/');
        String rawQuery = uri.getRawQuery();
        if (rawQuery != null) {
            pathAndQuery = "?".concat(rawQuery);
        } else {
            pathAndQuery = "";
        }

        // The fragment is appended after the query, in URL order: "?q=1" first, then "#top".
        String rawFragment = uri.getRawFragment();
        if (rawFragment != null) {
            pathAndQuery += "#".concat(rawFragment);
        }

        return trimmedBase + path + pathAndQuery;
    }

    /**
     * Entry point that copies the inputs and uses Coroutines.DEFAULT_SAVER. The flags are remapped
     * with flags << 6 & 0x1C00 | 0x180, so flags 0x30 become 0xC00 | 0x180 = 0xD80. Bits 0x70 of
     * the result are then always clear, so rememberSaveableInternal always asks the composer
     * whether the saver changed.
     */
    public static final Object rememberSaveableArray(Object[] inputs, Provider2 init, Composer composer, int flags) {
        return TailscaleHelpers.rememberSaveableInternal(Arrays.copyOf(inputs, inputs.length), Coroutines.DEFAULT_SAVER, init, composer, flags << 6 & 0x1C00 | 0x180);
    }

    /**
     * Shared body of the rememberSaveable helpers. The first time its slot is empty, it restores a
     * saved value from the registry, under a key taken from compoundKeyHash, or calls init. It
     * stores that value together with the inputs it was made for. Whenever the current inputs
     * differ from the stored ones, or the stored value is null, it returns a fresh init value. A
     * second remembered task, rebuilt when any piece changes, is handed to
     * ModifierUtils.clearSelection.
     */
    public static final Object rememberSaveableInternal(Object[] inputs, Saver saveable, Provider2 init, Composer composer, int flags) {
        long hash = composer.compoundKeyHash;
        AudioDispatcher.checkRadix(36);
        // The key is compoundKeyHash written in base 36; for example, a hash of 1295 becomes "zz".
        String key = Long.toString(hash, 36);

        ComponentRegistry registry = (ComponentRegistry) composer.consume(RegistryKeys.REGISTRY);
        Object obj = composer.rememberedValue();
        Object value = null;
        Object empty = EmptyMarker.EMPTY;

        // EMPTY marks a slot that was never written, so this branch runs once per slot, and
        // restoring from the registry happens only here.
        if (obj == empty) {
            Object restored;
            Object mapped;
            if (registry != null && (restored = registry.lookup(key)) != null) {
                mapped = saveable.map(restored);
            } else {
                mapped = null;
            }

            // If the registry has no entry for the key, or the saver maps the entry to null, init
            // supplies the starting value.
            Object initial = mapped == null ? init.create() : mapped;
            RestoredValue newRestored = new RestoredValue(saveable, registry, key, initial, inputs);
            composer.updateRememberedValue(newRestored);
            obj = newRestored;
        }

        RestoredValue restoredValue = (RestoredValue) obj;
        // Arrays.equals compares element by element with equals, so a new array that holds equal
        // inputs still counts as unchanged.
        if (Arrays.equals(inputs, restoredValue.inputs)) {
            value = restoredValue.value;
        }

        if (value == null) {
            value = init.create();
        }

        // Uses | rather than || so that every changed and changedInstance call runs on each pass,
        // whatever the earlier results, and the composer sees the same sequence of calls. The
        // saver is compared only when bits 0x70 of flags, xored with 0x30, exceed 0x20. It counts
        // as changed outright when bits 0x30 equal 0x20.
        boolean changed = composer.changedInstance(restoredValue)
                | ((flags & 0x70 ^ 0x30) > 0x20 && composer.changedInstance(saveable) || (flags & 0x30) == 0x20)
                | composer.changedInstance(registry) | composer.changed(key) | composer.changedInstance(value)
                | composer.changedInstance(inputs);

        // This second rememberedValue reads the slot after the one that holds the RestoredValue,
        // so the two remember steps must keep their order.
        Object obj2 = composer.rememberedValue();
        if (changed || obj2 == empty) {
            DispatchTask task = new DispatchTask(restoredValue, saveable, registry, key, value, inputs, 4);
            composer.updateRememberedValue(task);
            obj2 = task;
        }

        ModifierUtils.clearSelection((Provider2) obj2, composer);
        return value;
    }

    /**
     * Wraps saver in a save lambda and a MutableStateRestorer, joined as a PreferenceBuilder. It
     * then calls the shared body with fixed flags 384 (0x180), which leave bits 0x70 clear, so the
     * saver is compared on each pass.
     */
    public static final MutableState rememberSaveableArrayAs(Object[] inputs, Saver saver, Provider2 init, Composer composer) {
        Object[] savedInput = Arrays.copyOf(inputs, inputs.length);
        MapLambda save = new MapLambda(24, saver);
        MutableStateRestorer restore = new MutableStateRestorer(saver);
        return (MutableState) rememberSaveableInternal(savedInput, new PreferenceBuilder(save, restore), init, composer, 384);
    }

    /**
     * Same as rememberSaveableArray, but with the caller's saver and a shift of 3: flags 0x380
     * become 0x1C00 | 0x180 = 0x1D80.
     */
    public static final Object rememberSaveableValue(Object[] inputs, Saver saver, Provider2 init, Composer composer, int flags) {
        return TailscaleHelpers.rememberSaveableInternal(Arrays.copyOf(inputs, inputs.length), saver, init, composer, flags << 3 & 0x1C00 | 0x180);
    }

    /**
     * Builds and keeps the ServiceHolder for a status screen, plus what it needs: a coroutine
     * scope, a ButtonSpec made from the context, an activity-result launcher, a ViewBinder tied to
     * the callbacks and the view, and a lifecycle callback. Each remembered object is rebuilt only
     * when the inputs it captured are reported changed. The holder's running flag keys a final
     * effect.
     */
    public static final ServiceHolder rememberStatusController(ServiceRepository service, Provider2 scrollToP, Mapper2 onError, Provider2 scrollProvider, Composer composer, int flags, int changed) {
        Object empty = EmptyMarker.EMPTY;
        // Bit 8 of changed means the caller left scrollProvider to its default. That default is
        // created once as CompositionLocalDefaults(7) and kept in its own slot.
        if ((changed & 8) != 0) {
            Object scrollObj = composer.rememberedValue();
            if (scrollObj == empty) {
                scrollObj = new CompositionLocalDefaults(7);
                composer.updateRememberedValue(scrollObj);
            }

            scrollProvider = (Provider2) scrollObj;
        }

        Context ctx = (Context) composer.consume(CompositionLocals.LocalContext);
        View view = (View) composer.consume(CompositionLocals.LocalView);
        Object scopeObj = composer.rememberedValue();
        // The scope is created on the first pass and the same instance is reused on later passes.
        if (scopeObj == empty) {
            scopeObj = ModifierUtils.rememberScope(composer);
            composer.updateRememberedValue(scopeObj);
        }
        CoroutineScope scope = (CoroutineScope) scopeObj;

        Object buttonSpecObj = composer.rememberedValue();
        // ButtonSpec is created from the first context seen and then kept; unlike the later
        // objects, it is not rebuilt when ctx changes.
        if (buttonSpecObj == empty) {
            buttonSpecObj = ButtonSpec.DEFAULT.create(ctx);
            composer.updateRememberedValue(buttonSpecObj);
        }
        ButtonSpec buttonSpec = (ButtonSpec) buttonSpecObj;

        // Bits 0xE of flags describe service. For flags 0, 0 ^ 6 = 6 > 4, so
        // composer.changed(service) decides. For flags 2 the xor gives 4, so no check is made and
        // the holder stays. For flags 4 the xor gives 2, but (flags & 6) == 4 forces a new holder.
        int serviceBits = flags & 0xE ^ 6;
        boolean needsNew = serviceBits > 4 && composer.changed(service) || (flags & 6) == 4;

        Object holderObj = composer.rememberedValue();
        if (needsNew || holderObj == empty) {
            holderObj = new ServiceHolder(service, buttonSpec, scope);
            composer.updateRememberedValue(holderObj);
        }
        ServiceHolder holder = (ServiceHolder) holderObj;

        // A new ResultContract(3) is made on every pass; only the result callback is remembered.
        ResultContract lineMeasurement = new ResultContract(3);
        boolean needsRebuild = composer.changed(holder) | composer.changedInstance(ctx);
        Object requestObj = composer.rememberedValue();
        // The result callback captures holder and ctx, so it is replaced whenever either of them
        // changes.
        if (needsRebuild || requestObj == empty) {
            requestObj = new Continuation2(18, holder, ctx);
            composer.updateRememberedValue(requestObj);
        }

        LauncherBridge launcherBridge = AppUiHelpers.rememberActivityResultRegistry(lineMeasurement, (Mapper2) requestObj, composer, 0);

        boolean holderChanged = composer.changed(holder);
        // needsRebuild2 to needsRebuild4 apply the same two-bit test to scrollToP (0x70), onError
        // (0x380) and scrollProvider (0x1C00). They then fold in the service test and identity
        // checks on ctx, buttonSpec, the launcher and the view.
        boolean needsRebuild2 = ((flags & 0x70 ^ 0x30) > 0x20 && composer.changed(scrollToP) || (flags & 0x30) == 0x20) | holderChanged;
        boolean needsRebuild3 = ((flags & 0x380 ^ 0x180) > 0x100 && composer.changed(onError) || (flags & 0x180) == 0x100) | needsRebuild2
                | ((flags & 0x1C00 ^ 0xC00) > 0x800 && composer.changed(scrollProvider) || (flags & 0xC00) == 0x800);
        boolean needsRebuild4 = (serviceBits > 4 && composer.changedInstance(service) || (flags & 6) == 4) | needsRebuild3
                | composer.changedInstance(ctx) | composer.changedInstance(buttonSpec) | composer.changedInstance(launcherBridge)
                | composer.changedInstance(view);

        Object viewBinderObj = composer.rememberedValue();
        // The ViewBinder captures every callback and collaborator, so it is rebuilt when any of
        // those tests reports a change.
        if (needsRebuild4 || viewBinderObj == empty) {
            ViewBinder viewBinder = new ViewBinder(holder, scrollToP, onError, scrollProvider, service, ctx, buttonSpec, launcherBridge, view);
            composer.updateRememberedValue(viewBinder);
            viewBinderObj = viewBinder;
        }

        ModifierUtils.clearSelection((Provider2) viewBinderObj, composer);
        LifecycleOwner dispatcher = (LifecycleOwner) composer.consume(SharedDispatcherHolder.DISPATCHER);
        // The lifecycle callback is keyed on both the holder and the current LifecycleOwner, so a
        // new owner gets a new callback.
        boolean dispatcherChanged = composer.changed(holder) | composer.changedInstance(dispatcher);

        Object dispatchObj = composer.rememberedValue();
        if (dispatcherChanged || dispatchObj == empty) {
            dispatchObj = new Continuation2(19, dispatcher, holder);
            composer.updateRememberedValue(dispatchObj);
        }

        ModifierUtils.rememberPairCallback(dispatcher, holder, (Mapper2) dispatchObj, composer);

        // isRunning is read on every pass and given to runEffect as its key, together with an
        // ActionHandler2 that is rebuilt only when the holder changes.
        boolean running = holder.isRunning();
        boolean holderChanged2 = composer.changed(holder);
        Object actionObj = composer.rememberedValue();
        if (holderChanged2 || actionObj == empty) {
            actionObj = new ActionHandler2(holder, 8);
            composer.updateRememberedValue(actionObj);
        }

        Objects2.runEffect(0, 0, (Provider2) actionObj, composer, running);
        return holder;
    }

    public static boolean isAddressInAnyRange(ArrayList addresses, List ranges) {
        ArrayList addrNumbers = new ArrayList<>();
        int size = addresses.size();
        int index = 0;
        while (index < size) {
            Object address = addresses.get(index);
            index++;
            Long addressNum = parseIpv4((String) address);
            if (addressNum != null) {
                addrNumbers.add(addressNum);
            }
        }

        if (!addrNumbers.isEmpty()) {
            for (Pair pair : (List<Pair>) ranges) {
                String network = (String) pair.getFirst();
                int i = ((Number) pair.getSecond()).intValue();
                // only prefix lengths from 8 to 30 are considered
                if (8 <= i && i < 31) {
                    Long networkNum = parseIpv4(network);
                    if (networkNum != null) {
                        long networkValue = networkNum;
                        // Shifting the all-ones 32-bit value left by 32 - prefix, then masking
                        // back to 32 bits, keeps the top prefix bits: prefix 8 gives 0xFF000000
                        // and prefix 30 gives 0xFFFFFFFC.
                        long mask = (0xFFFFFFFFL << (32 - i)) & 0xFFFFFFFFL;
                        if (addrNumbers.isEmpty()) {
                            continue;
                        }
                        int count = addrNumbers.size();
                        int j = 0;
                        while (j < count) {
                            Object obj = addrNumbers.get(j);
                            j++;
                            if ((((Number) obj).longValue() & mask) == (networkValue & mask)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    public static Long parseIpv4(String address) {
        List octets = f13.D0(f13.O0(address).toString(), new char[]{});
        if (octets.size() != 4) {
            return null;
        }

        long result = 0L;
        for (String octet : (List<String>) octets) {
            // The running value moves up one byte before each new part is ORed in, so the first
            // part ends up in the top byte.
            long shifted = result << 8;
            Integer value = kotlin.text.StringsKt.toIntOrNull(octet);
            if (value != null) {
                int intValue = value.intValue();
                // A negative number, or a value of 256 or more, rejects the whole address, not
                // just that part.
                if (intValue < 0 || intValue >= 256) {
                    value = null;
                }
                if (value != null) {
                    result = shifted | value.intValue();
                    continue;
                }
            }
            return null;
        }
        return result;
    }

    /**
     * Lays out a heading: the title in displaySmall white, a 4 dp gap, the subtitle in
     * headlineMedium gray, a 14 dp gap, then the content block. When the body does not run it
     * skips to the group end, and it registers a restart that reruns it with the same arguments.
     */
    public static final void LabeledSection(String title, String subtitle, ComposableBlock content, Composer composer, int changed) {
        composer.startRestartGroup(233094586);
        // Each text argument takes two bits: 4 or 2 for the title as it changed or not, and 32 or
        // 16 for the subtitle. These are ORed into the caller's bits.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16);

        // The second argument is false only when the bits under mask 0x93 equal 146 (0x80 | 0x10 |
        // 0x02), meaning both strings are unchanged and the caller's 0x80 bit is set. A changed
        // title puts 4 in place of 2, so the value becomes true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            TextComposables.text(title, null, Typography.displaySmall, ColorPalette.surfaceWhite, 0, 0, composer, dirty & 0xe, 50);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0F));
            // dirty >> 3 & 0xe moves the subtitle's bits into text's first-argument position: 32
            // becomes 4 and 16 becomes 2.
            TextComposables.text(subtitle, null, Typography.headlineMedium, ColorPalette.surfaceGray, 0, 0, composer, dirty >> 3 & 0xe, 50);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 14.0F));
            // The content is called with the fixed value 6, not with bits derived from dirty.
            content.invoke(composer, 6);
        } else {
            composer.skipToGroupEnd();
        }

        // When endRestartGroup returns a scope, its block is set to rerun LabeledSection with the
        // captured arguments and the original changed value.
        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ComposableLambda2(title, subtitle, content, changed, 28);
        }
    }

    /**
     * Draws a pill row holding the share target's icon, a 6 dp gap and the label. The label's
     * change bits are always asked of the composer, and 0x80 is set whatever the caller passed.
     */
    public static final void TailnetIconWithLabel(ShareTarget shareTarget, String label, long color, Composer composer, int i1) {
        composer.startRestartGroup(151804429);
        int dirty = i1 | (composer.changed(label) ? 32 : 16) | 0x80;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            int dirty2;
            // The color argument is kept only when bit 0 of i1 is set and the composer reports the
            // defaults as still valid. On every other path it is replaced with
            // ColorPalette.surfaceGray. Both paths clear bits 0x380.
            if ((i1 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = dirty & ~0x380;
            } else {
                color = ColorPalette.surfaceGray;
                dirty2 = dirty & ~0x380;
            }

            composer.endDefaults();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier pill = ModifierUtils.padEach(Padding.minSize(DesignBlocks.pillBackground(modifier, null, 0.0F, false, null, null, 28), 26.0F, 0.0F, 2), 8.0F, 4.0F, 10.0F, 4.0F);
            VerticalBiasAlignment centerVertically = Alignment.centerVertically;
            MeasurePolicy rowMeasurePolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            t52 map = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, pill);
            ComposerDefaults.DEFAULT.getClass();
            // Opens a layout node: it is created on first insertion and reused otherwise. It is
            // then given its measure policy, composition locals with the key hash, and its
            // modifier before the children are emitted. composer.end(true) below closes it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, rowMeasurePolicy);
            ComposeUtils.applyWithWriter(composer, map, ComposeConstants.SET_COMPOSITION_LOCALS, hash, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);

            // The icon always uses surfaceBlueGray and flags 6, independent of the label color.
            TargetIcon(shareTarget, ColorPalette.surfaceBlueGray, composer, 6);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 6.0F));

            // The text gets the label's bits shifted into its first slot (32 becomes 4), plus the
            // fixed bits 0x36000.
            TextComposables.text(label, null, Typography.bodyMedium, color, 1, 5, composer, dirty2 >> 3 & 0xe | 0x36000, 2);

            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ResourceAction(shareTarget, label, color, i1, 3);
        }
    }

    /**
     * Draws the 12 dp icon for a ShareTarget through a remembered drawing lambda. Change bits are
     * computed only for arguments whose caller bits are zero. The enum is compared through its
     * ordinal and the color as a long.
     */
    public static final void TargetIcon(ShareTarget shareTarget, long argbColor, Composer composer, int flags) {
        composer.startRestartGroup(-126291915);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(shareTarget.ordinal()) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(argbColor) ? 32 : 16;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier sized = SizeModifiers.size(ModifierCompanion.INSTANCE, 12.0F);
            // The lambda is rebuilt when the target bits equal 4 or the color bits equal 32.
            // Caller-supplied target bits of 4 therefore count as changed, while 2 or 6 do not.
            boolean changed = (dirty & 0xE) == 4 | (dirty & 0x70) == 32;
            Object lambdaObj = composer.rememberedValue();
            if (changed || lambdaObj == EmptyMarker.EMPTY) {
                lambdaObj = new IconSpacing(shareTarget, argbColor, 4);
                composer.updateRememberedValue(lambdaObj);
            }

            ModifierUtils.drawIcon(6, (Mapper2) lambdaObj, composer, sized);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ii(shareTarget, argbColor, flags, 4);
        }
    }

    /**
     * Shows a flow row with 8 dp spacing whose accessibility text describes the connection. A
     * non-blank ip uses ts_said_connected with the ip and the host name, or iconText when the host
     * name is null. Otherwise it uses ts_said_state with iconText.
     */
    public static final void ConnectionChip(ConnectionSnapshot connectionSnapshot, String iconText, Composer composer, int flags) {
        composer.startRestartGroup(-1677669539);
        int dirty = (composer.changed(connectionSnapshot) ? 4 : 2) | flags | (composer.changed(iconText) ? 32 : 16);

        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String ip = connectionSnapshot.ip;
            // A blank ip, such as "  ", is treated the same as null.
            if (ip == null || StringsKt.isBlank(ip)) {
                ip = null;
            }

            String generatedValue;
            // Each branch opens its own replaceable group with a distinct key and is closed by the
            // shared end(false), so the two branches keep separate slot groups.
            if (ip != null) {
                composer.startReplaceableGroup(-1627686428);
                String deviceName = connectionSnapshot.hostName;
                generatedValue = StringResources.format(R.string.ts_said_connected, new Object[]{ip, deviceName == null ? iconText : deviceName}, composer);
            } else {
                composer.startReplaceableGroup(-1627683990);
                generatedValue = StringResources.format(R.string.ts_said_state, new Object[]{iconText}, composer);
            }
            composer.end(false);

            // The semantics mapper captures the formatted text and is rebuilt only when that text
            // changes.
            boolean changed = composer.changed(generatedValue);
            Object stateHolderValue = composer.rememberedValue();
            if (changed || stateHolderValue == EmptyMarker.EMPTY) {
                stateHolderValue = new NotificationActionHandler(26, generatedValue);
                composer.updateRememberedValue(stateHolderValue);
            }

            Mapper2 semantics = (Mapper2) stateHolderValue;
            Indications.flowRow(Clickable.semantics(ModifierCompanion.INSTANCE, semantics), new ArrangementSpacing(8.0F, new w3(8)), new ArrangementSpacing(8.0F, new w3(8)), null, 0, 0,
                    FocusTraversalUtils.composableLambda(1286185794, new ContactLabelContent(1, ip, iconText), composer), composer, 1573296, 56);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new cs2(flags, 8, connectionSnapshot, iconText);
        }
    }

    /**
     * Shows a chip whose label and color follow the state's ordinal, 0 to 9; any other ordinal
     * goes to Errors.noWhenBranch and returns early. Starting and Connecting also set the chip's
     * animated argument.
     */
    public static final void StatusChip(ConnectionState3 connectionState, Modifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(-339793966);
        // 0x30 marks the modifier argument as known without asking the composer. The chip is drawn
        // with the base ModifierCompanion, and the passed modifier only reaches the restart when
        // the body is skipped.
        int dirty = (composer.changed(connectionState.ordinal()) ? 4 : 2) | flags | 0x30;
        boolean pulse = true;
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            k32 chip;
            // Ordinals 0 and 1 share the off label. Ordinals 3 to 6 share accentPurple, 2 and 7
            // use accentOrange, 8 uses accentIndigo and 9 uses accentRed.
            switch (connectionState.ordinal()) {
                case 0:
                case 1:
                    chip = new k32(R.string.ts_chip_off, new f10(ColorPalette.surfaceBlueGray));
                    break;
                case 2:
                    chip = new k32(R.string.ts_chip_starting, new f10(ColorPalette.accentOrange));
                    break;
                case 3:
                    chip = new k32(R.string.ts_chip_not_signed_in, new f10(ColorPalette.accentPurple));
                    break;
                case 4:
                    chip = new k32(R.string.ts_chip_finishing, new f10(ColorPalette.accentPurple));
                    break;
                case 5:
                    chip = new k32(R.string.ts_chip_again, new f10(ColorPalette.accentPurple));
                    break;
                case 6:
                    chip = new k32(R.string.ts_chip_approval, new f10(ColorPalette.accentPurple));
                    break;
                case 7:
                    chip = new k32(R.string.ts_chip_connecting, new f10(ColorPalette.accentOrange));
                    break;
                case 8:
                    chip = new k32(R.string.ts_chip_connected, new f10(ColorPalette.accentIndigo));
                    break;
                case 9:
                    chip = new k32(R.string.ts_chip_failed, new f10(ColorPalette.accentRed));
                    break;
                default:
                    Errors.noWhenBranch();
                    return;
            }

            int label = ((Number) chip.f).intValue();
            long color = ((f10) chip.g).a;
            String text = StringResources.text(label, composer);
            // pulse is always true here, so animated is true exactly for Starting and Connecting.
            boolean animated = connectionState != ConnectionState3.Starting && connectionState != ConnectionState3.Connecting ? false : pulse;
            usedModifier = ModifierCompanion.INSTANCE;
            DesignBlocks.chip(text, color, usedModifier, animated, false, false, null, composer, 384, 112);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new cs2(flags, 9, connectionState, usedModifier);
        }
    }

    /**
     * Reduces a host label to a bare host. It trims, then drops everything from the first " ("
     * onward, so "box (laptop)" becomes "box". It then applies two f13 helpers with '/'. If their
     * result is blank, it falls back to the trimmed text from before those helpers.
     */
    public static final String normalizeHost(String host) {
        String trimmed = StringsKt.trim(host).toString();
        int parenIndex = f13.k0(trimmed, " (", 0, false, 6);
        if (parenIndex != -1) {
            trimmed = trimmed.substring(0, parenIndex);
        }

        String withoutSlash = f13.R0(trimmed, '/');
        String match = f13.H0(withoutSlash, '/', withoutSlash);
        return StringsKt.isBlank(match) ? trimmed : match;
    }

    public static String buildHttpsUrl(int port, String host) {
        String bareHost = f13.J0('%', f13.O0(host).toString());
        String httpsUrl;
        if (StringsKt.contains(bareHost, ':', false) && !kotlin.text.StringsKt.startsWith(bareHost, "[", false)) {
            httpsUrl = "https://[" + bareHost + "]:" + port;
        } else {
            httpsUrl = "https://" + bareHost + ":" + port;
        }

        return httpsUrl;
    }

    /**
     * Binary search over an array sorted in ascending order. It returns the index of a match, or
     * -(insertion point + 1) when the value is absent. Example: [10, 20, 30] searched for 25 ends
     * with low 2, giving -3. With duplicates, any matching index may be returned.
     */
    public static final int binarySearch(long[] sortedHashes, long inpartnerHash) {
        int mid;
        long value;
        int low = 0;
        int high = sortedHashes.length - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high overflows int.
            mid = (low + high) >>> 1;
            value = sortedHashes[mid];
            if (inpartnerHash > value) {
                low = mid + 1;
            } else {
                if (inpartnerHash >= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }

        return -(low + 1);
    }

    public static List expandSubnetAddresses(ArrayList ips, List subnetStrings) {
        // A LinkedHashSet drops duplicates while keeping first-seen order, so the given addresses
        // stay ahead of the generated ones.
        AbstractCollection out = new LinkedHashSet<>();
        int size = ips.size();
        int index = 0;
        while (index < size) {
            Object ip = ips.get(index);
            index++;
            String trimmed = StringsKt.trim((String) ip).toString();
            if (trimmed.length() <= 0) {
                trimmed = null;
            }

            if (trimmed != null) {
                out.add(trimmed);
            }
        }

        subnets:
        for (String subnet : (List<String>) subnetStrings) {
            // hostPart starts at 1 for each subnet, and the loop below stops before 255.
            int hostPart = 1;
            List parts = f13.D0(subnet, new char[]{});

            if (parts.size() == 4) {
                if (!parts.isEmpty()) {
                    for (String part : (List<String>) parts) {
                        r61 range = new t61(0, 255, 1);
                        Integer value = kotlin.text.StringsKt.toIntOrNull(part);
                        if (value != null) {
                            int intValue = value;
                            // Each part must parse as a non-negative int no larger than range.g.
                            if (intValue >= 0 && intValue <= range.g) {
                                continue;
                            }
                        }
                        // One bad part skips the whole subnet by continuing the labeled outer
                        // loop.
                        continue subnets;
                    }
                }

                String prefix = CollectionUtils.joinToString(CollectionUtils.take(parts, 3), ".", null, null, null, 62);

                for (; hostPart < 255; hostPart++) {
                    String candidate = prefix + "." + hostPart;

                    // The subnet's own text is not generated again, although it may already be in
                    // the set from ips.
                    if (!candidate.equals(subnet)) {
                        out.add(candidate);
                    }
                }
            }
        }

        // The cap of 300 applies after duplicates are removed. Two distinct subnets already give
        // 508 entries, so entries from later subnets are cut.
        return CollectionUtils.take(out, 300);
    }

    /**
     * Sorts a failure into a FailureReason plus an optional detail string. It scans the throwable
     * and the further throwables that SequenceUtils.generate yields from it, at most eight in all.
     * The checks run in a fixed order and the first hit wins: pinned-certificate text, a CONNECT
     * proxy status, unknown host, unreachable, refused, reset, timeout, connect failure, TLS, then
     * a generic Failed. Example: a ConnectException saying "Connection refused" matches "refused"
     * before the ConnectException test and yields Refused.
     */
    public static k32 classifyError(Throwable throwable) {
        // looks at the error and at most 8 of its causes
        List errors = SequenceUtils.toList(SequenceUtils.take(SequenceUtils.generate(throwable, new cd2(2)), 8));
        Iterator iterator = errors.iterator();
        FailureReason pinReason;
        // A do-while search. Each cause either sets pinReason, and continue jumps to the test,
        // which then ends the loop, or resets pinReason to null and moves on. Only
        // CertificateException messages are matched.
        do {
            if (!iterator.hasNext()) {
                pinReason = null;
                break;
            }
            Throwable cause = (Throwable) iterator.next();
            String message = cause.getMessage();
            if (message != null) {
                boolean isCertificateError = cause instanceof CertificateException;
                if (isCertificateError && StringsKt.contains(message, "pinned certificate: Wrong", false)) {
                    pinReason = FailureReason.PinWrong;
                    continue;
                }
                if (isCertificateError && StringsKt.contains(message, "pinned certificate: Expired", false)) {
                    pinReason = FailureReason.PinExpired;
                    continue;
                }
            }
            pinReason = null;
        } while (pinReason == null);
        if (pinReason != null) {
            return new k32(pinReason, null);
        }

        // The status is the three digits after "Unexpected response code for CONNECT: " in the
        // first message that contains them. 502 maps to NoPeer and any other code to ProxyRefused,
        // with a detail built from the code and "proxy ".
        Pattern pattern = Pattern.compile("Unexpected response code for CONNECT: (\\d{3})");
        Iterator proxyIterator = errors.iterator();
        Number proxyCode;
        do {
            if (!proxyIterator.hasNext()) {
                proxyCode = null;
                break;
            }
            String message = ((Throwable) proxyIterator.next()).getMessage();
            if (message != null) {
                Matcher matcher = pattern.matcher(message);
                MatchFound found = RegexUtils.findFirst(matcher, 0, message);
                if (found != null) {
                    String group = (String) ((GroupList) found.groups()).get(1);
                    if (group != null) {
                        proxyCode = kotlin.text.StringsKt.toIntOrNull(group);
                        continue;
                    }
                }
            }
            proxyCode = null;
        } while (proxyCode == null);
        if (proxyCode != null) {
            int status = proxyCode.intValue();
            FailureReason reason = status == 502 ? FailureReason.NoPeer : FailureReason.ProxyRefused;
            String detail = OutlinedOps.withPrefix(status, "proxy ");
            return new k32(reason, detail);
        }

        // Messages are lowercased once with Locale.ROOT so that the substring tests below ignore
        // case; null messages are left out.
        ArrayList messages = new ArrayList<>();
        for (Object error : errors) {
            String message = ((Throwable) error).getMessage();
            String lowered;
            if (message != null) {
                lowered = message.toLowerCase(Locale.ROOT);
            } else {
                lowered = null;
            }
            if (lowered != null) {
                messages.add(lowered);
            }
        }

        // The type checks and message checks are ordered by reason, so an UnknownHostException
        // anywhere in the chain wins over every later rule.
        for (Object error : errors) {
            if (error instanceof UnknownHostException) {
                return new k32(FailureReason.NoName, null);
            }
        }

        FailureReason unreachable = FailureReason.Unreachable;
        for (Object error : errors) {
            if (error instanceof NoRouteToHostException) {
                return new k32(unreachable, null);
            }
        }
        for (Object message : messages) {
            if (StringsKt.contains((String) message, "unreachable", false)) {
                return new k32(unreachable, null);
            }
        }

        // Any message containing "refused" gives Refused, even when the exception is a
        // ConnectException.
        for (Object message : messages) {
            if (StringsKt.contains((String) message, "refused", false)) {
                return new k32(FailureReason.Refused, null);
            }
        }

        for (Object message : messages) {
            String text = (String) message;
            // Both "connection reset" and "broken pipe" map to Closed, with the same fixed detail.
            if (StringsKt.contains(text, "connection reset", false) || StringsKt.contains(text, "broken pipe", false)) {
                return new k32(FailureReason.Closed, "connection reset");
            }
        }

        // A SocketTimeoutException, a message containing "timed out", or a message that is exactly
        // "timeout" gives Timeout.
        for (Object error : errors) {
            if (error instanceof SocketTimeoutException) {
                return new k32(FailureReason.Timeout, null);
            }
        }
        for (Object message : messages) {
            String text = (String) message;
            if (StringsKt.contains(text, "timed out", false) || text.equals("timeout")) {
                return new k32(FailureReason.Timeout, null);
            }
        }

        // A ConnectException that matched none of the message rules above is reported as
        // Unreachable.
        for (Object error : errors) {
            if (error instanceof ConnectException) {
                return new k32(unreachable, null);
            }
        }

        for (Object error : errors) {
            if (error instanceof SSLException) {
                // The detail is the top-level throwable's message passed through f13.M0 with 80,
                // not the SSLException's own message. A null message gives no detail.
                String message = throwable.getMessage();
                String detail = message != null ? f13.M0(80, message) : null;
                return new k32(FailureReason.Tls, detail);
            }
        }

        // When no rule matches, the detail joins the class's simple name and its message, using an
        // empty string for a null message, and passes the result through f13.M0 with 100.
        String simpleName = throwable.getClass().getSimpleName();
        String message = throwable.getMessage();
        String detail = f13.M0(100, simpleName + ": " + (message == null ? "" : message));
        return new k32(FailureReason.Failed, detail);
    }

    /**
     * Encodes a list of day numbers as text. Any list of seven entries gives "*", and a list equal
     * to ListConstants.firstFive gives "1-5". Otherwise each value is taken modulo 7, repeats are
     * removed, and the rest are joined by commas in first-seen order. Example: [7, 1, 3, 1]
     * becomes "0,1,3".
     */
    public static String formatRepeatDays(List days) {
        if (days.size() == 7) {
            return "*";
        }
        ComposeDefaults.Companion.getClass();
        if (days.equals(ListConstants.firstFive)) {
            return "1-5";
        }
        ArrayList mapped = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(days, 10));
        Iterator iterator = days.iterator();
        while (iterator.hasNext()) {
            // Java's % keeps the sign, so a negative day stays negative, and -1 gives -1.
            mapped.add(Integer.valueOf(((Number) iterator.next()).intValue() % 7));
        }
        return CollectionUtils.joinToString(CollectionUtils.distinct(mapped), ",", null, null, null, 62);
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * String.valueOf lets a null value appear as "null" in the message.
     */
    public static final String unsaveableMessage(Object value) {
        return String.valueOf(value) + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /**
     * Measures the bounds of text from start to end. Plain text, or spanned text where the search
     * below finds no metric-affecting transition before end, takes one getTextBounds call.
     * Otherwise each run between span transitions is measured with its own paint, and the results
     * are combined.
     */
    public static final Rect measureTextBounds(TextPaint paint, CharSequence text, int start, int end) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // measure span by span when metric-affecting spans are present
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                Rect ret = new Rect();
                Rect bounds = new Rect();
                TextPaint workPaint = new TextPaint();
                int spanEnd;
                while (start < end) {
                    spanEnd = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(start, spanEnd, MetricAffectingSpan.class);
                    // The work paint is reset from the base paint for every run, so one run's span
                    // changes never carry over to the next.
                    workPaint.set(paint);
                    for (MetricAffectingSpan span : spans) {
                        // Spans of zero length, whose start equals their end, are not applied.
                        if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                            span.updateMeasureState(workPaint);
                        }
                    }
                    workPaint.getTextBounds(text, start, spanEnd, bounds);
                    // Widths add up into right while left stays at 0, and top and bottom keep the
                    // extremes. Because ret starts at zero, top never exceeds 0 and bottom never
                    // falls below 0. Example: runs 30 and 45 wide give right 75.
                    ret.right += bounds.width();
                    ret.top = Math.min(ret.top, bounds.top);
                    ret.bottom = Math.max(ret.bottom, bounds.bottom);
                    start = spanEnd;
                }
                return ret;
            }
        }

        Rect rect = new Rect();
        paint.getTextBounds(text, start, end, rect);
        return rect;
    }

    /**
     * Returns the 5-bit field that starts at bit shift: value 0b1110100000 with shift 5 gives
     * 0b11101, which is 29. The mask also discards any sign bits that the arithmetic shift brings
     * in.
     */
    public static final int extractBits(int value, int shift) {
        return (value >> shift) & 0b11111;
    }

    // true only for plain-http URLs whose host is not local, private or on the tailnet
    public static boolean isPublicHttpUrl(String input) {
        String url = StringsKt.trim(input).toString();
        boolean isHttp = kotlin.text.StringsKt.startsWith(url, "http://", true);
        boolean local = false;
        if (isHttp) {
            Object host;
            try {
                host = new URI(url).getHost();
            } catch (Throwable e) {
                host = new ErrorResult(e);
            }
            // A URL that fails to parse, or that has no host, is not reported as public.
            String hostName = (String) (host instanceof ErrorResult ? null : host);
            if (hostName != null) {
                Locale locale = Locale.ROOT;
                String lowerCase = hostName.toLowerCase(locale);
                String unbracketed = f13.P0(lowerCase, '[', ']');
                if (unbracketed != null) {
                    String ip = unbracketed.toLowerCase(locale);
                    String name = f13.R0(ip, '.');
                    // localhost, names under .localhost or .local, and names under .ts.net are
                    // counted as local.
                    if (!Equality.equal(name, "localhost") && !kotlin.text.StringsKt.endsWith(name, ".localhost", false)
                            && !kotlin.text.StringsKt.endsWith(name, ".local", false) && !kotlin.text.StringsKt.endsWith(name, ".ts.net", false)) {
                        if (name.equals("::1") || kotlin.text.StringsKt.startsWith(name, "", false) || kotlin.text.StringsKt.startsWith(name, "", false)
                                || kotlin.text.StringsKt.startsWith(name, "", false)) {
                            local = StringsKt.contains(name, ':', false);
                        } else {
                            Iterable parts = f13.D0(name, new char[]{});
                            ArrayList octets = new ArrayList<>();
                            for (String part : (Iterable<String>) parts) {
                                Number intOrNull = kotlin.text.StringsKt.toIntOrNull(part);
                                int intValue;
                                if (intOrNull == null || (intValue = intOrNull.intValue()) < 0 || intValue >= 256) {
                                    intOrNull = null;
                                }
                                if (intOrNull != null) {
                                    octets.add(intOrNull);
                                }
                            }
                            if (octets.size() == 4 && f13.D0(name, new char[]{}).size() == 4) {
                                if (((Number) octets.get(0)).intValue() != 127 && ((Number) octets.get(0)).intValue() != 10) {
                                    if (((Number) octets.get(0)).intValue() == 172) {
                                        int second = ((Number) octets.get(1)).intValue();
                                        if (16 <= second && second < 32) {
                                            local = true;
                                            return !local;
                                        }
                                    }
                                    if ((((Number) octets.get(0)).intValue() != 192 || ((Number) octets.get(1)).intValue() != 168)
                                            && (((Number) octets.get(0)).intValue() != 169 || ((Number) octets.get(1)).intValue() != 254)) {
                                        if (((Number) octets.get(0)).intValue() == 100) {
                                            int second = ((Number) octets.get(1)).intValue();
                                            if (64 <= second && second < 128) {
                                                local = true;
                                            }
                                        }
                                    } else {
                                        local = true;
                                    }
                                } else {
                                    local = true;
                                }
                            }
                        }
                    } else {
                        local = true;
                    }
                    // The result is true only when none of the local tests matched.
                    return !local;
                }
            }
        }

        // Reached for non-http input, for a host that cannot be read, or when f13.P0 returns null.
        return false;
    }

    /** isPublicHttpUrl, as the provider editor calls it: the address would carry the key unencrypted. */
    public static boolean x(String input) {
        return isPublicHttpUrl(input);
    }

    /**
     * Inverts a 4x4 matrix held in 16 floats by cofactor expansion, writing into inverse and
     * returning true. A zero determinant, or an array shorter than 16, returns false and leaves
     * inverse untouched. Row or column order does not matter, because the inverse of a transpose
     * is the transpose of the inverse.
     */
    public static final boolean invertMatrix(float[] matrix, float[] inverse) {
        if (matrix.length >= 16 && inverse.length >= 16) {
            float m00 = matrix[0];
            float m01 = matrix[1];
            float m02 = matrix[2];
            float m03 = matrix[3];
            float m10 = matrix[4];
            float m11 = matrix[5];
            float m12 = matrix[6];
            float m13 = matrix[7];
            float m20 = matrix[8];
            float m21 = matrix[9];
            float m22 = matrix[10];
            float m23 = matrix[11];
            float m30 = matrix[12];
            float m31 = matrix[13];
            float m32 = matrix[14];
            float m33 = matrix[15];
            // b00 to b11 are the twelve 2x2 determinants taken from the first two and the last two
            // groups of four values; each is reused in several cofactors.
            float b00 = m00 * m11 - m01 * m10;
            float b01 = m00 * m12 - m02 * m10;
            float b02 = m00 * m13 - m03 * m10;
            float b03 = m01 * m12 - m02 * m11;
            float b04 = m01 * m13 - m03 * m11;
            float b05 = m02 * m13 - m03 * m12;
            float b06 = m20 * m31 - m21 * m30;
            float b07 = m20 * m32 - m22 * m30;
            float b08 = m20 * m33 - m23 * m30;
            float b09 = m21 * m32 - m22 * m31;
            float b10 = m21 * m33 - m23 * m31;
            float b11 = m22 * m33 - m23 * m32;
            // The determinant is b00*b11 - b01*b10 + b02*b09 + b03*b08 - b04*b07 + b05*b06. For
            // the identity matrix only b00 and b11 are 1, so det is 1.
            float det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07);
            // The test is for exact zero, so a nearly singular matrix still inverts and may
            // produce very large values.
            if (det != 0.0F) {
                float invDet = 1.0F / det;
                inverse[0] = OutlinedCalls.addScaled(m13, b09, m11 * b11 - m12 * b10, invDet);
                inverse[1] = OutlinedOps.subScaled(m03, b09, m02 * b10 + -m01 * b11, invDet);
                inverse[2] = OutlinedCalls.addScaled(m33, b03, m31 * b05 - m32 * b04, invDet);
                inverse[3] = OutlinedOps.subScaled(m23, b03, m22 * b04 + -m21 * b05, invDet);
                float negM10 = -m10;
                inverse[4] = OutlinedOps.subScaled(m13, b07, m12 * b08 + negM10 * b11, invDet);
                inverse[5] = OutlinedCalls.addScaled(m03, b07, b11 * m00 - m02 * b08, invDet);
                float negM30 = -m30;
                inverse[6] = OutlinedOps.subScaled(m33, b01, m32 * b02 + negM30 * b05, invDet);
                inverse[7] = OutlinedCalls.addScaled(m23, b01, m20 * b05 - m22 * b02, invDet);
                inverse[8] = OutlinedCalls.addScaled(m13, b06, m10 * b10 - m11 * b08, invDet);
                inverse[9] = OutlinedOps.subScaled(m03, b06, b08 * m01 + -m00 * b10, invDet);
                inverse[10] = OutlinedCalls.addScaled(m33, b00, m30 * b04 - m31 * b02, invDet);
                inverse[11] = OutlinedOps.subScaled(m23, b00, b02 * m21 + -m20 * b04, invDet);
                inverse[12] = OutlinedOps.subScaled(m12, b06, m11 * b07 + negM10 * b09, invDet);
                inverse[13] = OutlinedCalls.addScaled(m02, b06, m00 * b09 - m01 * b07, invDet);
                inverse[14] = OutlinedOps.subScaled(m32, b00, m31 * b01 + negM30 * b03, invDet);
                inverse[15] = OutlinedCalls.addScaled(m22, b00, m20 * b03 - m21 * b01, invDet);
            }
            return !(det == 0.0F);
        }
        return false;
    }

    /**
     * The tailnet pairing's account row (ComposeLambda4 kind 17: the settings' Tailscale section once the control server
     * is confirmed) is TailscaleStatusCard: the account, the control server, and whether the session is connected.
     */
    public static final void accountRow(String account, String controlUrl, Modifier modifier, boolean connected, Composer composer, int flags, int defaults) {
        TailscaleStatusCard(account, controlUrl, modifier, connected, composer, flags, defaults);
    }

    /** The pairing failure's sign-in row (TailnetPairingContent): the link's account and control server, as accountRow. */
    public static final void StatusRow(String account, String controlUrl, Modifier modifier, boolean connected, Composer composer, int flags, int defaults) {
        TailscaleStatusCard(account, controlUrl, modifier, connected, composer, flags, defaults);
    }

    /**
     * Card showing the connection status. Each time the body runs, it reads the shared
     * TsnetManager state and reduces it to a ConnectionState3. It starts an effect keyed on
     * whether the snapshot is running, picks a host label, and passes everything to PanelContent
     * inside a full-width card. Bit 0x10 of defaults means expanded was not given, and it is then
     * taken as false.
     */
    public static final void TailscaleStatusCard(String titleText, String iconText, Modifier modifier, boolean expanded, Composer composer, int flags, int defaults) {
        composer.startRestartGroup(-318916356);
        int dirty = flags | (composer.changed(titleText) ? 4 : 2) | (composer.changed(iconText) ? 32 : 16);
        int dirtyWithDefaults = dirty | 0xd80;
        int expandedDefault = defaults & 0x10;
        int dirty2;
        // With expanded defaulted, its bits 0x6000 are set directly and the composer is not asked
        // about it.
        if (expandedDefault != 0) {
            dirty2 = dirty | 0x6d80;
        } else {
            dirty2 = dirtyWithDefaults | (composer.changed(expanded) ? 16384 : 8192);
        }

        Modifier usedModifier;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            if (expandedDefault != 0) {
                expanded = false;
            }

            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            // The state comes from TsnetManager statics rather than from arguments, so the dirty
            // bits above do not cover it.
            k42 stateHolder = TsnetManager.stateHolder;
            ConnectionSnapshot snapshot = TsnetManager.getState();
            boolean enabled = TsnetManager.isEnabled();
            String openedUrl = (String) TsnetManager.signInOpenedUrl.getValue();

            String state = snapshot.state;
            String hostName = snapshot.hostName;

            ConnectionState3 connectionState;
            // Order matters: a disabled manager beats everything, then a running snapshot, then
            // the state string. Example: "NeedsLogin" with authUrl "u" and opened URL "u" gives
            // Finishing; a different opened URL gives Again; no opened URL gives NeedsLogin; and
            // no authUrl leaves Starting.
            if (!enabled) {
                connectionState = ConnectionState3.Unavailable;
            } else if (snapshot.isRunning()) {
                connectionState = ConnectionState3.Running;
            } else if (Equality.equal(state, "Stopped")) {
                // A stopped session with a recorded lastError reads as Failed, and otherwise as
                // Off.
                connectionState = snapshot.lastError != null ? ConnectionState3.Failed : ConnectionState3.Off;
            } else if (Equality.equal(state, "NeedsMachineAuth")) {
                connectionState = ConnectionState3.NeedsApproval;
            } else {
                boolean needsLogin = Equality.equal(state, "NeedsLogin");
                connectionState = ConnectionState3.Starting;
                if (needsLogin) {
                    String authUrl = snapshot.authUrl;
                    if (authUrl != null) {
                        connectionState = openedUrl == null ? ConnectionState3.NeedsLogin : authUrl.equals(openedUrl) ? ConnectionState3.Finishing : ConnectionState3.Again;
                    }
                } else if (Equality.equal(state, "Running") || Equality.equal(state, "Starting") && (hostName != null || snapshot.ip != null)) {
                    // A "Running" state string while isRunning is false, or "Starting" once a host
                    // name or ip is known, shows as Connecting; any other state stays Starting.
                    connectionState = ConnectionState3.Connecting;
                }
            }

            // isRunning is boxed here to serve as the effect key, and the AudioRequest effect
            // object is rebuilt whenever the snapshot changes.
            Boolean running = snapshot.isRunning();
            boolean snapshotChanged = composer.changed(snapshot);
            Object stateHolderValue = composer.rememberedValue();
            String host = null;
            if (snapshotChanged || stateHolderValue == EmptyMarker.EMPTY) {
                stateHolderValue = new AudioRequest(snapshot, null, 5);
                composer.updateRememberedValue(stateHolderValue);
            }

            ModifierUtils.launchEffect((zs0) stateHolderValue, composer, running);
            // The host label comes from f13.J0 with '.' applied to hostName. An empty result, or a
            // null hostName, uses TsnetManager.buildHostName() instead.
            if (hostName != null) {
                String shortName = f13.J0('.', hostName);
                if (shortName.length() > 0) {
                    host = shortName;
                }
                if (host == null) {
                    host = TsnetManager.buildHostName();
                }
            } else {
                host = TsnetManager.buildHostName();
            }

            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The card content captures the derived state, iconText, context, snapshot, host
            // label, expanded and titleText.
            DesignBlocks.card(SizeModifiers.fillMaxWidth(base, 1.0F), null, null, null, null, null,
                    FocusTraversalUtils.composableLambda(460217137, new PanelContent(connectionState, iconText, context, snapshot, host, expanded, titleText, 3), composer), composer, 1572864, 62);
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }

        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new h33(titleText, iconText, usedModifier, expanded, flags, defaults);
        }
    }

    // The restart lambdas of this file's composables (ComposableRestart: each runs its composable
    // again with the arguments it had; a kind number is the variant that made it).

    /** ConnectionChip (kind 8) or StatusChip (kind 9): LambdaContent's kinds. */
    public static final class cs2 extends ComposableRestart {
        /**
         * Both constructors pass changed to the base class, along with a bound invoke of a
         * LambdaContent built from the same four values.
         */
        public cs2(int changed, int kind, ConnectionSnapshot snapshot, String iconText) {
            super(changed, new LambdaContent(changed, kind, snapshot, iconText)::invoke);
        }

        public cs2(int changed, int kind, ConnectionState3 state, Modifier modifier) {
            super(changed, new LambdaContent(changed, kind, state, modifier)::invoke);
        }
    }

    /** ConnectionChip under the name its restart (LambdaContent 8) calls. */
    public static void connectionPanel(ConnectionSnapshot snapshot, String iconText, Composer composer, int flags) {
        ConnectionChip(snapshot, iconText, composer, flags);
    }

    /** StatusChip under the name its restart (LambdaContent 9) calls. */
    public static void statusPanel(ConnectionState3 state, Modifier modifier, Composer composer, int flags) {
        StatusChip(state, modifier, composer, flags);
    }

    public static final class h33 extends ComposableRestart {
        /**
         * The lambda takes the composer and flags from its caller but captures defaults, so an
         * expanded value that was defaulted is defaulted again on restart.
         */
        public h33(String titleText, String iconText, Modifier modifier, boolean expanded, int changed, int defaults) {
            super(changed, (c, f) -> TailscaleStatusCard(titleText, iconText, modifier, expanded, c, f, defaults));
        }
    }

    /**
     * Returns true only when the selection exists, has a layer, and that layer's bounds intersect
     * the visible bounds computed with z; any missing piece gives false.
     */
    public static final boolean isEnabledFor(Source2 source, boolean z) {
        SemanticsHolder semantics = source.selection;
        if (semantics != null) {
            NodeLayer withAdjustedBounds = semantics.getLayer();
            if (withAdjustedBounds != null) {
                return Objects2.intersects(Objects2.boundsOf(withAdjustedBounds), source.visibleBounds(z));
            }
        }

        return false;
    }

    public static final void invalidateNode(IntrinsicSizeMeasurer node) {
        Objects2.coordinatorOf(node).invalidate();
    }

    public static final boolean hasProperty(ItemNode semanticsNode) {
        return semanticsNode.getConfig().props.contains(Constants.TARGET);
    }

    public static final CopiedRect copyRect(SourceRect sourceRect) {
        return new CopiedRect(sourceRect.left, sourceRect.top, sourceRect.right, sourceRect.bottom);
    }

    /**
     * These are the only instance members; none of the static code in this class calls them.
     */
    public abstract boolean accepts(HandlerInput subject);

    public abstract Object transform(HandlerInput subject);

    public static Modifier withOnClick(Modifier modifier, ScopeDefaults scopeDefaults) {
        return modifier.d(new ClickAction(scopeDefaults));
    }

    /** withOnClick's element (the first commit's ClickAction in this file, not the row's onClick): a hover icon over the node. */
    public static final class ClickAction extends ModifierNodeElement {
        /**
         * The icon is the element's whole identity, since equals and hashCode use only this field.
         */
        public final ScopeDefaults icon;

        public ClickAction(ScopeDefaults icon) {
            this.icon = icon;
        }

        @Override
        public final ModifierNode create() {
            // create builds a PointerHoverIconNode for the icon. update later writes a new icon
            // into an existing node through its owner field instead of creating another node.
            return new PointerHoverIconNode(icon);
        }

        @Override
        public final void update(ModifierNode node) {
            ((FocusableNode) node).owner = icon;
        }

        @Override
        public final boolean equals(Object o) {
            // Two elements with equal icons compare equal.
            return o instanceof ClickAction && icon.equals(((ClickAction) o).icon);
        }

        @Override
        public final int hashCode() {
            return icon.hashCode();
        }
    }

    /**
     * Draws a route pill from a route string. "local", "tsnet" and "tailscale" each have their own
     * wording, icon and label, and any other string is shown as remote. Example: "vpn" gets the
     * remote wording, the globe icon and the remote label, but an indigo background, because only
     * the exact string "remote" drops the color.
     */
    public static final void RouteChip(String str, Modifier modifier, Composer composer, int i1) {
        composer.startRestartGroup(-1266780508);
        // The string's bits are asked of the composer only when the caller left bits 6 clear; 0x30
        // marks the modifier as known.
        int i2 = ((i1 & 6) == 0 ? (composer.changed(str) ? 4 : 2) | i1 : i1) | 0x30;
        Modifier usedModifier;
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            int saidRes;
            // The spoken description and the visible label use separate resource sets, chosen by
            // the same string tests.
            if (str.equals("local")) {
                saidRes = R.string.route_said_local;
            } else if (str.equals("tsnet")) {
                saidRes = R.string.route_said_built_in;
            } else if (str.equals("tailscale")) {
                saidRes = R.string.route_said_app;
            } else {
                saidRes = R.string.route_said_remote;
            }

            String said = StringResources.text(saidRes, composer);
            boolean saidChanged = composer.changed(said);
            Object semanticsObj = composer.rememberedValue();
            if (saidChanged || semanticsObj == EmptyMarker.EMPTY) {
                semanticsObj = new NotificationActionHandler(25, said);
                composer.updateRememberedValue(semanticsObj);
            }

            Mapper2 semantics = (Mapper2) semanticsObj;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier described = Clickable.semantics(modifierCompanion, semantics);

            Color color2;
            if (str.equals("remote")) {
                color2 = null;
            } else {
                color2 = new Color(ColorPalette.accentIndigo);
            }

            Modifier pill = ModifierUtils.padEach(Padding.minSize(DesignBlocks.pillBackground(described, color2, 14.0F, false, null, null, 28), 26.0F, 0.0F, 2), 8.0F, 4.0F, 10.0F, 4.0F);

            MeasurePolicy rowMeasurePolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, Alignment.centerVertically, composer, 48);

            int hash = Long.hashCode(composer.compoundKeyHash);
            t52 map = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, pill);
            ComposerDefaults.DEFAULT.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, rowMeasurePolicy);
            ComposeUtils.applyWithWriter(composer, map, ComposeConstants.SET_COMPOSITION_LOCALS, hash, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);

            b83 labelStyle = Typography.labelSmall;
            long labelColor = labelStyle.a.h;
            d31.n(labelColor);
            // the chip label uses 60% of the base style's text unit value
            b83 mergeTextStyle = b83.a(labelStyle, 0L, 0L, null, d31.C(e83.c(labelColor) * 0.6F, labelColor & 0xFF00000000L), null, 0, 0L, 16777087);

            usedModifier = modifierCompanion;
            // Each icon branch sits in its own replaceable group, and "tsnet" and "tailscale" both
            // show the Tailnet target.
            if (str.equals("local")) {
                composer.startReplaceableGroup(496826407);
                TargetIcon(ShareTarget.Home, ColorPalette.accentIndigo, composer, 6);
                composer.end(false);
            } else if (str.equals("tsnet") || str.equals("tailscale")) {
                composer.startReplaceableGroup(496829066);
                TargetIcon(ShareTarget.Tailnet, ColorPalette.accentIndigo, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(496830859);
                ChatPanelKt.iconImage(IconType.Globe, null, 12.0F, ColorPalette.surfaceBlueGray, 1.2F, composer, 24966, 2);
                composer.end(false);
            }

            Spacers.spacer(composer, SizeModifiers.width(usedModifier, 6.0F));
            int chipRes;
            if (str.equals("local")) {
                chipRes = R.string.route_chip_local;
            } else if (str.equals("tsnet")) {
                chipRes = R.string.route_chip_tailscale;
            } else if (str.equals("tailscale")) {
                chipRes = R.string.route_chip_app;
            } else {
                chipRes = R.string.route_chip_remote;
            }

            String chipLabel = StringResources.text(chipRes, composer);
            Locale locale = Locale.ROOT;
            // Uppercasing with Locale.ROOT keeps the label the same in every device language,
            // avoiding cases such as the Turkish dotless i.
            String chipUpper = chipLabel.toUpperCase(locale);

            TextComposables.text(chipUpper, null, mergeTextStyle, ColorPalette.surfaceGray, 1, 0, composer, 24576, 34);
            // Only "tsnet" adds a second, blue-gray built-in label after a 6 dp gap.
            if (str.equals("tsnet")) {
                ComposeHelpers.spacerGroup(6.0F, -1777601301, composer, composer, modifierCompanion);
                String builtIn = StringResources.text(R.string.route_chip_built_in, composer).toUpperCase(locale);

                TextComposables.text(builtIn, null, mergeTextStyle, ColorPalette.surfaceBlueGray, 1, 0, composer, 24576, 34);
                composer.end(false);
            } else {
                // The other routes open and close an empty group with a different key, so both
                // branches place a group at the same position.
                composer.startReplaceableGroup(-1777433126);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope restartGroup = composer.endRestartGroup();
        if (restartGroup != null) {
            restartGroup.block = new r5(i1, 11, str, usedModifier);
        }
    }

    /**
     * A full-width row with 5 dp vertical padding holding the title text, a ValueSpacing spacer,
     * then RouteChip for the route string.
     */
    public static final void RouteRow(String str, String str2, Modifier modifier, Composer composer, int i1) {
        composer.startRestartGroup(-908820525);
        // 0x180 marks the modifier as known, while str and str2 get 4 or 2 and 32 or 16.
        int i = i1 | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16) | 0x180;
        Modifier modifier2;

        if (composer.shouldExecute(i & 1, (i & 0x93) != 146)) {
            ModifierCompanion defaults = ModifierCompanion.INSTANCE;
            Modifier modifier3 = Padding.padding(SizeModifiers.fillMaxWidth(defaults, 1.0F), 0.0F, 5.0F, 1);

            MeasurePolicy rowMeasurePolicy2 = IconFactory.rememberRowMeasurePolicy(Arrangements.start, Alignment.centerVertically, composer, 48);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            t52 compositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier3);
            ComposerDefaults.DEFAULT.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, rowMeasurePolicy2);
            ComposeUtils.applyWithWriter(composer, compositionLocalMap2, ComposeConstants.SET_COMPOSITION_LOCALS, hash2, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            TextComposables.text(str, null, Typography.headlineMedium, ColorPalette.surfaceBlueGray, 0, 0, composer, i & 0xe, 50);
            Spacers.spacer(composer, new ValueSpacing(1.0F, true));
            // i >> 3 & 0xe moves str2's bits into RouteChip's first slot, so 32 becomes 4. The
            // chip receives null for its modifier.
            TailscaleHelpers.RouteChip(str2, null, composer, i >> 3 & 0xe);
            composer.end(true);
            modifier2 = defaults;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }

        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new n3(i1, 3, modifier2, str, str2);
        }
    }

    public static final class n3 extends ComposableRestart {
        /**
         * kind is not used; the lambda reruns RouteRow with the captured title, detail and
         * modifier.
         */
        public n3(int changed, int kind, Modifier modifier, String title, String detail) {
            super(changed, (c, f) -> RouteRow(title, detail, modifier, c, f));
        }
    }

    /**
     * Keeps a saveable holder created from the current registry and owner, then provides that
     * holder under RegistryKeys.REGISTRY to the content. Its inputs array holds only the registry,
     * so a different outer registry makes rememberSaveableInternal return a fresh init value.
     */
    public static final void ProvideLocalState(ComposableBlock contentFunction, Composer composer, int i1) {
        composer.startRestartGroup(-709502251);

        if (composer.shouldExecute(i1 & 1, (i1 & 3) != 2)) {
            Object[] arrayOfSizeOne = new Object[1];
            NullableStateFactory registryKey = RegistryKeys.REGISTRY;
            ComponentRegistry registry = (ComponentRegistry) composer.consume(registryKey);
            arrayOfSizeOne[0] = registry;
            Listener3 owner = CompositionLocalMap.currentHolder(composer);

            ServiceSection serviceSection = new ServiceSection(8);
            ActionHandler4 restoreFactory = new ActionHandler4(6, registry, owner);
            PreferenceBuilder prefBuilder = new PreferenceBuilder(serviceSection, restoreFactory);

            // The init factory captures both registry and owner and is rebuilt when either
            // instance changes.
            boolean initFactoryChanged = composer.changedInstance(registry) | composer.changedInstance(owner);
            Object initFactoryObj = composer.rememberedValue();
            if (initFactoryChanged || initFactoryObj == EmptyMarker.EMPTY) {
                initFactoryObj = new SessionInfo2(18, registry, owner);
                composer.updateRememberedValue(initFactoryObj);
            }

            // Flags 0 reach rememberSaveableInternal as 0x180, so the saver is compared on every
            // pass.
            cf1 holder = (cf1) TailscaleHelpers.rememberSaveableValue(arrayOfSizeOne, prefBuilder, (Provider2) initFactoryObj, composer, 0);

            // Inside the content, REGISTRY resolves to the holder rather than to the outer
            // registry; the content and the holder are wrapped together in a LambdaWrapper.
            Padding2.provideLocal(registryKey.provide(holder), FocusTraversalUtils.composableLambda(-412824043, new LambdaWrapper(24, contentFunction, holder), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new gp0(contentFunction, i1, 1);
        }
    }

    public static final class gp0 extends ComposableRestart {
        /**
         * kind is not used; the restart reruns ProvideLocalState with the captured content.
         */
        public gp0(ComposableBlock content, int changed, int kind) {
            super(changed, (c, f) -> ProvideLocalState(content, c, f));
        }
    }

    /**
     * Emits a box node whose modifier comes from AppUiHelpers.renderBadge, built from the spec,
     * scale and alpha around the passed modifier. It merges an accessibility description when text
     * is not null. Change bits for each argument are computed only where the caller's bits are
     * zero. CodexParser.CENTER and null are compared as fixed arguments.
     */
    public static final void ContentBadge(ContentSpec contentBadgeSpec, String text, Modifier modifier, Marker scale, float alpha, Composer composer, int changed) {
        BoxAnchor center = CodexParser.CENTER;
        composer.startRestartGroup(1142754848);
        int stabilityChanged;
        // Bit 8 chooses how the spec is compared: when it is clear the composer uses changed, and
        // when it is set it uses changedInstance.
        if ((changed & 6) == 0) {
            stabilityChanged = (((changed & 8) == 0 ? composer.changed(contentBadgeSpec) : composer.changedInstance(contentBadgeSpec)) ? 4 : 2) | changed;
        } else {
            stabilityChanged = changed;
        }

        if ((changed & 0x30) == 0) {
            stabilityChanged |= composer.changed(text) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            stabilityChanged |= composer.changed(modifier) ? 256 : 128;
        }

        if ((changed & 0xC00) == 0) {
            stabilityChanged |= composer.changed(center) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            stabilityChanged |= composer.changed(scale) ? 16384 : 8192;
        }

        if ((0x30000 & changed) == 0) {
            stabilityChanged |= composer.changed(alpha) ? 131072 : 65536;
        }

        if ((0x180000 & changed) == 0) {
            stabilityChanged |= composer.changed(null) ? 1048576 : 524288;
        }

        if (composer.shouldExecute(stabilityChanged & 1, (0x92493 & stabilityChanged) != 599186)) {
            Modifier baseBadge = ModifierCompanion.INSTANCE;
            Object empty = EmptyMarker.EMPTY;
            // With text, the description mapper is rebuilt only when text's bits are 32. Without
            // text, an empty group keeps the slot layout the same.
            if (text != null) {
                composer.startReplaceableGroup(1899222916);
                boolean textChanged = (stabilityChanged & 0x70) == 32;
                Object nextText = composer.rememberedValue();
                if (textChanged || nextText == empty) {
                    nextText = new TextStyler(26, text);
                    composer.updateRememberedValue(nextText);
                }

                baseBadge = Clickable.semanticsWithMerge(baseBadge, false, (Mapper2) nextText);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1899381698);
                composer.end(false);
            }

            Modifier host = AppUiHelpers.renderBadge(Padding2.wrap(modifier.then(baseBadge)), contentBadgeSpec, scale, alpha, null, 2);
            Object measurePolicy = composer.rememberedValue();
            // The box measure policy is a constant and is stored once in its slot.
            if (measurePolicy == empty) {
                measurePolicy = BoxPolicies.EMPTY_BOX;
                composer.updateRememberedValue(measurePolicy);
            }

            mp1 badgePolicy = (mp1) measurePolicy;
            int compKey = Long.hashCode(composer.compoundKeyHash);
            Modifier hostMaterialized = ModifierMaterializer.materialize(composer, host);
            t52 compLocals = composer.currentCompositionLocalMap();
            ComposerDefaults.DEFAULT.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, badgePolicy);
            Applier.set(ComposeConstants.SET_COMPOSITION_LOCALS, composer, compLocals);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, hostMaterialized);
            d31.A(composer, compKey);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new mz(contentBadgeSpec, text, modifier, scale, alpha, changed);
        }
    }

    /**
     * Creates and keeps a ViewPainter for the holder, sized from the view's current width and
     * height, and draws it through ContentBadge. Bit 0x20 of i3 means alpha was not given, so 1.0
     * is used.
     */
    public static final void RenderWithCanvasSize(t8 viewHolder, String label, Modifier modifier, Marker scale, float f, Composer composer, int i1, int i3) {
        float resolvedAlpha = (i3 & 0x20) != 0 ? 1.0F : f;
        boolean holderChanged = composer.changed(viewHolder);
        Object painterObj = composer.rememberedValue();
        if (holderChanged || painterObj == EmptyMarker.EMPTY) {
            // The width goes in the high 32 bits and the height in the low 32: width 200 and
            // height 100 give (200L << 32) | 100. The size is taken when the painter is made and
            // is kept while viewHolder is reported unchanged.
            long size = (long) viewHolder.a.getWidth() << 32 | viewHolder.a.getHeight() & 0xffffffffL;
            ViewPainter painter = new ViewPainter(viewHolder, size);
            painterObj = painter;
            painter.mode = 1;
            composer.updateRememberedValue(painterObj);
        }

        // Bits 0x70 and above are forwarded. The spec's bits are left clear and 8 is set, so
        // ContentBadge compares the painter with changedInstance.
        ContentBadge((ViewPainter) painterObj, label, modifier, scale, resolvedAlpha, composer, i1 & 0x70 | 8 | i1 & 0x380 | i1 & 0x1c00 | 0xe000 & i1 | 0x70000 & i1 | 0x380000 & i1);
    }

    public static final class mz extends ComposableRestart {
        /**
         * The restart captures every argument and reruns ContentBadge rather than
         * RenderWithCanvasSize.
         */
        public mz(ContentSpec spec, String text, Modifier modifier, Marker scale, float alpha, int changed) {
            super(changed, (c, f) -> ContentBadge(spec, text, modifier, scale, alpha, c, f));
        }
    }

    /**
     * Does nothing unless the node is attached and Objects2.findNode with 2 yields a coordinator.
     * Otherwise the bounds mapper goes to that coordinator's I1 with true.
     */
    public static final void requestScrollIntoView(IntrinsicSizeMeasurer node, Mapper2 bounds) {
        if (!((ModifierNode) node).isAttached) {
            return;
        }

        yx1 coordinator = Objects2.findNode(node, 2).coordinator;
        if (coordinator == null) {
            return;
        }

        coordinator.I1(bounds, true);
    }

    /**
     * Walks the semantics tree below root with a stack, adding scroll candidates to destination. A
     * visible node without the SCROLLABLE key and with non-empty bounds becomes a candidate if it
     * has a SCROLL_BY action and a scroll range whose provider yields more than 0. A candidate's
     * subtree is searched by a recursive call one level deeper, while other qualifying nodes have
     * their children added. Nodes that fail the tests are dropped together with their whole
     * subtree.
     */
    public static final void collectScrollCandidates(ItemNode root, int depth, ScrollCaptureCollector destination) {
        uu1 stack = new uu1(new ItemNode[16]);
        List children = root.collectChildren(false, false);
        while (true) {
            // The method returns from the inner loop once stack.h reads 0, and a node's children
            // are added by breaking back to this outer loop.
            stack.d(stack.h, children);
            while (true) {
                int size = stack.h;
                if (size == 0) {
                    return;
                }
                size--;

                ItemNode node = (ItemNode) stack.k(size);
                boolean hidden = Padding2.isHidden(node);
                ItemSource cfg = node.config;
                ItemSource config = cfg.props;
                if (!hidden && !config.contains(Constants.SCROLLABLE)) {
                    yx1 coordinator = node.getNode();
                    if (coordinator == null) {
                        // A visible semantics node must have a coordinator; without one, the
                        // exception built by OutlinedCalls.illegalState is thrown.
                        throw OutlinedCalls.illegalState("Expected semantics node to have a coordinator.");
                    }

                    u61 zOrder = Indicator.toIntRect(ChatPanelKt.boundsOfNode(coordinator, true));
                    // Nodes whose integer bounds fail a < c and b < d are skipped together with
                    // their subtree.
                    if (zOrder.a < zOrder.c && zOrder.b < zOrder.d) {
                        zs0 scrollToTarget = (zs0) cfg.props.get(ScrollKeys.SCROLL_BY);
                        ScrollRange scrollRange = (ScrollRange) config.get(Constants.SCROLL_RANGE);
                        // The range provider is called on each visit. A candidate's depth is one
                        // more than its parent's, and the recursion searches its subtree starting
                        // from that depth.
                        if (scrollToTarget != null && scrollRange != null && ((Number) scrollRange.provider.create()).floatValue() > 0.0F) {
                            int depth2 = depth + 1;
                            destination.add(new dn2(node, depth2, zOrder, coordinator));
                            collectScrollCandidates(node, depth2, destination);
                            continue;
                        }
                        // A qualifying node that is not a candidate has its children added on the
                        // next outer pass.
                        children = node.collectChildren(false, false);
                        break;
                    }
                }
            }
        }
    }
}
