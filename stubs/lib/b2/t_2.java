package b2;

import java.lang.reflect.InvocationTargetException;

/** Stand-in for kotlinx's CoroutineExceptionHandler: {@code d} is handleException. */
public interface t_2 {
    void d(I1.i context, Throwable exception) throws IllegalAccessException, InvocationTargetException;
}
