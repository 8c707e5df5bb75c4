package runtime;

/**
 * Stand-in for Compose's ScopeUpdateScope: what {@code endRestartGroup} returns. The whole tree is
 * recomposed on every state write, so the restart block is not kept.
 */
public interface ScopeUpdateScope {
    void updateScope(Object block);
}
