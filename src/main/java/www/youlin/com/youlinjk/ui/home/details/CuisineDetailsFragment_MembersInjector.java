/*
 * Injects a CuisineDetailsFragment with its presenter for Dagger. It holds a provider of
 * CuisineDetailsPresenter. On each injectMembers call it takes one presenter from that provider
 * and passes it, with the fragment, to BaseFragment_MembersInjector.injectMPresenter, so the
 * presenter is set through the base fragment's injector.
 */
package www.youlin.com.youlinjk.ui.home.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class CuisineDetailsFragment_MembersInjector implements MembersInjector<CuisineDetailsFragment> {
    private final Provider<CuisineDetailsPresenter> mPresenterProvider;

    public CuisineDetailsFragment_MembersInjector(Provider<CuisineDetailsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CuisineDetailsFragment> create(Provider<CuisineDetailsPresenter> mPresenterProvider) {
        return new CuisineDetailsFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CuisineDetailsFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
