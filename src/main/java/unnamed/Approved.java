/*
 * Holds a Worktree request together with a key and a nonce string, unchanged after construction.
 */
package unnamed;

public final class Approved {
    public final Worktree request;
    public final String key;
    public final String nonce;

    public Approved(Worktree request, String key, String nonce) {
        this.request = request;
        this.key = key;
        this.nonce = nonce;
    }
}
