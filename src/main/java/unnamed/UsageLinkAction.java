/*
 * Opens a web page for an account when invoked. Action 0 opens a billing page for accounts whose
 * limit type is "api_credit", and a usage page for all others. Any other action opens the first
 * link found in the account's message. It falls back to a fixed restricted-access page when there
 * is no message or no link.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

public final class UsageLinkAction implements Provider2 {

    public final int action;
    public final Context context;
    public final AccountItem account;

    public UsageLinkAction(Context context, AccountItem account, int action) {
        this.action = action;
        this.context = context;
        this.account = account;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        final AccountItem account = this.account;
        final Context context = this.context;
        switch (action) {
            case 0: {
                HypernovaUtils.openUrl(context, Equality.areEqual(account.limitType, "api_credit") ? "https://console.anthropic.com/settings/billing"
                        : "https://claude.ai/settings/usage");
                return unit;
            }
            default: {
                RegexHelper helper = UsageLinks.helper;
                String message = account.message;
                String url;
                if (message != null) {
                    // Link found in the message, without trailing punctuation
                    RegexMatch match = RegexHelper.find(UsageLinks.urlPattern, message);
                    if (match != null) {
                        // trimEnd strips any run of those three characters from the end, so a
                        // match ending in ")." loses both characters.
                        url = StringUtils.trimEnd(match.getValue(), '.', ')', ',');
                    } else {
                        url = null;
                    }
                    // Reached with null only when the message held no link.
                    if (url == null) {
                        url = "https://claude.ai/restricted";
                    }
                } else {
                    url = "https://claude.ai/restricted";
                }
                HypernovaUtils.openUrl(context, url);
                return unit;
            }
        }
    }
}
