/*
 * Dagger factory that builds HealthRecordPresenter through its empty constructor. One shared
 * INSTANCE serves every caller, and each get returns a new presenter.
 */
package www.youlin.com.youlinjk.ui.health_record;

import dagger.internal.Factory;

public final class HealthRecordPresenter_Factory implements Factory<HealthRecordPresenter> {
  private static final HealthRecordPresenter_Factory INSTANCE = new HealthRecordPresenter_Factory();

  @Override
  public HealthRecordPresenter get() {
    return provideInstance();
  }

  public static HealthRecordPresenter provideInstance() {
    return new HealthRecordPresenter();
  }

  public static HealthRecordPresenter_Factory create() {
    return INSTANCE;
  }

  public static HealthRecordPresenter newHealthRecordPresenter() {
    return new HealthRecordPresenter();
  }
}
