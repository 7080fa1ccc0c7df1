/*
 * Dagger factory for RegisterPresenter: create() returns one shared factory object, while get(),
 * provideInstance() and newRegisterPresenter() each build a new presenter with its no-argument
 * constructor.
 */
package www.youlin.com.youlinjk.ui.login.register;

import dagger.internal.Factory;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private static final RegisterPresenter_Factory INSTANCE = new RegisterPresenter_Factory();

  @Override
  public RegisterPresenter get() {
    return provideInstance();
  }

  public static RegisterPresenter provideInstance() {
    return new RegisterPresenter();
  }

  public static RegisterPresenter_Factory create() {
    return INSTANCE;
  }

  public static RegisterPresenter newRegisterPresenter() {
    return new RegisterPresenter();
  }
}
