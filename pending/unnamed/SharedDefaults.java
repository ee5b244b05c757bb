package unnamed;

public abstract class SharedDefaults {
    /**
     * The default value comes from DefaultValueLambda with kind 15.
     */
    public static final StaticLocal defaultConfig = new StaticLocal(new DefaultValueLambda(15));
}
