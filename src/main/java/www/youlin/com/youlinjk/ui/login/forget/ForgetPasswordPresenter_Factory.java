/*
 * Builds ForgetPasswordPresenter instances for injection: create returns one shared factory, and
 * get, provideInstance and newForgetPasswordPresenter each construct a new presenter, so nothing
 * is cached here.
 */
package www.youlin.com.youlinjk.ui.login.forget;

import dagger.internal.Factory;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  private static final ForgetPasswordPresenter_Factory INSTANCE = new ForgetPasswordPresenter_Factory();

  @Override
  public ForgetPasswordPresenter get() {
    return provideInstance();
  }

  public static ForgetPasswordPresenter provideInstance() {
    return new ForgetPasswordPresenter();
  }

  public static ForgetPasswordPresenter_Factory create() {
    return INSTANCE;
  }

  public static ForgetPasswordPresenter newForgetPasswordPresenter() {
    return new ForgetPasswordPresenter();
  }
}
