/*
 * Declares a runtime type annotation with two class arrays, subcomponents and includes, each
 * defaulting to empty when omitted.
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
public @interface ModuleSpec {

    Class<?>[] subcomponents() default {};

    Class<?>[] includes() default {};
}
