/*
 * Supplies an AddFoodFragment with its presenter: each injectMembers call asks the stored provider
 * for an AddFoodPresenter and sets it on the fragment through the base fragment's presenter
 * injector.
 */
package www.youlin.com.youlinjk.ui.home.add_food;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class AddFoodFragment_MembersInjector implements MembersInjector<AddFoodFragment> {
  private final Provider<AddFoodPresenter> mPresenterProvider;

  public AddFoodFragment_MembersInjector(Provider<AddFoodPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddFoodFragment> create(Provider<AddFoodPresenter> mPresenterProvider) {
    return new AddFoodFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddFoodFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
