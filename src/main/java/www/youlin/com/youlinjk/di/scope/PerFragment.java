/*
 * Scope annotation placed on FragmentComponent; its bindings are kept once per component instance.
 */
package www.youlin.com.youlinjk.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
