package unnamed;

/** A filter over entries' subjects (SwitchTask 11 keeps the entries it accepts). */
public interface ItemFilter {
    boolean accepts(FilterSubject subject);
}
