package M;

/**
 * Stand-in for two merged Compose runtime objects under the name the code calls: the empty-slot
 * marker ({@code Composer.Empty}, kept in {@link l_2#a}) and the structural-equality policy
 * {@link #i_2} handed to {@code mutableStateOf}.
 */
public final class V_2 implements runtime.EmptyMarker {
    public static final V_2 i_2 = new V_2("StructuralEqualityPolicy");

    private final String name;

    V_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
