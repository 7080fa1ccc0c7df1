/*
 * Dagger factory for StartCarouselPresenter: create() returns a single shared factory object.
 * get(), provideInstance() and newStartCarouselPresenter() each construct a fresh presenter,
 * because the presenter has no dependencies.
 */
package www.youlin.com.youlinjk.ui.login.start_carousel;

import dagger.internal.Factory;

public final class StartCarouselPresenter_Factory implements Factory<StartCarouselPresenter> {
  private static final StartCarouselPresenter_Factory INSTANCE = new StartCarouselPresenter_Factory();

  @Override
  public StartCarouselPresenter get() {
    return provideInstance();
  }

  public static StartCarouselPresenter provideInstance() {
    return new StartCarouselPresenter();
  }

  public static StartCarouselPresenter_Factory create() {
    return INSTANCE;
  }

  public static StartCarouselPresenter newStartCarouselPresenter() {
    return new StartCarouselPresenter();
  }
}
