/*
 * Checks that each ServiceLoaders lookup yields exactly one service of the expected type, and a
 * new instance on every call.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.Iterator;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.junit.Test;

public class ServiceLoadersTest {

    /**
     * Iterator.next throws when there is no service, and hasNext being false rules out a second
     * one.
     */
    private static Object only(Iterator<?> it, Class<?> type) {
        Object first = it.next();
        assertTrue(type.isInstance(first));
        assertFalse(it.hasNext());
        return first;
    }

    @Test
    public void eachCallGivesOneFreshService() {
        // Two separate calls must give distinct objects.
        assertNotSame(only(ServiceLoaders.exceptionHandlers(), CoroutineExceptionHandler.class),
                only(ServiceLoaders.exceptionHandlers(), CoroutineExceptionHandler.class));
        assertNotSame(only(ServiceLoaders.dispatcherFactories(), MainDispatcherFactory.class),
                only(ServiceLoaders.dispatcherFactories(), MainDispatcherFactory.class));
    }
}
