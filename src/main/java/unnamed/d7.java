package unnamed;

/** A label by count under the short name the session orbit reads (its providers: one's fallback name, or how many). */
public interface d7 {
    Object j(int count);
}
