package exception;

import android.os.Build;

import handling.ExceptionHandler;
import handling.HandlerKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * On API 26 and 27 only, passes the exception to the pre-handler that Thread exposes through
 * reflection. On every other version it does nothing.
 */
public final class UncaughtHandler extends AbstractCoroutineContextElement implements ExceptionHandler {

    // Volatile because the lookup result (which may be null) is shared between threads;
    // holding `this` means "not yet computed"
    private volatile Object _preHandler = this;

    public UncaughtHandler() {
        super(HandlerKey.Companion);
    }

    // Cached method result
    private Method getPreHandler() {
        Object current = _preHandler;
        // Any value other than this is a cached result, and that includes null.
        if (current != this) {
            return (Method) current;
        }
        // Try to look up `getUncaughtExceptionPreHandler` method once (may get null value)
        Method newHandler;
        try {
            newHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            // The method is later called as invoke(null), so only a public static method can be
            // used.
            if (!Modifier.isPublic(newHandler.getModifiers()) || !Modifier.isStatic(newHandler.getModifiers())) {
                newHandler = null;
            }
        } catch (Throwable ignored) {
            newHandler = null; // ignore any problems in the above reflective lookup
        }
        // Concurrent first calls may each perform the lookup. Storing the same result twice is
        // harmless.
        _preHandler = newHandler;
        return newHandler;
    }

    public void handleException(CoroutineContext context, Throwable exception)
            throws IllegalAccessException, InvocationTargetException {
        int sdk = Build.VERSION.SDK_INT;
        // The range covers SDK 26 to 27; 28 is excluded.
        if (26 <= sdk && sdk < 28) {
            Method m = getPreHandler();
            Object result = m != null ? m.invoke(null) : null;
            Thread.UncaughtExceptionHandler preHandler = null;
            if (result instanceof Thread.UncaughtExceptionHandler) {
                preHandler = (Thread.UncaughtExceptionHandler) result;
            }
            if (preHandler != null) {
                preHandler.uncaughtException(Thread.currentThread(), exception); // delegate to pre-handler
            }
        }
    }

}
