/*
 * Dagger factory for LoginPresenter, which has no dependencies. create hands out one shared
 * factory, and get, provideInstance and newLoginPresenter each return a new presenter.
 */
package www.youlin.com.youlinjk.ui.login;

import dagger.internal.Factory;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private static final LoginPresenter_Factory INSTANCE = new LoginPresenter_Factory();

  @Override
  public LoginPresenter get() {
    return provideInstance();
  }

  public static LoginPresenter provideInstance() {
    return new LoginPresenter();
  }

  public static LoginPresenter_Factory create() {
    return INSTANCE;
  }

  public static LoginPresenter newLoginPresenter() {
    return new LoginPresenter();
  }
}
