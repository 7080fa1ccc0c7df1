/*
 * Supplies FoodMaterialPresenter objects for Dagger: create() always returns one shared stateless
 * factory, while get(), provideInstance() and newFoodMaterialPresenter() each build a new
 * presenter through its no-argument constructor.
 */
package www.youlin.com.youlinjk.ui.home.details;

import dagger.internal.Factory;

public final class FoodMaterialPresenter_Factory implements Factory<FoodMaterialPresenter> {
  private static final FoodMaterialPresenter_Factory INSTANCE = new FoodMaterialPresenter_Factory();

  @Override
  public FoodMaterialPresenter get() {
    return provideInstance();
  }

  public static FoodMaterialPresenter provideInstance() {
    return new FoodMaterialPresenter();
  }

  public static FoodMaterialPresenter_Factory create() {
    return INSTANCE;
  }

  public static FoodMaterialPresenter newFoodMaterialPresenter() {
    return new FoodMaterialPresenter();
  }
}
