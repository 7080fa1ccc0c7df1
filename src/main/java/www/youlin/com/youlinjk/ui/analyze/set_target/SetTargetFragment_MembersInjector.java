/*
 * Supplies a SetTargetFragment with its presenter. Each injectMembers call asks the provider for a
 * presenter and hands it to BaseFragment_MembersInjector.injectMPresenter. create is a static
 * shortcut for the constructor.
 */
package www.youlin.com.youlinjk.ui.analyze.set_target;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class SetTargetFragment_MembersInjector implements MembersInjector<SetTargetFragment> {
    private final Provider<SetTargetPresenter> mPresenterProvider;

    public SetTargetFragment_MembersInjector(Provider<SetTargetPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SetTargetFragment> create(
            Provider<SetTargetPresenter> mPresenterProvider) {
        return new SetTargetFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SetTargetFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
