/*
 * Declares a runtime-retained, documented annotation with no elements, allowed on type uses and
 * type parameters, itself marked with AnnotationMarker.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@AnnotationMarker
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeUseMarker3 {
}
