/*
 * Puts a presenter into a GoalFragment: each injectMembers call takes one presenter from the
 * provider and stores it as the fragment's mPresenter through the base fragment's helper.
 */
package www.youlin.com.youlinjk.ui.home.goal;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class GoalFragment_MembersInjector implements MembersInjector<GoalFragment> {
  private final Provider<GoalPresenter> mPresenterProvider;

  public GoalFragment_MembersInjector(Provider<GoalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoalFragment> create(
      Provider<GoalPresenter> mPresenterProvider) {
    return new GoalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoalFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
