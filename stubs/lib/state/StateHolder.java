package state;

/** Stand-in for Compose's MutableIntState under a readable name. */
public interface StateHolder {
    int currentState();

    void setIntValue(int value);
}
