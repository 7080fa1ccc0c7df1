/*
 * Gives a BasketFragment its presenter: create wraps a Provider, and injectMembers takes a
 * BasketPresenter from it and hands it to the base fragment's mPresenter setter.
 */
package www.youlin.com.youlinjk.ui.project;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
  private final Provider<BasketPresenter> mPresenterProvider;

  public BasketFragment_MembersInjector(Provider<BasketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasketFragment> create(
      Provider<BasketPresenter> mPresenterProvider) {
    return new BasketFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasketFragment instance) {
    // The provider is asked again on every call, so whether fragments share a presenter depends on
    // how that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
