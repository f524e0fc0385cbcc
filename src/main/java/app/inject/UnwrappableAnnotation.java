/*
 * Declares a runtime meta-annotation, usable only on annotation types, whose unwrapValue flag
 * defaults to true when not set.
 */
package app.inject;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记注解：标记一个注解的值是否是一个可拆卸的
 */
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface UnwrappableAnnotation {
    boolean unwrapValue() default true;
}
