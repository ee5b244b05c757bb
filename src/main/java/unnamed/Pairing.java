/*
 * A record with final fields describing a pairing with a computer. It holds the base URL and
 * token, names and ids, a fingerprint, LAN addresses and port, the tailnet name, IP, URL and
 * account, a control URL, and a controlConfirmed flag. The masked constructor fills in defaults,
 * while copy replaces only the tailnet name, IP, URL and controlConfirmed and keeps every other
 * field. equals, hashCode and toString cover the same fourteen stored fields in the same order and
 * leave out name, which always mirrors macName.
 */
package unnamed;

import java.util.List;

public final class Pairing {
    public final String baseUrl;
    public final String token;
    public final String macName;
    /** macName under the name the screens read the paired computer's name by (ServiceRepository.device). */
    public final String name;
    public final String macId;
    public final String deviceId;
    public final String fingerprint;
    public final List lanAddresses;
    public final int lanPort;
    public final String tailnetName;
    public final String tailnetIp;
    public final String tailnetUrl;
    public final String tailnetAccount;
    public final String controlUrl;
    /**
     * Always false when the object is built through the masked constructor; copy can either set it
     * or keep it.
     */
    public final boolean controlConfirmed;

    /**
     * Stores every argument as given; name is set from macName, so the two never differ.
     */
    public Pairing(final String baseUrl, final String token, final String macName, final String macId, final String deviceId, final String fingerprint, final List lanAddresses, final int lanPort, final String tailnetName, final String tailnetIp, final String tailnetUrl, final String tailnetAccount, final String controlUrl, final boolean controlConfirmed) {
        this.baseUrl = baseUrl;
        this.token = token;
        this.macName = macName;
        this.name = macName;
        this.macId = macId;
        this.deviceId = deviceId;
        this.fingerprint = fingerprint;
        this.lanAddresses = lanAddresses;
        this.lanPort = lanPort;
        this.tailnetName = tailnetName;
        this.tailnetIp = tailnetIp;
        this.tailnetUrl = tailnetUrl;
        this.tailnetAccount = tailnetAccount;
        this.controlUrl = controlUrl;
        this.controlConfirmed = controlConfirmed;
    }

    // Set bits in mask replace lanAddresses, lanPort, tailnetAccount and controlUrl with their defaults.
    public Pairing(final String baseUrl, final String token, final String macName, final String macId, final String deviceId, final String fingerprint, final List lanAddresses, final int lanPort, final String tailnetName, final String tailnetIp, final String tailnetAccount, final String controlUrl, final int mask) {
        // tailnetUrl is always null and controlConfirmed always false here. Mask 0x40 takes an empty list
        // for lanAddresses, 0x80 forces port 47323, 0x800 nulls tailnetAccount and 0x1000 nulls
        // controlUrl. For example, mask 0x880 yields port 47323 and a null tailnetAccount whatever
        // was passed.
        this(baseUrl, token, macName, macId, deviceId, fingerprint, (mask & 0x40) != 0x0 ? kotlin.collections.CollectionsKt.emptyList() : lanAddresses, (mask & 0x80) != 0x0 ? 47323 : lanPort, tailnetName, tailnetIp, null, (mask & 0x800) != 0x0 ? null : tailnetAccount, (mask & 0x1000) != 0x0 ? null : controlUrl, false);
    }

    // Set bits in mask keep the source pairing's value instead of the given one.
    public static Pairing copy(final Pairing pairing, final String tailnetName, final String tailnetIp, final String tailnetUrl, final boolean controlConfirmed, final int mask) {
        // Every field up to lanPort, plus tailnetAccount and controlUrl, always comes from the
        // source pairing, and no mask bit touches them.
        final String baseUrl = pairing.baseUrl;
        final String token = pairing.token;
        final String macName = pairing.macName;
        final String macId = pairing.macId;
        final String deviceId = pairing.deviceId;
        final String fingerprint = pairing.fingerprint;
        final List lanAddresses = pairing.lanAddresses;
        final int lanPort = pairing.lanPort;
        // Each bit keeps one source value: 0x100 tailnetName, 0x200 tailnetIp, 0x400 tailnetUrl,
        // 0x2000 controlConfirmed. For example, mask 0x2300 keeps the name, IP and confirmation
        // and takes only the new tailnetUrl, while mask 0 takes all four arguments.
        final String newTailnetName = (mask & 0x100) != 0x0 ? pairing.tailnetName : tailnetName;
        final String newTailnetIp = (mask & 0x200) != 0x0 ? pairing.tailnetIp : tailnetIp;
        final String newTailnetUrl = (mask & 0x400) != 0x0 ? pairing.tailnetUrl : tailnetUrl;
        final String tailnetAccount = pairing.tailnetAccount;
        final String controlUrl = pairing.controlUrl;
        final boolean newControlConfirmed = (mask & 0x2000) != 0x0 ? pairing.controlConfirmed : controlConfirmed;
        // Goes through the full constructor, so the copy's name is again its macName.
        return new Pairing(baseUrl, token, macName, macId, deviceId, fingerprint, lanAddresses, lanPort, newTailnetName, newTailnetIp, newTailnetUrl, tailnetAccount, controlUrl, newControlConfirmed);
    }

    /**
     * Compares the fourteen stored fields one by one; name needs no check because it always equals
     * macName.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Any object that is not a Pairing, null included, is unequal.
        if (!(o instanceof Pairing)) {
            return false;
        }
        final Pairing pairing = (Pairing)o;
        // Strings and the address list go through Equality.areEqual, and the port and flag through
        // ==; the first difference ends the chain.
        return Equality.areEqual(this.baseUrl, pairing.baseUrl) && Equality.areEqual(this.token, pairing.token) && Equality.areEqual(this.macName, pairing.macName) && Equality.areEqual(this.macId, pairing.macId) && Equality.areEqual(this.deviceId, pairing.deviceId) && Equality.areEqual(this.fingerprint, pairing.fingerprint) && Equality.areEqual(this.lanAddresses, pairing.lanAddresses) && this.lanPort == pairing.lanPort && Equality.areEqual(this.tailnetName, pairing.tailnetName) && Equality.areEqual(this.tailnetIp, pairing.tailnetIp) && Equality.areEqual(this.tailnetUrl, pairing.tailnetUrl) && Equality.areEqual(this.tailnetAccount, pairing.tailnetAccount) && Equality.areEqual(this.controlUrl, pairing.controlUrl) && this.controlConfirmed == pairing.controlConfirmed;
    }

    /**
     * Chains each field in the same order as equals, as hash times 31 plus the field's hash, so
     * equal pairings get equal hashes.
     */
    @Override
    public final int hashCode() {
        // baseUrl's hashCode is called directly, so baseUrl must not be null here; token and
        // macName go through combineHashString.
        final int start = Helpers.combineHashString(Helpers.combineHashString(this.baseUrl.hashCode() * 31, 31, this.token), 31, this.macName);
        final String macId = this.macId;
        // From macId on, a null string adds 0, and the sum is then multiplied by 31 before the
        // next field is added.
        final int n = (start + ((macId == null) ? 0 : macId.hashCode())) * 31;
        final String deviceId = this.deviceId;
        int hashCode;
        if (deviceId == null) {
            hashCode = 0;
        }
        else {
            hashCode = deviceId.hashCode();
        }
        final int n2 = (n + hashCode) * 31;
        final String fingerprint = this.fingerprint;
        final int n3 = (n2 + ((fingerprint == null) ? 0 : fingerprint.hashCode())) * 31;
        // The address list and the port are folded in through the Helpers combine methods, with
        // multiplier 31.
        final int listHash = Helpers.combineHashList(this.lanAddresses, n3, 31);
        final int portHash = Helpers.combineHashInt(this.lanPort, listHash, 31);
        final String tailnetName = this.tailnetName;
        final int n4 = (portHash + ((tailnetName == null) ? 0 : tailnetName.hashCode())) * 31;
        final String tailnetIp = this.tailnetIp;
        int hashCode2;
        if (tailnetIp == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = tailnetIp.hashCode();
        }
        final int n5 = (n4 + hashCode2) * 31;
        final String tailnetUrl = this.tailnetUrl;
        int hashCode3;
        if (tailnetUrl == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = tailnetUrl.hashCode();
        }
        final int n6 = (n5 + hashCode3) * 31;
        final String tailnetAccount = this.tailnetAccount;
        int hashCode4;
        if (tailnetAccount == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = tailnetAccount.hashCode();
        }
        final int n7 = (n6 + hashCode4) * 31;
        final String controlUrl = this.controlUrl;
        int hashCode5;
        if (controlUrl == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = controlUrl.hashCode();
        }
        // Boolean.hashCode gives 1231 for true and 1237 for false, and it is added last without a
        // further multiply.
        return Boolean.hashCode(this.controlConfirmed) + (n7 + hashCode5) * 31;
    }

    /**
     * Writes the fields in declaration order as name=value pairs, e.g. "Pairing(baseUrl=..., ...,
     * controlConfirmed=false)"; name is not listed.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Pairing(baseUrl=");
        sb.append(this.baseUrl);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", macName=");
        sb.append(this.macName);
        sb.append(", macId=");
        sb.append(this.macId);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", lanAddresses=");
        sb.append(this.lanAddresses);
        sb.append(", lanPort=");
        sb.append(this.lanPort);
        sb.append(", tailnetName=");
        sb.append(this.tailnetName);
        sb.append(", tailnetIp=");
        sb.append(this.tailnetIp);
        sb.append(", tailnetUrl=");
        sb.append(this.tailnetUrl);
        sb.append(", tailnetAccount=");
        sb.append(this.tailnetAccount);
        sb.append(", controlUrl=");
        sb.append(this.controlUrl);
        sb.append(", controlConfirmed=");
        sb.append(this.controlConfirmed);
        sb.append(")");
        return sb.toString();
    }
}
