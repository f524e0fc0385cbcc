/*
 * Marker annotation that may be placed only on other annotation types, as both the Java @Target
 * and the AllowedTargets setting state. It is documented and kept in class files, but not at run
 * time.
 */
package app.mivenia;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.b1_2;
import kotlin.f1_2;
import kotlin.o_2;

import app.annotation.AllowedTargets;
import app.annotation.AnnotationRetention;
import app.annotation.AnnotationTarget;
import app.annotation.MustBeDocumented;
import app.annotation.Retained;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@f1_2(
   version = "1.3"
)
@MustBeDocumented
@Retained(AnnotationRetention.BINARY)
@b1_2(
   level = b1_2.a.ERROR
)
@AllowedTargets(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@o_2(level = o_2.a.ERROR)
public @interface OptInMarker {
}
