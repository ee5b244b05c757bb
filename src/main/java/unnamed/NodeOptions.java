package unnamed;

/** The lazy layout's measure policy (pe1) under the name AppHelpers.queueView and its restart (ContentLambda2 kind 5) give it. */
public interface NodeOptions extends pe1 {
}
