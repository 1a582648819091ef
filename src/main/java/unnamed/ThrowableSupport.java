/*
 * Looks up, once at class initialization, the public Throwable method named addSuppressed that
 * takes a single Throwable parameter, and keeps it in a static field. The field stays null when no
 * such method exists, so callers must check it before invoking.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;

public abstract class ThrowableSupport {
   public static final Method addSuppressedMethod;

   static {
      Method[] methods = Throwable.class.getMethods();
      Method found = null;

      for (Method method : methods) {
         if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
            Class[] parameterTypes = method.getParameterTypes();
            // A method with any other parameter count maps to null, which never equals
            // Throwable.class, so that overload is skipped.
            Object parameterType = parameterTypes.length == 1 ? parameterTypes[0] : null;
            if (Intrinsics.areEqual(parameterType, Throwable.class)) {
               found = method;
               break;
            }
         }
      }

      addSuppressedMethod = found;

      // Looks up getSuppressed as well, but the result is not kept.
      for (int i = 0; i < methods.length && !Intrinsics.areEqual(methods[i].getName(), "getSuppressed"); i++) {
      }
   }
}
