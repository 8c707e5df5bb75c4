/*
 * Handles exceptions passed to d. Below Android P it forwards each one to the Thread
 * uncaught-exception pre-handler, looked up by reflection. On P and above d returns at once. The
 * reflective lookup runs once, and its outcome is kept in _preHandler.
 */
package threading;

import I1.i;

import android.os.Build;

import b2.s_2;
import b2.t_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class FallbackExceptionHandler extends I1.a_2 implements t_2 {
    // Holds "this" until the reflective lookup has run, then the cached Method (or null).
    private volatile Object _preHandler = this;

    public FallbackExceptionHandler() {
        super(s_2.d);
    }

    @Override
    public void d(i context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Method method;
        Object preHandler;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return;
        }
        Object cached = this._preHandler;
        if (cached != this) {
            method = (Method) cached;
        } else {
            // The method counts only if it is public and static, because it is invoked with a null
            // receiver. A failed lookup is cached as null, so later calls skip both the reflection
            // and the forwarding. A throw from invoke propagates to the caller.
            try {
                method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                int modifiers = method.getModifiers();
                if (!Modifier.isPublic(modifiers) || !Modifier.isStatic(modifiers)) {
                    method = null;
                }
            } catch (Throwable ignored) {
                method = null;
            }
            this._preHandler = method;
        }
        if (method != null) {
            preHandler = method.invoke((Object) null, new Object[0]);
        } else {
            preHandler = null;
        }
        // A null result, or one that is not an UncaughtExceptionHandler, is ignored. Otherwise the
        // handler receives the current thread and the exception.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = preHandler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) preHandler : null;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
        }
    }
}
