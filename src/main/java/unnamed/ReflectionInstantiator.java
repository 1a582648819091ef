package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionInstantiator extends InstanceAllocator {
    public final Method method;
    public final int argument;

    public ReflectionInstantiator(Method method, int argument) {
        this.method = method;
        this.argument = argument;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        String strL = InstantiationChecks.checkInstantiable(cls);
        if (strL == null) {
            Object[] objArr = {cls, this.argument};
            return method.invoke(null, objArr);
        }
        ErrorUtil.raise("UnsafeAllocator is used for non-instantiable type: ".concat(strL));
        return null;
    }
}
