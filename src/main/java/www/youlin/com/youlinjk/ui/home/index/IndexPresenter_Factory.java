/*
 * Provides IndexPresenter instances: create returns the single shared factory, while get,
 * provideInstance and newIndexPresenter each build a new presenter.
 */
package www.youlin.com.youlinjk.ui.home.index;

import dagger.internal.Factory;

public final class IndexPresenter_Factory implements Factory<IndexPresenter> {
  private static final IndexPresenter_Factory INSTANCE = new IndexPresenter_Factory();

  @Override
  public IndexPresenter get() {
    return provideInstance();
  }

  public static IndexPresenter provideInstance() {
    return new IndexPresenter();
  }

  public static IndexPresenter_Factory create() {
    return INSTANCE;
  }

  public static IndexPresenter newIndexPresenter() {
    return new IndexPresenter();
  }
}
