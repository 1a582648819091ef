/*
 * Holds a main-thread Handler that can be set later, a lock object, and a fixed pool of four
 * threads from NamedThreadFactory. createHandler builds an asynchronous Handler for a given
 * Looper.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainThreadExecutor extends ExecutorBase {
    public volatile Handler mainHandler;
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new NamedThreadFactory());

    // Creates an asynchronous handler, falling back to a plain one when the hidden constructor is unavailable
    public static Handler createHandler(Looper looper) {
        // From API 28, this delegates to HandlerApi28.createAsync. Below 28, it reaches the
        // three-argument constructor by reflection, with async set to true.
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerApi28.createAsync(looper);
        }
        try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                    .newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // Any reflection failure, including an exception thrown inside the constructor, falls
            // back to an ordinary Handler on the same looper.
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
