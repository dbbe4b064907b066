/*
 * Marks a type with a title and a path. It is kept at runtime so reflection can read it, and it is
 * deprecated.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Deprecated
public @interface PageRoute {
    String title() default "";

    String path() default "";
}
