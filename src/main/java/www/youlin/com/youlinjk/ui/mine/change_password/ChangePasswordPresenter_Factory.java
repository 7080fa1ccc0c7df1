/*
 * Builds ChangePasswordPresenter instances for injection. The presenter has no constructor
 * dependencies, so one static factory instance serves every request.
 */
package www.youlin.com.youlinjk.ui.mine.change_password;

import dagger.internal.Factory;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private static final ChangePasswordPresenter_Factory INSTANCE = new ChangePasswordPresenter_Factory();

  @Override
  public ChangePasswordPresenter get() {
    // Every get creates a fresh presenter; only the factory object is shared.
    return provideInstance();
  }

  public static ChangePasswordPresenter provideInstance() {
    return new ChangePasswordPresenter();
  }

  public static ChangePasswordPresenter_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a presenter the same way as provideInstance.
   */
  public static ChangePasswordPresenter newChangePasswordPresenter() {
    return new ChangePasswordPresenter();
  }
}
