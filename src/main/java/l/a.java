/*
 * Type annotation kept at runtime, so reflection can read its array of classes while the program
 * runs.
 */
package l;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface a {
    Class<?>[] value();
}
