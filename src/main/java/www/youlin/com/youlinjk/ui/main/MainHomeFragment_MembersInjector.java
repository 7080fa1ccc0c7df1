/*
 * Fills a MainHomeFragment's presenter from a Provider. Each injectMembers call asks the Provider
 * for a presenter and stores it through the base fragment's injector, because the presenter field
 * is declared on BaseFragment and not on this fragment.
 */
package www.youlin.com.youlinjk.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class MainHomeFragment_MembersInjector
    implements MembersInjector<MainHomeFragment> {
  private final Provider<MainHomePresenter> mPresenterProvider;

  public MainHomeFragment_MembersInjector(Provider<MainHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainHomeFragment> create(
      Provider<MainHomePresenter> mPresenterProvider) {
    return new MainHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainHomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
