package unnamed;

/** A provider's card on the home list (ComposeLambda 10, Cards.card): a Chip is one. */
public interface CardModel {
    ConfigHolder2 getProvider();
}
