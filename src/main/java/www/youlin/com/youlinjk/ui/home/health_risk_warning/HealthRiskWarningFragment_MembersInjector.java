/*
 * Gives a HealthRiskWarningFragment its presenter. injectMembers takes one presenter from the
 * provider and stores it through the base fragment's injector, so mPresenter is set before the
 * fragment uses it.
 */
package www.youlin.com.youlinjk.ui.home.health_risk_warning;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class HealthRiskWarningFragment_MembersInjector implements MembersInjector<HealthRiskWarningFragment> {
  private final Provider<HealthRiskWarningPresenter> mPresenterProvider;

  public HealthRiskWarningFragment_MembersInjector(
      Provider<HealthRiskWarningPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HealthRiskWarningFragment> create(
      Provider<HealthRiskWarningPresenter> mPresenterProvider) {
    return new HealthRiskWarningFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HealthRiskWarningFragment instance) {
    // Each call asks the provider again, so whether the presenter is new depends on that provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
