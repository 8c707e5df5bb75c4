package X1;

import java.util.Iterator;

/** Stand-in for Kotlin's IntRange (first..last); its iterator is an {@link c_2}. */
public final class b_2 implements Iterable<Integer> {
    private final int first;
    private final int last;

    public b_2(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new c_2(first, last);
    }
}
