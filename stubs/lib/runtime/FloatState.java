package runtime;

/** Stand-in for Compose's MutableFloatState under a readable name. */
public interface FloatState {
    float getFloatValue();

    void setFloatValue(float value);
}
