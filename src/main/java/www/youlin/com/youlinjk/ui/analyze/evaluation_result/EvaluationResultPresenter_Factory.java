/*
 * Supplies EvaluationResultPresenter instances for injection: create returns one shared factory,
 * while get, provideInstance and newEvaluationResultPresenter each build a new presenter, which
 * needs no constructor arguments.
 */
package www.youlin.com.youlinjk.ui.analyze.evaluation_result;

import dagger.internal.Factory;

public final class EvaluationResultPresenter_Factory implements Factory<EvaluationResultPresenter> {
  private static final EvaluationResultPresenter_Factory INSTANCE = new EvaluationResultPresenter_Factory();

  @Override
  public EvaluationResultPresenter get() {
    return provideInstance();
  }

  public static EvaluationResultPresenter provideInstance() {
    return new EvaluationResultPresenter();
  }

  public static EvaluationResultPresenter_Factory create() {
    return INSTANCE;
  }

  public static EvaluationResultPresenter newEvaluationResultPresenter() {
    return new EvaluationResultPresenter();
  }
}
