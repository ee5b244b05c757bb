package unnamed;

import java.util.List;

/**
 * A request for the downloadable emoji font (ColorUtils.findEmojiFontProvider): the provider's authority and package,
 * the font query, its identifier and certificate resource (none there) and the provider's signing certificates.
 */
public final class EmojiFontRequest {
    public final String authority;
    public final String packageName;
    public final String query;
    public final String identifier;
    public final Integer certificatesResId;
    public final List<List<byte[]>> certificates;

    public EmojiFontRequest(String authority, String packageName, String query, String identifier,
            Integer certificatesResId, List<List<byte[]>> certificates) {
        this.authority = authority;
        this.packageName = packageName;
        this.query = query;
        this.identifier = identifier;
        this.certificatesResId = certificatesResId;
        this.certificates = certificates;
    }
}
