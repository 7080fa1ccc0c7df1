/*
 * Dagger members injector for StartCarouselFragment. It keeps a StartCarouselPresenter provider,
 * and on each injectMembers call it takes one presenter and passes it to the base fragment's
 * injector, which fills the inherited presenter field. It must run before the fragment uses its
 * presenter.
 */
package www.youlin.com.youlinjk.ui.login.start_carousel;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class StartCarouselFragment_MembersInjector implements MembersInjector<StartCarouselFragment> {
  private final Provider<StartCarouselPresenter> mPresenterProvider;

  public StartCarouselFragment_MembersInjector(
      Provider<StartCarouselPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StartCarouselFragment> create(
      Provider<StartCarouselPresenter> mPresenterProvider) {
    return new StartCarouselFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StartCarouselFragment instance) {
    // The provider is queried on every call, so repeated injections may receive different
    // presenter instances.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
