/*
 * Declares a runtime-retained annotation for types that lists dependency classes and module
 * classes, both empty when omitted, and nests two member-less type markers, ComponentQualifier and
 * ComponentScope.
 */
package app.inject;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ComponentSpec {
    Class<?>[] dependencies() default {};

    Class<?>[] modules() default {};

    @Target({ElementType.TYPE})
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    @interface ComponentQualifier {
    }

    @Target({ElementType.TYPE})
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    @interface ComponentScope {
    }
}
