/*
 * Provides the Application-qualified Context from the given MyApplication's getApplicationContext,
 * scoped @PerApp so one component instance returns the same object on every request.
 */
package www.youlin.com.youlinjk.di.moudule;

import android.content.Context;

import dagger.Provides;

import www.youlin.com.youlinjk.MyApplication;
import www.youlin.com.youlinjk.di.scope.ContextLife;
import www.youlin.com.youlinjk.di.scope.PerApp;

@dagger.Module
public class ApplicationModule {

    private MyApplication mApplication;

    public ApplicationModule(MyApplication myApplication) {
        mApplication = myApplication;
    }

    @Provides
    @PerApp
    @ContextLife("Application")
    public Context provideApplicationContext() {
        return mApplication.getApplicationContext();
    }

}
