package unnamed;

/** What a filter is asked about (SwitchTask 11: a FilterEntry's subject). */
public interface FilterSubject {
}
