package runtime;

import java.util.HashMap;

/** Stand-in for Compose's composition-local map: an immutable map, one per provider scope, under all its names. */
public final class LocalMap implements M.m0_2, LocalValueMap, CompositionLocals {
    public static final LocalMap EMPTY = new LocalMap(new HashMap<>());

    private final HashMap<M.S0_2, Object> values;

    private LocalMap(HashMap<M.S0_2, Object> values) {
        this.values = values;
    }

    public LocalMap with(M.S0_2 local, Object value) {
        HashMap<M.S0_2, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new LocalMap(copy);
    }

    public boolean has(M.S0_2 local) {
        return values.containsKey(local);
    }

    public Object get(M.S0_2 local) {
        return values.get(local);
    }
}
