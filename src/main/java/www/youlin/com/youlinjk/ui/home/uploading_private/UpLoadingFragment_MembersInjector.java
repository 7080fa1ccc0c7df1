/*
 * Dagger members injector for UpLoadingFragment. injectMembers pulls a presenter from the provider
 * and stores it through the base fragment injector, so the fragment's presenter exists only after
 * injectMembers has run.
 */
package www.youlin.com.youlinjk.ui.home.uploading_private;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class UpLoadingFragment_MembersInjector implements MembersInjector<UpLoadingFragment> {
  private final Provider<UpLoadingPresenter> mPresenterProvider;

  public UpLoadingFragment_MembersInjector(Provider<UpLoadingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpLoadingFragment> create(
      Provider<UpLoadingPresenter> mPresenterProvider) {
    return new UpLoadingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpLoadingFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice can replace
    // its presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
