/*
 * Dagger factory for HistoryWebPresenter, which has no dependencies. get, provideInstance and
 * newHistoryWebPresenter each construct a new presenter, while create always returns one shared
 * factory.
 */
package www.youlin.com.youlinjk.ui.mine.history;

import dagger.internal.Factory;

public final class HistoryWebPresenter_Factory implements Factory<HistoryWebPresenter> {
  @Override
  public HistoryWebPresenter get() {
    return provideInstance();
  }

  public static HistoryWebPresenter provideInstance() {
    return new HistoryWebPresenter();
  }

  public static HistoryWebPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryWebPresenter newHistoryWebPresenter() {
    return new HistoryWebPresenter();
  }

  /**
   * The holder class creates INSTANCE lazily, on the first call to create, under the JVM's
   * class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final HistoryWebPresenter_Factory INSTANCE = new HistoryWebPresenter_Factory();
  }
}
