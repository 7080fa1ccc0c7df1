/*
 * Builds AboutUsPresenter instances for injection. The presenter needs no dependencies, so the
 * factory is kept as one static instance.
 */
package www.youlin.com.youlinjk.ui.mine.about_us;

import dagger.internal.Factory;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  private static final AboutUsPresenter_Factory INSTANCE = new AboutUsPresenter_Factory();

  @Override
  public AboutUsPresenter get() {
    // Each get returns a new presenter; only the factory object is shared.
    return provideInstance();
  }

  public static AboutUsPresenter provideInstance() {
    return new AboutUsPresenter();
  }

  public static AboutUsPresenter_Factory create() {
    return INSTANCE;
  }

  public static AboutUsPresenter newAboutUsPresenter() {
    return new AboutUsPresenter();
  }
}
