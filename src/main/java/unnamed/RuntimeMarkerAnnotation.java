/*
 * Memberless documented marker annotation kept at run time and meta-annotated with MetaAnnotation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@MetaAnnotation
@Documented
public @interface RuntimeMarkerAnnotation {}
