/*
 * Puts a presenter into a HealthRiskFragment: on each call, injectMembers takes one
 * HealthRiskPresenter from the provider and stores it as the fragment's mPresenter through the
 * base fragment's helper.
 */
package www.youlin.com.youlinjk.ui.home.health_risk;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class HealthRiskFragment_MembersInjector
    implements MembersInjector<HealthRiskFragment> {
  private final Provider<HealthRiskPresenter> mPresenterProvider;

  /**
   * Holds the provider; no presenter is fetched until injectMembers runs.
   */
  public HealthRiskFragment_MembersInjector(Provider<HealthRiskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HealthRiskFragment> create(
      Provider<HealthRiskPresenter> mPresenterProvider) {
    return new HealthRiskFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HealthRiskFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
