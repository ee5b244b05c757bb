/*
 * Turns a blocked session state, an account's limit and an optional provider into short status
 * strings drawn from string resources. buildActivityText picks a message by block kind, then by
 * resume state and by future resume or reset times. Failing those, it uses provider text or the
 * raw block text. describeLimit and limitTypeLabel supply the limit name it embeds, and
 * formatClockTime renders every time, with formatRelativeTime and c wrapping it. The label helpers
 * trim text and upper-case its first character in Locale.ROOT.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;

import com.pelritra.hypernova.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ActivityText {
    /**
     * Group 1 lazily captures the text after "hit your " up to optional spaces and a middle dot or
     * the end. So "You've hit your weekly limit · resets soon" yields "weekly limit".
     */
    public static final RegexPattern LIMIT_HIT_REGEX = new RegexPattern("hit your ([^\u00b7]+?)\\s*(\u00b7|$)");
    public static final RegexPattern URL_REGEX = new RegexPattern("https://\\S+");

    public static final String buildActivityText(Context context, BlockedState blocker, Account account, String str, ConfigHolder2 provider) {
        // Read once, so every future-time comparison and every formatted time in one call use the
        // same instant.
        long currentTimeMillis = System.currentTimeMillis();
        context.getClass();
        String str2 = blocker.text;
        Long l = blocker.autoResumeAt;
        ResumeState2 resume = blocker.resume;
        Long l2 = blocker.resetsAt;
        account.getClass();
        Resources resources = context.getResources();
        String str3 = blocker.kind;
        // Switching on a String throws NullPointerException for a null value, so blocker.kind must
        // be set.
        switch (str3) {
            case "on_hold": {
                String string9 = resources.getString(R.string.activity_on_hold);
                string9.getClass();
                return string9;
            }
            case "no_credit": {
                String string12 = resources.getString(R.string.activity_no_credit);
                string12.getClass();
                return string12;
            }
            case "logged_out": {
                String string11 = resources.getString(R.string.activity_signed_out);
                string11.getClass();
                return string11;
            }
            case "no_subscription": {
                String string10 = resources.getString(R.string.activity_no_plan);
                string10.getClass();
                return string10;
            }
            case "limit":
            case "model": {
                // The limit name is lowercased in Locale.ROOT so it reads mid-sentence, e.g.
                // "Weekly" becomes "weekly".
                String lowerCase = describeLimit(context, blocker, account).toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                // Precedence: a ready resume, then a future auto-resume time, then a future reset
                // time. A time at or before now is ignored and the next case is tried.
                if (resume != null && resume.isReady()) {
                    String string = resources.getString(R.string.activity_limit_ready, lowerCase);
                    string.getClass();
                    return string;
                } else if (l != null && l.longValue() > currentTimeMillis) {
                    String string2 = resources.getString(R.string.activity_limit_auto, lowerCase, formatClockTime(context, l.longValue(), currentTimeMillis));
                    string2.getClass();
                    return string2;
                } else if (l2 != null && l2.longValue() > currentTimeMillis) {
                    String string3 = resources.getString(R.string.activity_limit, lowerCase, formatClockTime(context, l2.longValue(), currentTimeMillis));
                    string3.getClass();
                    return string3;
                } else if (str3.equals("model") && l2 == null) {
                    String string4 = resources.getString(R.string.activity_model_unavailable);
                    string4.getClass();
                    return string4;
                } else {
                    String string5 = resources.getString(R.string.activity_limit_paused, lowerCase);
                    string5.getClass();
                    return string5;
                }
            }
            default:
                break;
        }
        // Kinds not handled above land here. A provider with a null name skips every provider
        // message and the plain str, returning the block text.
        if (provider != null) {
            String str4 = provider.name;
            if (str4 != null) {
                // An armed resume shows the auto text only when it carries a time; armed without
                // one falls through to the ready and status checks.
                if (resume != null && resume.isArmed()) {
                    Long at = resume.at;
                    if (at != null) {
                        String string6 = context.getString(R.string.activity_provider_auto, str4, formatClockTime(context, at.longValue(), currentTimeMillis));
                        string6.getClass();
                        return string6;
                    }
                }
                if (resume != null && resume.isReady()) {
                    String string7 = context.getString(R.string.activity_provider_ready, str4);
                    string7.getClass();
                    return string7;
                }
                ProviderStatus status = provider.status;
                if (status != null) {
                    return ModelMapper.providerCardText(context, str4, status);
                }
                String string8 = context.getString(R.string.activity_provider, str4);
                string8.getClass();
                return string8;
            }
        } else if (str != null) {
            String string13 = resources.getString(R.string.activity_provider, str);
            if (string13 != null) {
                return string13;
            }
        }
        return str2;
    }

    public static final String formatRelativeTime(Context context, long j, long j2) {
        context.getClass();
        // 72,000,000 ms is 20 hours. A time closer than that, or already past, gets the at_clock
        // wrapper. A farther one is returned bare because formatClockTime then prefixes the
        // weekday.
        if (j - j2 < 72000000) {
            String formatClockTime = context.getString(R.string.at_clock, formatClockTime(context, j, j2));
            formatClockTime.getClass();
            return formatClockTime;
        }
        return formatClockTime(context, j, j2);
    }

    /** formatClockTime under the short name the session panel's blocked hint calls it by ("until 14:30"). */
    public static final String c(Context context, long time, long now) {
        return formatClockTime(context, time, now);
    }

    public static final String formatClockTime(Context context, long j, long j2) {
        String str;
        context.getClass();
        // Times more than 20 hours ahead also show the weekday
        if (j - j2 < 72000000) {
            // A negative difference, meaning a time already past, also takes this short form.
            str = "";
        } else {
            str = "EEE";
        }
        String str2 = "hm";
        // The 12/24-hour choice follows the device setting. It gives skeletons such as "hm" or,
        // for a time 20 or more hours ahead on a 24-hour device, "EEEHm".
        if (DateFormat.is24HourFormat(context)) {
            str2 = "Hm";
        }
        String sb = str.concat(str2);
        Locale locale = Locale.getDefault();
        // getBestDateTimePattern turns the skeleton into the field order and separators of the
        // default locale, not of the context's configuration.
        String bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, sb);
        String format = new SimpleDateFormat(bestDateTimePattern, locale).format(new Date(j));
        format.getClass();
        return format;
    }

    /**
     * j is the reference time and j2 the time shown, and they are swapped when passed to
     * formatClockTime. z selects the alternate headline resource.
     */
    public static final String formatHeadlineLimit(Resources resources, boolean z, Context context, long j, String str, long j2) {
        int i;
        if (z) {
            i = R.string.headline_limit_claude;
        } else {
            i = R.string.headline_limit;
        }
        String string = resources.getString(i, str, formatClockTime(context, j2, j));
        string.getClass();
        return string;
    }

    /**
     * Prefers the limit's own label, trimmed and with its first character upper-cased. A null,
     * blank or missing label falls back to a generic name chosen by window.
     */
    public static final String limitTypeLabel(Context context, Limit limit) {
        int i;
        String upperCase;
        context.getClass();
        String label = limit != null ? limit.label : null;
        if (label != null) {
            label = StringUtils.trim(label).toString();
        }
        String str = label;
        if (str == null || str.length() <= 0) {
            str = null;
        }
        if (str != null) {
            if (str.length() > 0) {
                String valueOf = String.valueOf(str.charAt(0));
                valueOf.getClass();
                String upperCase2 = valueOf.toUpperCase(Locale.ROOT);
                upperCase2.getClass();
                upperCase = upperCase2 + str.substring(1);
            } else {
                upperCase = str;
            }
            return upperCase;
        }
        String str2 = limit != null ? limit.window : null;
        if (str2 != null) {
            // A hash check followed by equals maps "credits", "model" and "seven_day" to their own
            // strings. Any other window, or a null one, gives the session string.
            int hashCode = str2.hashCode();
            if (hashCode != -1421335446) {
                if (hashCode != 104069929) {
                    if (hashCode == 1028633754 && str2.equals("credits")) {
                        i = R.string.limit_credits;
                    } else {
                        i = R.string.limit_session;
                    }
                } else if (str2.equals("model")) {
                    i = R.string.limit_model;
                } else {
                    i = R.string.limit_session;
                }
            } else if (str2.equals("seven_day")) {
                i = R.string.limit_weekly;
            } else {
                i = R.string.limit_session;
            }
        } else {
            i = R.string.limit_session;
        }
        String string = context.getString(i);
        string.getClass();
        return string;
    }

    /**
     * The account limit is used only when "is its window model" and "is the block kind model" get
     * the same answer. For example, a "limit" block with a "model" window rejects it. After that
     * come the name captured by LIMIT_HIT_REGEX from the block text, then a generic model or
     * session string.
     */
    public static final String describeLimit(Context context, BlockedState blocker, Account account) {
        context.getClass();
        blocker.getClass();
        String str = blocker.kind;
        account.getClass();
        Limit limit = account.limit;
        if (limit == null || Equality.equal(str, "model") != limit.window.equals("model")) {
            limit = null;
        }
        if (limit != null) {
            return limitTypeLabel(context, limit);
        }
        RegexMatch matchResult = RegexPattern.find(LIMIT_HIT_REGEX, blocker.text);
        if (matchResult != null) {
            String str2 = matchResult.getGroups().get(1);
            if (str2 != null) {
                String trimmed = StringUtils.trim(str2).toString();
                if (trimmed != null) {
                    String str3 = null;
                    if (trimmed.length() > 0) {
                        str3 = trimmed;
                    }
                    if (str3 != null) {
                        if (str3.length() > 0) {
                            String valueOf = String.valueOf(str3.charAt(0));
                            valueOf.getClass();
                            String upperCase2 = valueOf.toUpperCase(Locale.ROOT);
                            upperCase2.getClass();
                            return upperCase2 + str3.substring(1);
                        }
                        return str3;
                    }
                }
            }
        }
        String string = context.getString(Equality.equal(str, "model") ? R.string.limit_model : R.string.limit_session);
        string.getClass();
        return string;
    }

    /**
     * Returns a model limit's label without its trailing " limit", matched case-insensitively and
     * then capitalised, so "fast LIMIT" becomes "Fast". It returns null for other windows, for
     * labels without the suffix, or when nothing is left after removing it.
     */
    public static final String modelLimitTitle(Limit limit) {
        if (limit != null) {
            String label = limit.label;
            if (label != null) {
                String str = StringUtils.trim(label).toString();
                if (str != null && limit.window.equals("model") && StringUtils.endsWith(str, " limit", true)) {
                    // Strip the trailing " limit" suffix
                    String drop = StringUtils.trim(str.substring(0, str.length() - 6)).toString();
                    if (drop.length() <= 0) {
                        drop = null;
                    }
                    if (drop != null) {
                        if (drop.length() > 0) {
                            String valueOf = String.valueOf(drop.charAt(0));
                            valueOf.getClass();
                            String upperCase2 = valueOf.toUpperCase(Locale.ROOT);
                            upperCase2.getClass();
                            drop = upperCase2 + drop.substring(1);
                        }
                        return drop;
                    }
                }
            }
        }
        return null;
    }

    public static final ListEntry accountEntry(String str, EntryKind entryKind, String str2) {
        return new ListEntry("account", entryKind, null, str, str2, null, 96);
    }
}
