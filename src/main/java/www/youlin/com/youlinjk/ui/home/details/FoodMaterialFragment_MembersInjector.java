/*
 * Supplies FoodMaterialFragment with its presenter. injectMembers takes an instance from the
 * provider and stores it through the shared BaseFragment injector. The fragment starts this
 * through mFragmentComponent.inject in initInjector.
 */
package www.youlin.com.youlinjk.ui.home.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class FoodMaterialFragment_MembersInjector implements MembersInjector<FoodMaterialFragment> {
  private final Provider<FoodMaterialPresenter> mPresenterProvider;

  public FoodMaterialFragment_MembersInjector(Provider<FoodMaterialPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FoodMaterialFragment> create(
      Provider<FoodMaterialPresenter> mPresenterProvider) {
    return new FoodMaterialFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FoodMaterialFragment instance) {
    // The provider is asked once per injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
