/*
 * Dagger members injector for MainWebFragment: it stores a presenter provider and, on each
 * injection, sets the fragment's mPresenter through BaseFragment_MembersInjector.
 */
package www.youlin.com.youlinjk.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class MainWebFragment_MembersInjector implements MembersInjector<MainWebFragment> {
  private final Provider<MainWebPresenter> mPresenterProvider;

  public MainWebFragment_MembersInjector(Provider<MainWebPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainWebFragment> create(
      Provider<MainWebPresenter> mPresenterProvider) {
    return new MainWebFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainWebFragment instance) {
    // Asks the provider on every call, so instance sharing depends on the provider's scoping.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
