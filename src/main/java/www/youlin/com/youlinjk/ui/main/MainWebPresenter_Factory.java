/*
 * Dagger factory for MainWebPresenter: the shared, stateless INSTANCE returned by create() builds
 * a new presenter on every get(), and the static provideInstance and newMainWebPresenter do the
 * same.
 */
package www.youlin.com.youlinjk.ui.main;

import dagger.internal.Factory;

public final class MainWebPresenter_Factory implements Factory<MainWebPresenter> {
  private static final MainWebPresenter_Factory INSTANCE = new MainWebPresenter_Factory();

  @Override
  public MainWebPresenter get() {
    return provideInstance();
  }

  public static MainWebPresenter provideInstance() {
    return new MainWebPresenter();
  }

  public static MainWebPresenter_Factory create() {
    return INSTANCE;
  }

  public static MainWebPresenter newMainWebPresenter() {
    return new MainWebPresenter();
  }
}
