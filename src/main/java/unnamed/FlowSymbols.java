package unnamed;

/** Marks a null value where a channel can't carry null (ChannelForwarder). */
public final class FlowSymbols {
    public static final Object NULL = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };

    private FlowSymbols() {
    }
}
