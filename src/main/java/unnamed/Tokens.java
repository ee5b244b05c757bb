/*
 * Two shared UsageModel constants, each created once when the class loads.
 */
package unnamed;

public final class Tokens {
    public static final UsageModel PRIMARY_TOKEN = new UsageModel(8);
    public static final UsageModel SECONDARY_TOKEN = new UsageModel(9);
}
