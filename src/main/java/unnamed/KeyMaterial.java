package unnamed;

/**
 * Key agreement state of one access request: the lens's and this phone's public keys, this
 * phone's nonce, the lens's commitment to its nonce, the shared secret (payload, wiped once used)
 * and the device key derived from it.
 */
public final class KeyMaterial {
    public final byte[] peerKey;
    public final byte[] publicKey;
    public final byte[] nonce;
    public final String commit;
    public byte[] payload;
    public String deviceKey;

    public KeyMaterial(byte[] peerKey, byte[] publicKey, byte[] nonce, String commit, byte[] payload) {
        this.peerKey = peerKey;
        this.publicKey = publicKey;
        this.nonce = nonce;
        this.commit = commit;
        this.payload = payload;
    }
}
