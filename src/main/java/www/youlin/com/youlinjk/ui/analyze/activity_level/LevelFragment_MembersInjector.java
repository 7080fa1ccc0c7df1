/*
 * Supplies LevelFragment's presenter for Dagger. This class holds a Provider, and each
 * injectMembers call takes a presenter from it and stores it through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package www.youlin.com.youlinjk.ui.analyze.activity_level;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class LevelFragment_MembersInjector implements MembersInjector<LevelFragment> {
    private final Provider<LevelPresenter> mPresenterProvider;

    public LevelFragment_MembersInjector(Provider<LevelPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LevelFragment> create(Provider<LevelPresenter> mPresenterProvider) {
        return new LevelFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LevelFragment instance) {
        // Each injection asks the provider again, so whether presenters are shared depends on the
        // provider passed to create.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
