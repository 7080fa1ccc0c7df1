/*
 * Supplies HistoryPresenter instances for dependency injection; create returns the one shared
 * factory, and get, provideInstance and newHistoryPresenter each build a new presenter.
 */
package www.youlin.com.youlinjk.ui.mine.history;

import dagger.internal.Factory;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private static final HistoryPresenter_Factory INSTANCE = new HistoryPresenter_Factory();

  @Override
  public HistoryPresenter get() {
    return provideInstance();
  }

  public static HistoryPresenter provideInstance() {
    return new HistoryPresenter();
  }

  public static HistoryPresenter_Factory create() {
    return INSTANCE;
  }

  public static HistoryPresenter newHistoryPresenter() {
    return new HistoryPresenter();
  }
}
