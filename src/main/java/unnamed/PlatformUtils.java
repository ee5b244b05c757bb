/*
 * Tracks which desktop platform the phone pairs with, either "darwin" or "linux", as observable
 * state that is persisted to shared preferences. On Linux, string ids map to Linux variants and a
 * Resources wrapper is built and cached per Resources object. Separately, "Mac" in text can be
 * rewritten to "server".
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.util.Map;

public final class PlatformUtils {
    public static final MutableState platform = AwakeUiKt.createMutableState("darwin");
    public static final Map platformErrorMessages;
    public static final RegexPattern macPattern;
    public static final RegexPattern macOsPattern;
    public static final MultiTypeLruCache textCache;

    static {
        // Each pair maps a macOS-oriented string id to its Linux counterpart, five pairs in all.
        ValuePair[] pairs = new ValuePair[5];
        Integer notRunning = R.string.problem_not_running;
        Integer notRunningLinux = R.string.problem_not_running_linux;
        pairs[0] = new ValuePair(notRunning, notRunningLinux);
        Integer tls = R.string.problem_tls;
        Integer tlsLinux = R.string.problem_tls_linux;
        pairs[1] = new ValuePair(tls, tlsLinux);
        Integer unpairedBody = R.string.unpaired_body;
        Integer unpairedBodyLinux = R.string.unpaired_body_linux;
        pairs[2] = new ValuePair(unpairedBody, unpairedBodyLinux);
        Integer unpaired = R.string.problem_unpaired;
        Integer unpairedLinux = R.string.problem_unpaired_linux;
        pairs[3] = new ValuePair(unpaired, unpairedLinux);
        Integer codeExpired = R.string.problem_code_expired;
        Integer codeExpiredLinux = R.string.problem_code_expired_linux;
        pairs[4] = new ValuePair(codeExpired, codeExpiredLinux);
        platformErrorMessages = MapUtils.mapOfPairs(pairs);
        // The first pattern catches "Mac" after an article or determiner, the second catches any
        // standalone "Mac"; both skip "MacBook", and the second also skips "MacOS".
        macPattern = new RegexPattern("\\b(your|Your|the|The|this|This|a|A)\\s+Mac\\b(?!Book)");
        macOsPattern = new RegexPattern("\\bMac\\b(?!Book|OS)");
        textCache = new MultiTypeLruCache(4, 0.75f, true, 0);
    }

    public static String replaceMacWithServer(String str) {
        str.getClass();
        // Text without "Mac" returns the same instance with no regex work.
        if (!StringUtils.contains(str, "Mac", false)) {
            return str;
        }
        TextStyler replacer = new TextStyler(10, "server");
        // The article pattern runs first, and the second pass works on its output.
        String replaced = macPattern.replaceWith(str, replacer);
        LambdaDispatcher dispatcher = new LambdaDispatcher(18, replaced, "server");
        return macOsPattern.replaceWith(replaced, dispatcher);
    }

    public static boolean setComputerPlatform(Context context, String str) {
        context.getClass();
        String chosen = "linux";
        // Any value other than "linux" counts as "darwin", and a null str throws here.
        if (!str.equals("linux")) {
            chosen = "darwin";
        }
        MutableState flow = platform;
        // Returns false without touching preferences when the choice is unchanged, and true after
        // storing the new one; apply writes to preferences asynchronously.
        if (chosen.equals((String) flow.getValue())) {
            return false;
        }
        flow.setValue(chosen);
        context.getSharedPreferences("hypernova", 0).edit().putString("computerPlatform", chosen).apply();
        return true;
    }

    public static Resources linuxResources(Resources resources) {
        if (!Equality.equal((String) platform.getValue(), "linux")) {
            return resources;
        }
        MultiTypeLruCache cache = textCache;
        synchronized (cache) {
            LinuxResources cached = (LinuxResources) cache.get(resources);
            // A cached wrapper is rebuilt when its stored configuration no longer equals the
            // current one, and the whole lookup runs under the cache's lock.
            if (cached == null || !Equality.equal(cached.configuration, resources.getConfiguration())) {
                LinuxResources created = new LinuxResources(resources);
                cache.put(resources, created);
                return created;
            }
            return cached;
        }
    }
}
