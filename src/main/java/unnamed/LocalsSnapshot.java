package unnamed;

/**
 * What an Operation hands the values it remembers or forgets to; the build's composer tells them itself (see
 * README, "The composer").
 */
public interface LocalsSnapshot {
}
