package unnamed;

/** A lazy layout's prefetch state under the name AppHelpers.PopupContainer and its restart (ei kind 5) give it: NodeQueue is one. */
public interface be1 {
}
