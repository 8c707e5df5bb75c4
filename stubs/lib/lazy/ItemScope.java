package lazy;

/** Stand-in for Compose's LazyItemScope under the name the code calls: the receiver of a lazy list item. */
public final class ItemScope {
}
