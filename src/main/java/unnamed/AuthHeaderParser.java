package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads a lens call's signature: comma-separated fields kid, ts, nonce, body and sig, each
 * name=value (the first commit does not carry the lens's own wording of it; this is the form the
 * bridge reads).
 */
public final class AuthHeaderParser {
    private AuthHeaderParser() {
    }

    /** The signature, or null when value is null or lacks a field. */
    public static SignedHeader parse(String value) {
        if (value == null) return null;
        Map<String, String> fields = new HashMap<>();
        for (String part : value.split(",")) {
            int eq = part.indexOf('=');
            if (eq > 0) fields.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
        }
        String keyId = fields.get("kid");
        String timestamp = fields.get("ts");
        String nonce = fields.get("nonce");
        String bodyHash = fields.get("body");
        String signature = fields.get("sig");
        if (keyId == null || timestamp == null || nonce == null || bodyHash == null || signature == null) return null;
        return new SignedHeader(keyId, timestamp, nonce, bodyHash, signature);
    }
}
