package node;

/** Stand-in for Compose's node constructor (ComposeUiNode.Constructor) under a readable name. */
public interface NodeFactory extends R1.a_2<Object> {
}
