/*
 * Type annotation recorded in class files, with a glideName string element whose default lets uses
 * omit it.
 */
package l;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface c_2 {
  String glideName() default "GlideApp";
}
