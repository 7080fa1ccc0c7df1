/*
 * Scope annotation: bindings marked with it are created once per component instance carrying it.
 */
package www.youlin.com.youlinjk.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
