/*
 * Supplies IngredientsLibraryPresenter instances: get, provideInstance and
 * newIngredientsLibraryPresenter each build a new presenter, and create returns one shared
 * factory.
 */
package www.youlin.com.youlinjk.ui.project;

import dagger.internal.Factory;

public final class IngredientsLibraryPresenter_Factory
    implements Factory<IngredientsLibraryPresenter> {
  /**
   * Holds no state, so a single factory is shared by every caller of create.
   */
  private static final IngredientsLibraryPresenter_Factory INSTANCE =
      new IngredientsLibraryPresenter_Factory();

  @Override
  public IngredientsLibraryPresenter get() {
    return provideInstance();
  }

  public static IngredientsLibraryPresenter provideInstance() {
    return new IngredientsLibraryPresenter();
  }

  public static IngredientsLibraryPresenter_Factory create() {
    return INSTANCE;
  }

  public static IngredientsLibraryPresenter newIngredientsLibraryPresenter() {
    return new IngredientsLibraryPresenter();
  }
}
