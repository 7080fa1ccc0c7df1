/*
 * Supplies HistoryDetailsPresenter objects for dependency injection: create() hands out one shared
 * factory, and every get() call builds a new presenter with the no-argument constructor.
 */
package www.youlin.com.youlinjk.ui.mine.history.details;

import dagger.internal.Factory;

public final class HistoryDetailsPresenter_Factory implements Factory<HistoryDetailsPresenter> {
  /**
   * The factory keeps no state, so this single instance serves every caller.
   */
  private static final HistoryDetailsPresenter_Factory INSTANCE =
      new HistoryDetailsPresenter_Factory();

  @Override
  public HistoryDetailsPresenter get() {
    return provideInstance();
  }

  public static HistoryDetailsPresenter provideInstance() {
    return new HistoryDetailsPresenter();
  }

  public static HistoryDetailsPresenter_Factory create() {
    return INSTANCE;
  }

  public static HistoryDetailsPresenter newHistoryDetailsPresenter() {
    return new HistoryDetailsPresenter();
  }
}
