package runtime;

/** Stand-in for the type of Compose's empty-slot marker under a readable name; {@code M.V_2} implements it. */
public interface EmptyMarker {
}
