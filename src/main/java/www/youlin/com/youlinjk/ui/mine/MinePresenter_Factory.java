/*
 * Supplies MinePresenter instances for dependency injection through one shared factory object,
 * whose get and static helpers each construct a new presenter with no dependencies.
 */
package www.youlin.com.youlinjk.ui.mine;

import dagger.internal.Factory;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private static final MinePresenter_Factory INSTANCE = new MinePresenter_Factory();

  @Override
  public MinePresenter get() {
    return provideInstance();
  }

  public static MinePresenter provideInstance() {
    return new MinePresenter();
  }

  public static MinePresenter_Factory create() {
    return INSTANCE;
  }

  public static MinePresenter newMinePresenter() {
    return new MinePresenter();
  }
}
