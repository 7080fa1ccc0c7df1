/*
 * Supplies a fragment's host activity, as both Context and Activity, and the fragment itself to a
 * per-fragment scope, all read from the fragment passed to the constructor.
 */
package www.youlin.com.youlinjk.di.moudule;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import dagger.Provides;

import www.youlin.com.youlinjk.di.scope.ContextLife;
import www.youlin.com.youlinjk.di.scope.PerFragment;

@dagger.Module
public class FragmentModule {

    private Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    @Provides
    @PerFragment
    @ContextLife("Activity")
    public Context provideActivityContext() {
        // getActivity returns null while the fragment has no host. The factory for this method
        // then throws, since the binding is non-nullable.
        return mFragment.getActivity();
    }

    @Provides
    @PerFragment
    public Activity provideActivity() {
        return mFragment.getActivity();
    }

    @Provides
    @PerFragment
    public Fragment provideFragment() {
        return mFragment;
    }
}
