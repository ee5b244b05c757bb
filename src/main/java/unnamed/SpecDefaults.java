package unnamed;

/** The colour saver's restore step (MergeCombiner.INSTANCE saves): Boolean.FALSE is an unspecified colour, else an ARGB int. */
public final class SpecDefaults {
    public static final Mapper2 defaultSpec = saved -> new Color(Boolean.FALSE.equals(saved) ? Color.UNSPECIFIED : AudioDispatcher.fromArgb((Integer) saved));

    private SpecDefaults() {
    }
}
