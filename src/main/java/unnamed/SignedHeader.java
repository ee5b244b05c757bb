package unnamed;

/** A lens call's signature as its header (or hnb query parameter) gives it: the key's id, the time, a nonce, the body's hash and the signature. */
public final class SignedHeader {
    public final String keyId;
    public final String timestamp;
    public final String nonce;
    public final String bodyHash;
    public final String signature;

    public SignedHeader(String keyId, String timestamp, String nonce, String bodyHash, String signature) {
        this.keyId = keyId;
        this.timestamp = timestamp;
        this.nonce = nonce;
        this.bodyHash = bodyHash;
        this.signature = signature;
    }
}
