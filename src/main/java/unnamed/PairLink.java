/*
 * Immutable description of a pairing link: base URL, code and computer name, plus an optional
 * fingerprint, LAN ranges and port, and tailnet details. The constructor fills four extra fields
 * as aliases of controlUrl, macName, tailnetAccount and tailnetName, so they never hold values of
 * their own. copy builds a modified link from an existing one. equals, hashCode and toString cover
 * only the ten primary fields, so the aliases never change equality or output.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.List;

public final class PairLink {

    public final String baseUrl;
    public final String code;
    public final String macName;

    public final String fingerprint;
    public final List<String> lanRanges;
    public final int lanPort;

    public final String tailnetName;
    public final String tailnetIp;
    public final String tailnetAccount;
    public final String controlUrl;

    // The names the pairing failure's tailnet part (TailnetPairingContent) reads these by: the control
    // server (tailnetUrl), the computer's name (displayName), the account (tailnetState, its status row's
    // title) and the computer's name on the tailnet (tailnetConfig: set when the link names one).
    public final String tailnetUrl;
    public final String displayName;
    public final String tailnetState;
    public final String tailnetConfig;

    public PairLink(String baseUrl, String code, String macName) {
        // Short form for a link without a fingerprint or tailnet data, using an empty LAN range
        // list and port 47323.
        this(baseUrl, code, macName, null, EmptyList.INSTANCE, 47323, null, null, null, null);
    }

    public PairLink(String baseUrl, String code, String macName, String fingerprint, List lanRanges, int lanPort, String tailnetName, String tailnetIp, String tailnetAccount, String controlUrl) {
        this.baseUrl = baseUrl;
        this.code = code;
        this.macName = macName;
        this.fingerprint = fingerprint;
        this.lanRanges = lanRanges;
        this.lanPort = lanPort;
        this.tailnetName = tailnetName;
        this.tailnetIp = tailnetIp;
        this.tailnetAccount = tailnetAccount;
        this.controlUrl = controlUrl;
        this.tailnetUrl = controlUrl;
        this.displayName = macName;
        this.tailnetState = tailnetAccount;
        this.tailnetConfig = tailnetName;
    }

    // Fields whose bit is set in mask keep the value of pairLink.
    public static PairLink copy(PairLink pairLink, String fingerprint, ArrayList arrayList, int lanPort, String tailnetName, String tailnetIp, String tailnetAccount, String controlUrl, int mask) {
        // baseUrl, code and macName always come from pairLink, so mask bits below 8 have no
        // effect. Example: mask 8 | 16 = 24 keeps the old fingerprint and LAN ranges and takes the
        // port and tailnet values from the arguments, while 1016 keeps every field.
        String baseUrl = pairLink.baseUrl;
        String code = pairLink.code;
        String macName = pairLink.macName;
        String fingerprint2 = (mask & 8) != 0 ? pairLink.fingerprint : fingerprint;
        List lanRanges = (mask & 16) != 0 ? pairLink.lanRanges : arrayList;
        int lanPort2 = (mask & 32) != 0 ? pairLink.lanPort : lanPort;
        String tailnetName2 = (mask & 64) != 0 ? pairLink.tailnetName : tailnetName;
        String tailnetIp2 = (mask & 128) != 0 ? pairLink.tailnetIp : tailnetIp;
        String tailnetAccount2 = (mask & 256) != 0 ? pairLink.tailnetAccount : tailnetAccount;
        String controlUrl2 = (mask & 512) != 0 ? pairLink.controlUrl : controlUrl;
        // These calls throw NullPointerException when a required value is null, including
        // lanRanges when bit 16 is clear and arrayList is null.
        baseUrl.getClass();
        code.getClass();
        macName.getClass();
        lanRanges.getClass();
        return new PairLink(baseUrl, code, macName, fingerprint2, lanRanges, lanPort2, tailnetName2, tailnetIp2, tailnetAccount2, controlUrl2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairLink)) {
            return false;
        }
        PairLink pairLink = (PairLink) obj;
        // Compares the ten primary fields with null-tolerant equality; the four alias fields
        // follow from them.
        if (!Equality.areEqual(this.baseUrl, pairLink.baseUrl) || !Equality.areEqual(this.code, pairLink.code) || !Equality.areEqual(this.macName, pairLink.macName) || !Equality.areEqual(this.fingerprint, pairLink.fingerprint) || !Equality.areEqual(this.lanRanges, pairLink.lanRanges) || this.lanPort != pairLink.lanPort || !Equality.areEqual(this.tailnetName, pairLink.tailnetName) || !Equality.areEqual(this.tailnetIp, pairLink.tailnetIp) || !Equality.areEqual(this.tailnetAccount, pairLink.tailnetAccount) || !Equality.areEqual(this.controlUrl, pairLink.controlUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Builds a hash with multiplier 31 over the same ten fields that equals compares, adding 0
        // for each nullable string handled inline.
        int combineHashString = Helpers.combineHashString(
                Helpers.combineHashString(
                        this.baseUrl.hashCode() * 31,
                        31,
                        this.code),
                31,
                this.macName);

        String fingerprintValue = this.fingerprint;

        int combineHashInt = Helpers.combineHashInt(

                this.lanPort,

                Helpers.combineHashList(
                        this.lanRanges,
                        (combineHashString + (fingerprintValue == null ? 0 : fingerprintValue.hashCode())) * 31,
                        31

                ),

                31
        );

        String tailnetNameValue = this.tailnetName;
        int hashCode2 = (combineHashInt + (tailnetNameValue == null ? 0 : tailnetNameValue.hashCode())) * 31;

        String tailnetIpValue = this.tailnetIp;

        int hashCode3 = (hashCode2 + (tailnetIpValue == null ? 0 : tailnetIpValue.hashCode())) * 31;

        String tailnetAccountValue = this.tailnetAccount;

        int hashCode4 = (hashCode3 + (tailnetAccountValue == null ? 0 : tailnetAccountValue.hashCode())) * 31;

        String controlUrlValue = this.controlUrl;

        int result = hashCode4 + (controlUrlValue == null ? 0 : controlUrlValue.hashCode());

        return result;

    }

    public final String toString() {
        // LAN ranges are labelled lan= in the output, and the alias fields are left out.
        StringBuilder m = ComposeUtils.startBuilder("PairLink(baseUrl=", this.baseUrl, ", code=", this.code, ", macName=");
        ComposeUtils.appendFour(m, this.macName, ", fingerprint=", this.fingerprint, ", lan=");
        m.append(this.lanRanges);
        m.append(", lanPort=");
        m.append(this.lanPort);
        m.append(", tailnetName=");
        ComposeUtils.appendFour(m, this.tailnetName, ", tailnetIp=", this.tailnetIp, ", tailnetAccount=");
        m.append(this.tailnetAccount);
        m.append(", controlUrl=");
        m.append(this.controlUrl);
        m.append(")");
        return m.toString();
    }
}
