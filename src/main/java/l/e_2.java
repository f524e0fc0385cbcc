/*
 * Method annotation recorded in class files but not kept at runtime; each use must name one Class.
 */
package l;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface e_2 {
  Class<?> value();
}
