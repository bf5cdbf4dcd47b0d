/*
 * Builds fixed one-element iterators of coroutine extension instances, one for exception handlers
 * and one for main-dispatcher factories, constructing a fresh instance on every call.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class ServiceLoaders {
    public static Iterator exceptionHandlers() {
        try {
            CoroutineExceptionHandler[] handlers = new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()};
            // Arrays.asList gives a fixed-size view, so remove on this iterator throws
            // UnsupportedOperationException.
            return Arrays.asList(handlers).iterator();
        } catch (Throwable e) {
            // Any failure while constructing the instance, errors included, is rethrown as
            // ServiceConfigurationError keeping the message and cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static Iterator dispatcherFactories() {
        try {
            MainDispatcherFactory[] factories = new MainDispatcherFactory[]{new AndroidDispatcherFactory()};
            return Arrays.asList(factories).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

}
