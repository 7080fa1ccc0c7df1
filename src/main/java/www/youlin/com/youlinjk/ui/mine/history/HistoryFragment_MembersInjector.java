/*
 * Fills HistoryFragment's presenter for dependency injection: each injectMembers call takes a
 * presenter from the stored provider and hands it to
 * BaseFragment_MembersInjector.injectMPresenter. create is a static shortcut for the constructor.
 */
package www.youlin.com.youlinjk.ui.mine.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

/**
 * 历史报告
 */
public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<HistoryPresenter> mPresenterProvider;

  public HistoryFragment_MembersInjector(Provider<HistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HistoryFragment> create(Provider<HistoryPresenter> mPresenterProvider) {
    return new HistoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
