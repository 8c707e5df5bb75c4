package X1;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for Kotlin's IntProgressionIterator (step 1): the code reads {@code f} (hasNext) and calls {@code a()} (nextInt). */
public final class c_2 implements Iterator<Integer> {
    private final int last;
    public boolean f;
    private int next;

    public c_2(int first, int last) {
        this.last = last;
        this.f = first <= last;
        this.next = f ? first : last;
    }

    public int a() {
        int value = next;
        if (value == last) {
            if (!f) {
                throw new NoSuchElementException();
            }
            f = false;
        } else {
            next++;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public Integer next() {
        return a();
    }
}
