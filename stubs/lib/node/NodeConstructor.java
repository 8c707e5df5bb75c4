package node;

/** Stand-in for Compose's node constructor under a second readable name. */
public interface NodeConstructor extends R1.a_2<Object> {
}
