/*
 * Builds HealthRecordDetailsPresenter objects for injection. create hands out one shared factory
 * INSTANCE, while get, provideInstance and newHealthRecordDetailsPresenter each construct a new
 * presenter on every call.
 */
package www.youlin.com.youlinjk.ui.health_record;

import dagger.internal.Factory;

public final class HealthRecordDetailsPresenter_Factory
    implements Factory<HealthRecordDetailsPresenter> {
  private static final HealthRecordDetailsPresenter_Factory INSTANCE = new HealthRecordDetailsPresenter_Factory();

  @Override
  public HealthRecordDetailsPresenter get() {
    return provideInstance();
  }

  public static HealthRecordDetailsPresenter provideInstance() {
    return new HealthRecordDetailsPresenter();
  }

  public static HealthRecordDetailsPresenter_Factory create() {
    return INSTANCE;
  }

  public static HealthRecordDetailsPresenter newHealthRecordDetailsPresenter() {
    return new HealthRecordDetailsPresenter();
  }
}
