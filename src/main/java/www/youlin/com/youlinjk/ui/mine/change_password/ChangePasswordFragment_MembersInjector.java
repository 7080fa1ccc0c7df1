/*
 * Supplies ChangePasswordFragment's presenter from a provider. Each injectMembers call takes one
 * presenter and stores it through the base fragment's injector.
 */
package www.youlin.com.youlinjk.ui.mine.change_password;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ChangePasswordPresenter> mPresenterProvider;

  public ChangePasswordFragment_MembersInjector(Provider<ChangePasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<ChangePasswordPresenter> mPresenterProvider) {
    return new ChangePasswordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // get runs on every injection, so sharing between fragments depends only on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
