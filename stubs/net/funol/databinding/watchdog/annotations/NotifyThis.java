/*
 * Stand-in for the data-binding watchdog library's @NotifyThis, which no registry serves: the
 * watchdog interfaces of the app mark their callback methods with it. Nothing reads it.
 */
package net.funol.databinding.watchdog.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NotifyThis {
    String field() default "";
}
