/*
 * Supplies HealthRiskPresenter instances: create returns the one shared factory, while get,
 * provideInstance and newHealthRiskPresenter each build a new presenter with no arguments.
 */
package www.youlin.com.youlinjk.ui.home.health_risk;

import dagger.internal.Factory;

public final class HealthRiskPresenter_Factory implements Factory<HealthRiskPresenter> {
  private static final HealthRiskPresenter_Factory INSTANCE = new HealthRiskPresenter_Factory();

  @Override
  public HealthRiskPresenter get() {
    return provideInstance();
  }

  public static HealthRiskPresenter provideInstance() {
    return new HealthRiskPresenter();
  }

  public static HealthRiskPresenter_Factory create() {
    return INSTANCE;
  }

  public static HealthRiskPresenter newHealthRiskPresenter() {
    return new HealthRiskPresenter();
  }
}
