/*
 * Fills the presenter field of an EvaluationResultFragment: create wraps a presenter Provider, and
 * each injectMembers call takes a presenter from that provider and hands it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package www.youlin.com.youlinjk.ui.analyze.evaluation_result;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class EvaluationResultFragment_MembersInjector
    implements MembersInjector<EvaluationResultFragment> {
  private final Provider<EvaluationResultPresenter> mPresenterProvider;

  public EvaluationResultFragment_MembersInjector(
      Provider<EvaluationResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EvaluationResultFragment> create(
      Provider<EvaluationResultPresenter> mPresenterProvider) {
    return new EvaluationResultFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluationResultFragment instance) {
    // Each call asks the provider again, so whether fragments share one presenter depends on the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
