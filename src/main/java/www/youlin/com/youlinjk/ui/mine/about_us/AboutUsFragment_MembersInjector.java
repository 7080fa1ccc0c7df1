/*
 * Supplies AboutUsFragment's presenter from a provider. Each injectMembers call takes one
 * presenter from the provider and stores it through the base fragment's injector.
 */
package www.youlin.com.youlinjk.ui.mine.about_us;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class AboutUsFragment_MembersInjector implements MembersInjector<AboutUsFragment> {
  private final Provider<AboutUsPresenter> mPresenterProvider;

  public AboutUsFragment_MembersInjector(Provider<AboutUsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutUsFragment> create(
      Provider<AboutUsPresenter> mPresenterProvider) {
    return new AboutUsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutUsFragment instance) {
    // get is called once per injection, so whether fragments share a presenter depends on how the
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
