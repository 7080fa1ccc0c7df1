/*
 * Dagger factory for UpLoadingPresenter. The constructor takes no arguments, so one shared factory
 * instance serves every request, while get, provideInstance and newUpLoadingPresenter each build a
 * new presenter.
 */
package www.youlin.com.youlinjk.ui.home.uploading_private;

import dagger.internal.Factory;

public final class UpLoadingPresenter_Factory implements Factory<UpLoadingPresenter> {
  private static final UpLoadingPresenter_Factory INSTANCE = new UpLoadingPresenter_Factory();

  @Override
  public UpLoadingPresenter get() {
    return provideInstance();
  }

  public static UpLoadingPresenter provideInstance() {
    return new UpLoadingPresenter();
  }

  public static UpLoadingPresenter_Factory create() {
    return INSTANCE;
  }

  public static UpLoadingPresenter newUpLoadingPresenter() {
    return new UpLoadingPresenter();
  }
}
