package E1;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** Stand-in for Kotlin's EmptyMap: immutable, equal to any empty map. */
public final class v_2 extends AbstractMap<Object, Object> implements Serializable {
    public static final v_2 d = new v_2();

    private v_2() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
