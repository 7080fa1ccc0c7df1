/*
 * Supplies GoalPresenter instances: create returns the one shared INSTANCE, while get,
 * provideInstance and newGoalPresenter each build a new presenter with no arguments.
 */
package www.youlin.com.youlinjk.ui.home.goal;

import dagger.internal.Factory;

public final class GoalPresenter_Factory implements Factory<GoalPresenter> {
  private static final GoalPresenter_Factory INSTANCE = new GoalPresenter_Factory();

  @Override
  public GoalPresenter get() {
    return provideInstance();
  }

  public static GoalPresenter provideInstance() {
    return new GoalPresenter();
  }

  public static GoalPresenter_Factory create() {
    return INSTANCE;
  }

  public static GoalPresenter newGoalPresenter() {
    return new GoalPresenter();
  }
}
