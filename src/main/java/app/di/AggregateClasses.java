package app.di;

import dagger.hilt.d_2;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Placed on an annotation to list the annotation types it is tied to.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@d_2
public @interface AggregateClasses {
    /**
     * The listed types must themselves be annotations. The list is kept in class files but is not
     * visible at runtime.
     */
    Class<? extends Annotation>[] value();
}
