/*
 * Scope annotation for bindings kept once per component instance, as for the application Context.
 */
package www.youlin.com.youlinjk.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PerApp {

}
