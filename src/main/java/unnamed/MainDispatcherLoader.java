/*
 * Builds one static HandlerHolder during class initialization by wrapping a handler created for
 * the main looper. This happens only after a MainDispatcherFactory provider is found through
 * ServiceLoader. If no provider is found or the main looper is null, Assertions.fail is called
 * instead and no handler is built.
 */
package unnamed;

import android.os.Looper;

import java.util.Iterator;
import java.util.ServiceLoader;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public abstract class MainDispatcherLoader {
    public static final HandlerHolder mainDispatcher;

    // Looks up a MainDispatcherFactory via ServiceLoader and binds the dispatcher to the main looper
    static {
        HandlerHolder dispatcher = null;
        Object factory = null;
        int constant = Constants2.value;
        String property = null;
        try {
            // A SecurityException from reading the property is swallowed, which leaves property
            // null.
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException ignored) {}
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        // The ServiceLoader iterator is turned into a list through CollectionUtils, and that list
        // is iterated; its first element becomes the factory.
        Iterator iterator = ((Iterable) CollectionUtils.toList(CollectionUtils.asSequence(ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator()))).iterator();
        if (iterator.hasNext()) {
            factory = iterator.next();
            // Later providers are only null-checked through getClass(), so the first provider
            // stays the chosen factory.
            if (iterator.hasNext()) {
                ((MainDispatcherFactory) factory).getClass();
                do {
                    MainDispatcherFactory next = (MainDispatcherFactory)iterator.next();
                    next.getClass();
                } while (iterator.hasNext());
            }
        }
        if ((MainDispatcherFactory)factory == null) {
            Assertions.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        } else {
            Looper looper = Looper.getMainLooper();
            if (looper == null) {
                Assertions.fail("The main looper is not available");
            } else {
                dispatcher = new HandlerHolder(HandlerFactory2.createHandler(looper));
            }
        }
        // Assigned once, after both branches, so mainDispatcher stays null whenever a failure
        // branch ran and Assertions.fail returned.
        mainDispatcher = dispatcher;
    }
}
