/*
 * Binds the one supplied Activity twice, as the Activity-qualified Context and as plain Activity,
 * each scoped @PerActivity so a component instance reuses it.
 */
package www.youlin.com.youlinjk.di.moudule;

import android.app.Activity;
import android.content.Context;

import dagger.Provides;

import www.youlin.com.youlinjk.di.scope.ContextLife;
import www.youlin.com.youlinjk.di.scope.PerActivity;

@dagger.Module
public class ActivityModule {

    private Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    @PerActivity
    @ContextLife("Activity")
    public Context provideActivityContext() {
        return mActivity;
    }

    @Provides
    @PerActivity
    public Activity provideActivity() {
        return mActivity;
    }
}
