package node;

/** Stand-in for Compose's node property setter (a Function2 of node and value) under a readable name. */
public interface NodeSetter extends R1.e_2 {
}
