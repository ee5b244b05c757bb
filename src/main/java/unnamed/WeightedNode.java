package unnamed;

/** A node placed by weight, then by order (OrderComparator kind 12: the lighter weight first). */
public interface WeightedNode {
    float getWeight();

    int getOrder();
}
