package unnamed;

/** A source handed on as it is: a host entry (SourceHolder) or a JSON payload (JsonPayload). */
public interface SourceWrapper {
}
