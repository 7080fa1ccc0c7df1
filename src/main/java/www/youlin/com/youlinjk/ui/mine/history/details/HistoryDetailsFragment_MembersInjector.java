/*
 * Dagger member injector: each injectMembers call takes a HistoryDetailsPresenter from the
 * provider and stores it in the fragment's mPresenter through BaseFragment_MembersInjector. The
 * fragment asks for this injection from initInjector, via mFragmentComponent.inject.
 */
package www.youlin.com.youlinjk.ui.mine.history.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class HistoryDetailsFragment_MembersInjector
    implements MembersInjector<HistoryDetailsFragment> {
  private final Provider<HistoryDetailsPresenter> mPresenterProvider;

  public HistoryDetailsFragment_MembersInjector(
      Provider<HistoryDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HistoryDetailsFragment> create(
      Provider<HistoryDetailsPresenter> mPresenterProvider) {
    return new HistoryDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
