/*
 * Creates presenters for Dagger. create returns one shared factory, while get, provideInstance and
 * newNutritionalEvaluationPresenter each construct a new presenter, which needs no arguments.
 */
package www.youlin.com.youlinjk.ui.analyze.nutritional_evaluation;

import dagger.internal.Factory;

public final class NutritionalEvaluationPresenter_Factory
    implements Factory<NutritionalEvaluationPresenter> {
  /**
   * A single shared instance is enough because the factory holds no state.
   */
  private static final NutritionalEvaluationPresenter_Factory INSTANCE =
      new NutritionalEvaluationPresenter_Factory();

  @Override
  public NutritionalEvaluationPresenter get() {
    return provideInstance();
  }

  public static NutritionalEvaluationPresenter provideInstance() {
    return new NutritionalEvaluationPresenter();
  }

  public static NutritionalEvaluationPresenter_Factory create() {
    return INSTANCE;
  }

  public static NutritionalEvaluationPresenter newNutritionalEvaluationPresenter() {
    return new NutritionalEvaluationPresenter();
  }
}
