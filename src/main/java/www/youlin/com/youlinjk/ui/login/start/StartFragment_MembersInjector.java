/*
 * Dagger members injector for StartFragment. It holds a StartPresenter provider, and each
 * injectMembers call takes a presenter from it and passes that presenter to the base fragment's
 * injector, which fills the inherited presenter field.
 */
package www.youlin.com.youlinjk.ui.login.start;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class StartFragment_MembersInjector implements MembersInjector<StartFragment> {
  private final Provider<StartPresenter> mPresenterProvider;

  public StartFragment_MembersInjector(Provider<StartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StartFragment> create(
      Provider<StartPresenter> mPresenterProvider) {
    return new StartFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StartFragment instance) {
    // A presenter is fetched per call, so each injected fragment gets whatever instance the
    // provider yields at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
