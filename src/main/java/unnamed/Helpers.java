/*
 * Static helpers for float scaling, single steps of a running hash over several value types,
 * string joining, a one-entry JSON object, and closing a resource. The combineHash methods each
 * add a value's hash to a running value and then multiply, so calling them in sequence builds a
 * composite hash.
 */
package unnamed;

import android.content.res.TypedArray;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Helpers {
    /**
     * Computes (f3 - f * f2) * f4; for example, f=2, f2=3, f3=10 and f4=0.5 give (10 - 6) * 0.5 =
     * 2.
     */
    public static float scaleDifference(float f, float f2, float f3, float f4) {
        return (f3 - (f * f2)) * f4;
    }

    /**
     * Integer.hashCode(i) is i itself, so the result is (i + i2) * i3, for example (7 + 10) * 31 =
     * 527. Int overflow wraps silently.
     */
    public static int combineHashInt(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    /**
     * str must be non-null because its hashCode is called. The sum and the product wrap on
     * overflow.
     */
    public static int combineHashString(int i, int i2, String str) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    public static int combineHashBoolean(int i, int i2, boolean flag) {
        return (Boolean.hashCode(flag) + i) * i2;
    }

    /**
     * Long.hashCode XORs the high and low 32 bits, so small non-negative values such as 5 hash to
     * themselves.
     */
    public static int combineHashLong(long value, int i, int i2) {
        return (Long.hashCode(value) + i) * i2;
    }

    /**
     * This relies on List.hashCode, which visits every element, so the cost grows with the list.
     */
    public static int combineHashList(List list, int i, int i2) {
        return (list.hashCode() + i) * i2;
    }

    /**
     * A spacer is emitted into the composer before the method returns, so the call order decides
     * where that spacer appears. The returned modifier is separate and fills fraction f2 of the
     * width.
     */
    public static Modifier applyModifierAndSize(Modifier identityModifier, float f, Composer composer, Modifier identityModifier2, float f2) {
        Spacers.spacer(composer, Padding.padding(identityModifier, f));
        return SizeModifiers.fillMaxWidth(identityModifier2, f2);
    }

    public static String concatIntPrefix(int i, String str) {
        // The int is appended after the text, so (5, "id") gives "id5". A null str throws from the
        // StringBuilder constructor.
        return new StringBuilder(str).append(i).toString();
    }

    public static String concatIntMiddle(int i, String str, String str2) {
        // Puts i between the two strings: (3, "[", "]") gives "[3]".
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String joinMixed(String str, int i, String str2, int i2, String str3) {
        // For example, ("w=", 4, ", h=", 2, ";") gives "w=4, h=2;".
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString();
    }

    public static String concatLong(String str, long value) {
        return new StringBuilder(str).append(value).toString();
    }

    public static String concatThree(String str, String str2, String str3) {
        // Unlike the StringBuilder helpers, null pieces become the text null here instead of
        // throwing.
        return str + str2 + str3;
    }

    /**
     * Appends to the caller's builder, which keeps the added text after the call. The returned
     * string holds the builder's whole content.
     */
    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder buildFloatString(String str, float f, String str2, float f2, String str3) {
        // Returns the builder rather than a string, so the caller can append more before calling
        // toString.
        return new StringBuilder(str).append(f).append(str2).append(f2).append(str3);
    }

    public static JSONObject jsonPut(String str, String str2) throws JSONException {
        return new JSONObject().put(str, str2);
    }

    public static void logIntValues(int i, int i2, int i3, int i4, int i5) {
        ComposeSessionUi.packIntToLong(i);
        ComposeSessionUi.packIntToLong(i2);
        ComposeSessionUi.packIntToLong(i3);
        ComposeSessionUi.packIntToLong(i4);
        ComposeSessionUi.packIntToLong(i5);
    }

    public static void closeQuietly(AutoCloseable closeable) throws Exception {
        // The parameter type makes every non-null argument an AutoCloseable, so it is closed here.
        // A null argument fails every instanceof test and ends in IllegalArgumentException.
        if (closeable instanceof AutoCloseable) {
            closeable.close();
            return;
        }
        if (!(closeable instanceof ExecutorService)) {
            if (!(closeable instanceof TypedArray)) {
                throw new IllegalArgumentException();
            }
            ((TypedArray) closeable).recycle();
            return;
        }
        ExecutorService executorService = (ExecutorService) closeable;
        if (executorService != ForkJoinPool.commonPool()) {
            boolean terminated = executorService.isTerminated();
            if (terminated) {
                return;
            }
            executorService.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    // The names other files give the helpers above.
    public static float a(float f, float f2, float f3, float f4) { return scaleDifference(f, f2, f3, f4); }
    public static float scaledWidth(float f, float f2, float f3, float f4) { return scaleDifference(f, f2, f3, f4); }
    /**
     * The int is widened to float first, so values beyond 2^24 in magnitude may lose precision.
     */
    public static float weighted(int i, float f, float f2, float f3) { return scaleDifference(i, f, f2, f3); }
    public static int mixInt(int i, int i2, int i3) { return combineHashInt(i, i2, i3); }
    public static int mixString(int i, int i2, String str) { return combineHashString(i, i2, str); }
    public static int mixStringHash(int i, int i2, String str) { return combineHashString(i, i2, str); }
    public static int mixHash(int i, int i2, String str) { return combineHashString(i, i2, str); }
    public static int addHash(int i, int i2, String str) { return combineHashString(i, i2, str); }
    public static int hashString(int i, int i2, String str) { return combineHashString(i, i2, str); }
    public static int mixBoolean(int i, int i2, boolean flag) { return combineHashBoolean(i, i2, flag); }
    public static int hashBoolean(int i, int i2, boolean flag) { return combineHashBoolean(i, i2, flag); }
    public static int combineHash(int i, int i2, boolean flag) { return combineHashBoolean(i, i2, flag); }
    public static int mixLong(long value, int i, int i2) { return combineHashLong(value, i, i2); }
    public static int mixLongHash(long value, int i, int i2) { return combineHashLong(value, i, i2); }
    public static int hashLong(long value, int i, int i2) { return combineHashLong(value, i, i2); }
    public static int mixList(List list, int i, int i2) { return combineHashList(list, i, i2); }
    public static Modifier spacedFill(Modifier identityModifier, float f, Composer composer, Modifier identityModifier2, float f2) { return applyModifierAndSize(identityModifier, f, composer, identityModifier2, f2); }
    public static String concatInt(int i, String str, String str2) { return concatIntMiddle(i, str, str2); }
    public static String wrapInt(int i, String str, String str2) { return concatIntMiddle(i, str, str2); }
    public static String concat(String str, int i, String str2, int i2, String str3) { return joinMixed(str, i, str2, i2, str3); }
    public static String l(String str, String str2, String str3) { return concatThree(str, str2, str3); }
    public static String appendEnd(StringBuilder sb, int i, String str) { return appendIntAndString(sb, i, str); }
    public static String closeWith(StringBuilder sb, int i, String str) { return appendIntAndString(sb, i, str); }
    public static String finishWith(StringBuilder sb, int i, String str) { return appendIntAndString(sb, i, str); }
    /**
     * This overload appends a String instead of an int and builds the result itself.
     */
    public static String closeWith(StringBuilder sb, String value, String str) { return sb.append(value).append(str).toString(); }
}
