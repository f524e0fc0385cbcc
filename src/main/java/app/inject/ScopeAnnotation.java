/*
 * Declares a member-less runtime annotation meta-annotated with ScopeMeta; having no @Target, Java
 * allows it on any declaration.
 */
package app.inject;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import scope.ScopeMeta;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@ScopeMeta
public @interface ScopeAnnotation {
}
