/*
 * Supplies a ForgetPasswordFragment with its presenter: create wraps a provider, and each
 * injectMembers call takes one presenter from that provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter for the fragment's mPresenter field.
 */
package www.youlin.com.youlinjk.ui.login.forget;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class ForgetPasswordFragment_MembersInjector implements MembersInjector<ForgetPasswordFragment> {
  private final Provider<ForgetPasswordPresenter> mPresenterProvider;

  public ForgetPasswordFragment_MembersInjector(Provider<ForgetPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPasswordFragment> create(Provider<ForgetPasswordPresenter> mPresenterProvider) {
    return new ForgetPasswordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
