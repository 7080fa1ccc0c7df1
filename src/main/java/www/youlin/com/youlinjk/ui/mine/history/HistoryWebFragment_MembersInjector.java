/*
 * Dagger member injector for HistoryWebFragment: injectMembers pulls a HistoryWebPresenter from
 * the provider given to create or the constructor, and stores it in the fragment's mPresenter
 * through BaseFragment_MembersInjector.
 */
package www.youlin.com.youlinjk.ui.mine.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class HistoryWebFragment_MembersInjector
    implements MembersInjector<HistoryWebFragment> {
  private final Provider<HistoryWebPresenter> mPresenterProvider;

  public HistoryWebFragment_MembersInjector(Provider<HistoryWebPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HistoryWebFragment> create(
      Provider<HistoryWebPresenter> mPresenterProvider) {
    return new HistoryWebFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryWebFragment instance) {
    // The provider is asked again on every call, so whether instances are shared depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
