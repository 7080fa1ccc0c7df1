/*
 * Builds SetTargetPresenter objects for injection. create hands out one shared factory INSTANCE,
 * while get, provideInstance and newSetTargetPresenter each construct a new presenter on every
 * call.
 */
package www.youlin.com.youlinjk.ui.analyze.set_target;

import dagger.internal.Factory;

public final class SetTargetPresenter_Factory
    implements Factory<SetTargetPresenter> {
  private static final SetTargetPresenter_Factory INSTANCE = new SetTargetPresenter_Factory();

  @Override
  public SetTargetPresenter get() {
    return provideInstance();
  }

  public static SetTargetPresenter provideInstance() {
    return new SetTargetPresenter();
  }

  public static SetTargetPresenter_Factory create() {
    return INSTANCE;
  }

  public static SetTargetPresenter newSetTargetPresenter() {
    return new SetTargetPresenter();
  }
}
