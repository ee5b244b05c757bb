package unnamed;

/**
 * The outcome of checking a server's certificate against its pinned SHA-256 fingerprint: Ok, a
 * different certificate (Wrong), the right one outside its validity (Expired), or none (Missing).
 */
public enum CertStatus {
    Ok,
    Wrong,
    Expired,
    Missing
}
