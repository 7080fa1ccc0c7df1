/*
 * Supplies InstallPresenter objects for dependency injection: create() returns the shared
 * stateless factory, and get(), provideInstance() and newInstallPresenter() each build a new
 * presenter.
 */
package www.youlin.com.youlinjk.ui.mine.install;

import dagger.internal.Factory;

public final class InstallPresenter_Factory implements Factory<InstallPresenter> {
  private static final InstallPresenter_Factory INSTANCE = new InstallPresenter_Factory();

  @Override
  public InstallPresenter get() {
    return provideInstance();
  }

  public static InstallPresenter provideInstance() {
    return new InstallPresenter();
  }

  public static InstallPresenter_Factory create() {
    return INSTANCE;
  }

  public static InstallPresenter newInstallPresenter() {
    return new InstallPresenter();
  }
}
