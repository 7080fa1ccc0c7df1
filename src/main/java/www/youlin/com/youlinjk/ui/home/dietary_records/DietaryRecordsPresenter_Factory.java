/*
 * Supplies DietaryRecordsPresenter instances to Dagger: one shared factory object, yet get,
 * provideInstance and newDietaryRecordsPresenter each construct a new presenter.
 */
package www.youlin.com.youlinjk.ui.home.dietary_records;

import dagger.internal.Factory;

public final class DietaryRecordsPresenter_Factory implements Factory<DietaryRecordsPresenter> {
  /**
   * The factory holds no state, so every create caller shares this single instance.
   */
  private static final DietaryRecordsPresenter_Factory INSTANCE = new DietaryRecordsPresenter_Factory();

  @Override
  public DietaryRecordsPresenter get() {
    return provideInstance();
  }

  public static DietaryRecordsPresenter provideInstance() {
    return new DietaryRecordsPresenter();
  }

  public static DietaryRecordsPresenter_Factory create() {
    return INSTANCE;
  }

  public static DietaryRecordsPresenter newDietaryRecordsPresenter() {
    return new DietaryRecordsPresenter();
  }
}
