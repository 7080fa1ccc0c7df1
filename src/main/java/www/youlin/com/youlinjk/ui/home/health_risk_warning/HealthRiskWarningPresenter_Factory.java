/*
 * Creates HealthRiskWarningPresenter objects for injection. create returns one shared factory, but
 * get, provideInstance and newHealthRiskWarningPresenter each construct a new presenter on every
 * call.
 */
package www.youlin.com.youlinjk.ui.home.health_risk_warning;

import dagger.internal.Factory;

public final class HealthRiskWarningPresenter_Factory implements Factory<HealthRiskWarningPresenter> {
  private static final HealthRiskWarningPresenter_Factory INSTANCE = new HealthRiskWarningPresenter_Factory();

  @Override
  public HealthRiskWarningPresenter get() {
    return provideInstance();
  }

  public static HealthRiskWarningPresenter provideInstance() {
    return new HealthRiskWarningPresenter();
  }

  public static HealthRiskWarningPresenter_Factory create() {
    return INSTANCE;
  }

  public static HealthRiskWarningPresenter newHealthRiskWarningPresenter() {
    return new HealthRiskWarningPresenter();
  }
}
