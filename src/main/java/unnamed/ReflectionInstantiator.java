/*
 * Implements Gson's UnsafeAllocator over a reflected static method. newInstance rejects interfaces
 * and abstract classes, then calls that method with the requested class and the stored int
 * argument and returns whatever it produces.
 */
package unnamed;

import com.google.gson.internal.UnsafeAllocator;
import java.lang.reflect.Modifier;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionInstantiator extends UnsafeAllocator {
    public final Method method;
    public final int argument;

    public ReflectionInstantiator(Method method, int argument) {
        this.method = method;
        this.argument = argument;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        int modifiers = cls.getModifiers();
        // strL holds the rejection reason, with the interface check made first, or null when the
        // class may be created.
        String strL = Modifier.isInterface(modifiers) ? "Interfaces can't be instantiated! " + cls.getName()
                : Modifier.isAbstract(modifiers) ? "Abstract classes can't be instantiated! " + cls.getName() : null;
        if (strL == null) {
            Object[] objArr = {cls, this.argument};
            // The null receiver requires method to be static; anything it throws arrives wrapped
            // in InvocationTargetException.
            return method.invoke(null, objArr);
        }
        throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(strL));
    }
}
