/*
 * Gives an IngredientsLibraryFragment its presenter: create wraps a Provider, and injectMembers
 * takes one IngredientsLibraryPresenter from it and sets it on the base fragment's mPresenter.
 */
package www.youlin.com.youlinjk.ui.project;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class IngredientsLibraryFragment_MembersInjector
    implements MembersInjector<IngredientsLibraryFragment> {
  private final Provider<IngredientsLibraryPresenter> mPresenterProvider;

  public IngredientsLibraryFragment_MembersInjector(
      Provider<IngredientsLibraryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IngredientsLibraryFragment> create(
      Provider<IngredientsLibraryPresenter> mPresenterProvider) {
    return new IngredientsLibraryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IngredientsLibraryFragment instance) {
    // The provider is asked on every call, so its scope alone decides whether fragments share a
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
