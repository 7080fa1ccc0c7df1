/*
 * Supplies BasketPresenter instances: get, provideInstance and newBasketPresenter each build a new
 * presenter, while create returns one shared factory.
 */
package www.youlin.com.youlinjk.ui.project;

import dagger.internal.Factory;

public final class BasketPresenter_Factory implements Factory<BasketPresenter> {
  /**
   * The factory holds no state, so this single instance serves every caller of create.
   */
  private static final BasketPresenter_Factory INSTANCE = new BasketPresenter_Factory();

  @Override
  public BasketPresenter get() {
    return provideInstance();
  }

  public static BasketPresenter provideInstance() {
    return new BasketPresenter();
  }

  public static BasketPresenter_Factory create() {
    return INSTANCE;
  }

  public static BasketPresenter newBasketPresenter() {
    return new BasketPresenter();
  }
}
