package unnamed;

/** A lazy layout's measure policy under the name AppHelpers.PopupContainer and its restart (ei kind 5) give it. */
public interface pe1 {
}
