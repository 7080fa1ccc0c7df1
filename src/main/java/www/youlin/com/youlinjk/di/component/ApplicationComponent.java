/*
 * Declares the app-wide Dagger component, built from ApplicationModule under the PerApp scope,
 * whose only exposed binding is the application Context.
 */
package www.youlin.com.youlinjk.di.component;

import android.content.Context;

import dagger.Component;

import www.youlin.com.youlinjk.di.moudule.ApplicationModule;
import www.youlin.com.youlinjk.di.scope.ContextLife;
import www.youlin.com.youlinjk.di.scope.PerApp;

@PerApp
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {
    @ContextLife("Application")
    Context getApplication();
}
