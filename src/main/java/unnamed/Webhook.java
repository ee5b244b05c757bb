/*
 * An immutable webhook record holding an id, optional text, a preset, a host, last4, and optional
 * url, bot token and chat id, with value equality and a string form. A shorter constructor and
 * copy$default use bit masks to pick which arguments take defaults or existing values. hasTarget,
 * hasUrl and the last4 checks report what is filled in.
 */
package unnamed;

public final class Webhook implements IdentifiedText {
    public final String id;
    public final String text;
    public final String preset;
    public final String host;
    public final String last4;
    public final String url;
    public final String botToken;
    public final String chatId;

    public Webhook(
        String str,
        String str2,
        String str3,
        String str4,
        String str5,
        String str6,
        String str7,
        String str8
    ) {
        // host and last4 are null-checked here and must be non-null. id is not checked, but
        // hashCode dereferences it. text, url, botToken and chatId may be null.
        str4.getClass();
        str5.getClass();
        this.id = str;
        this.text = str2;
        this.preset = str3;
        this.host = str4;
        this.last4 = str5;
        this.url = str6;
        this.botToken = str7;
        this.chatId = str8;
    }

    public Webhook(String str, String str2, String str3, String str4, String str5, int i) {
        // Bit 2 sets text to null, bit 8 sets host to "" and bit 16 sets last4 to "". url,
        // botToken and chatId are always null. For example, mask 24 keeps text and blanks host and
        // last4.
        this(str, (i & 2) != 0 ? null : str2, str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? "" : str5, null, null, null);
    }

    public static Webhook copy$default(Webhook webhook, String str, String str2, String str3, String str4, String str5, String str6, String str7, int i) {
        // The id always comes from the source. Bits 2, 4, 8, 16, 32, 64 and 128 keep text, preset,
        // host, last4, url, botToken and chatId from the source instead of the matching argument.
        String str8 = webhook.id;
        if ((i & 2) != 0) {
            str = webhook.text;
        }
        String str9 = str;
        if ((i & 4) != 0) {
            str2 = webhook.preset;
        }
        String str10 = str2;
        if ((i & 8) != 0) {
            str3 = webhook.host;
        }
        String str11 = str3;
        if ((i & 16) != 0) {
            str4 = webhook.last4;
        }
        String str12 = str4;
        if ((i & 32) != 0) {
            str5 = webhook.url;
        }
        String str13 = str5;
        if ((i & 64) != 0) {
            str6 = webhook.botToken;
        }
        String str14 = str6;
        if ((i & 128) != 0) {
            str7 = webhook.chatId;
        }
        // The source itself is null-checked, along with id, preset, host and last4, before the new
        // webhook is built.
        webhook.getClass();
        str8.getClass();
        str10.getClass();
        str11.getClass();
        str12.getClass();
        return new Webhook(str8, str9, str10, str11, str12, str13, str14, str7);
    }

    public final boolean hasLast4() {
        // An empty last4 gives false; a blank but nonempty value such as " " still gives true.
        return this.last4.length() > 0;
    }

    public final boolean hasTarget() {
        String str = this.url;
        // True when any of url, botToken or chatId is non-null and not blank. For url "  " with
        // the other two null, the result is false.
        if (str == null || StringUtils.isBlank(str)) {
            String str2 = this.botToken;
            if (str2 == null || StringUtils.isBlank(str2)) {
                String str3 = this.chatId;
                if (str3 == null || StringUtils.isBlank(str3)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Webhook)) {
            return false;
        }
        Webhook webhook = (Webhook) obj;
        // All eight fields are compared null-safely.
        if (!Equality.areEqual(this.id, webhook.id) || !Equality.areEqual(this.text, webhook.text) || !Equality.areEqual(this.preset, webhook.preset) || !Equality.areEqual(this.host, webhook.host) || !Equality.areEqual(this.last4, webhook.last4) || !Equality.areEqual(this.url, webhook.url) || !Equality.areEqual(this.botToken, webhook.botToken) || !Equality.areEqual(this.chatId, webhook.chatId)) {
            return false;
        }
        return true;
    }

    @Override // unnamed.IdentifiedText
    public final String getId() {
        return this.id;
    }

    @Override // unnamed.IdentifiedText
    public final String getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.id.hashCode() * 31;
        String str = this.text;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        // Field hashes are folded in declaration order with multiplier 31, with null counting as 0
        // for text, url, botToken and chatId.
        int iHashCodeCombineHashString = Helpers.combineHashString(Helpers.combineHashString(Helpers.combineHashString(iHashCode2, 31, this.preset), 31, this.host), 31, this.last4);
        String str3 = this.url;
        int iHashCode3 = (iHashCodeCombineHashString + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.botToken;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.chatId;
        return iHashCode4 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sbStartBuilder = ComposeUtils.startBuilder("Webhook(id=", this.id, ", text=", this.text, ", preset=");
        ComposeUtils.appendFour(sbStartBuilder, this.preset, ", host=", this.host, ", last4=");
        ComposeUtils.appendFour(sbStartBuilder, this.last4, ", url=", this.url, ", botToken=");
        sbStartBuilder.append(this.botToken);
        sbStartBuilder.append(", chatId=");
        sbStartBuilder.append(this.chatId);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }

    /** The computer holds this webhook's secret: it sent back the secret's last four characters. */
    public final boolean hasStoredSecret() {
        return last4.length() > 0;
    }

    /** A URL has been typed in for this webhook (and is to be sent). */
    public final boolean hasUrl() {
        // Unlike hasTarget, this check looks at url alone.
        return url != null && !kotlin.text.StringsKt.isBlank(url);
    }
}
