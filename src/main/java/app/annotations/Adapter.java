/*
 * Runtime annotation for types and fields that names a class through value and carries a nullSafe
 * flag, true by default.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface Adapter {
    Class<?> value();
    boolean nullSafe() default true;

}
