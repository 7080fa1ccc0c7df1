/*
 * Qualifier that tells Context bindings apart by string; a bare @ContextLife equals
 * @ContextLife("Application").
 */
package www.youlin.com.youlinjk.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {
    String value() default "Application";
}
