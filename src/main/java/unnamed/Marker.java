/*
 * Marker annotation with no members, allowed on methods, constructors and types. With no retention
 * declared, it is kept in class files but is not visible through reflection at run time.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@ObfuscationExcluded
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE})
@interface Marker{
}
