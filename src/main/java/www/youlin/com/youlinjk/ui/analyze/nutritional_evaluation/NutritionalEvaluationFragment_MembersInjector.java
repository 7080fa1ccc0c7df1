/*
 * Supplies the fragment's presenter from a Dagger provider. create wraps the provider, and
 * injectMembers passes the value of mPresenterProvider.get() to
 * BaseFragment_MembersInjector.injectMPresenter, which sets it on the given fragment instance.
 */
package www.youlin.com.youlinjk.ui.analyze.nutritional_evaluation;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class NutritionalEvaluationFragment_MembersInjector
    implements MembersInjector<NutritionalEvaluationFragment> {
  private final Provider<NutritionalEvaluationPresenter> mPresenterProvider;

  public NutritionalEvaluationFragment_MembersInjector(
      Provider<NutritionalEvaluationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NutritionalEvaluationFragment> create(
      Provider<NutritionalEvaluationPresenter> mPresenterProvider) {
    return new NutritionalEvaluationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NutritionalEvaluationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
