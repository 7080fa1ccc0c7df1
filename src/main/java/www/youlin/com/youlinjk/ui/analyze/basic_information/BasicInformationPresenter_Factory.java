/*
 * Dagger factory for BasicInformationPresenter, shared through one static INSTANCE that create
 * returns. get, provideInstance and newBasicInformationPresenter each build a new presenter with
 * the no-argument constructor, so no two calls share a presenter.
 */
package www.youlin.com.youlinjk.ui.analyze.basic_information;

import dagger.internal.Factory;

public final class BasicInformationPresenter_Factory implements Factory<BasicInformationPresenter> {
  private static final BasicInformationPresenter_Factory INSTANCE =
      new BasicInformationPresenter_Factory();

  @Override
  public BasicInformationPresenter get() {
    return provideInstance();
  }

  public static BasicInformationPresenter provideInstance() {
    return new BasicInformationPresenter();
  }

  public static BasicInformationPresenter_Factory create() {
    return INSTANCE;
  }

  public static BasicInformationPresenter newBasicInformationPresenter() {
    return new BasicInformationPresenter();
  }
}
