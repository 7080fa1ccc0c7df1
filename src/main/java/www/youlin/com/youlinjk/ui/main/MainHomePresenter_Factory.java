/*
 * Supplies MainHomePresenter instances. The factory is one shared object, while get,
 * provideInstance and newMainHomePresenter each build a new presenter.
 */
package www.youlin.com.youlinjk.ui.main;

import dagger.internal.Factory;

public final class MainHomePresenter_Factory implements Factory<MainHomePresenter> {
  private static final MainHomePresenter_Factory INSTANCE = new MainHomePresenter_Factory();

  @Override
  public MainHomePresenter get() {
    return provideInstance();
  }

  public static MainHomePresenter provideInstance() {
    return new MainHomePresenter();
  }

  public static MainHomePresenter_Factory create() {
    return INSTANCE;
  }

  public static MainHomePresenter newMainHomePresenter() {
    return new MainHomePresenter();
  }
}
