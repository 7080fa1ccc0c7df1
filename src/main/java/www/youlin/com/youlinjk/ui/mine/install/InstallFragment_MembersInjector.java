/*
 * Injects InstallFragment's presenter: injectMembers takes a presenter from the provider given at
 * construction and stores it through BaseFragment_MembersInjector, since the presenter field
 * belongs to the base fragment.
 */
package www.youlin.com.youlinjk.ui.mine.install;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class InstallFragment_MembersInjector implements MembersInjector<InstallFragment> {
  private final Provider<InstallPresenter> mPresenterProvider;

  public InstallFragment_MembersInjector(Provider<InstallPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InstallFragment> create(
      Provider<InstallPresenter> mPresenterProvider) {
    return new InstallFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InstallFragment instance) {
    // Calls mPresenterProvider.get() once for each injectMembers call, so what the fragment
    // receives depends on that provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
