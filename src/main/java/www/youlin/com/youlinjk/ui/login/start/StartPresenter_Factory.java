/*
 * Dagger factory for StartPresenter: create() returns one shared factory object, and get(),
 * provideInstance() and newStartPresenter() each construct a new presenter.
 */
package www.youlin.com.youlinjk.ui.login.start;

import dagger.internal.Factory;

public final class StartPresenter_Factory implements Factory<StartPresenter> {
  private static final StartPresenter_Factory INSTANCE = new StartPresenter_Factory();

  @Override
  public StartPresenter get() {
    return provideInstance();
  }

  public static StartPresenter provideInstance() {
    return new StartPresenter();
  }

  public static StartPresenter_Factory create() {
    return INSTANCE;
  }

  public static StartPresenter newStartPresenter() {
    return new StartPresenter();
  }
}
