/*
 * Dagger factory for LevelPresenter. create returns one shared factory, but get, provideInstance
 * and newLevelPresenter each construct a new presenter, so no presenter is cached.
 */
package www.youlin.com.youlinjk.ui.analyze.activity_level;

import dagger.internal.Factory;

// AUTO GENERATE
public final class LevelPresenter_Factory implements Factory<LevelPresenter> {
  private static final LevelPresenter_Factory INSTANCE = new LevelPresenter_Factory();

  @Override
  public LevelPresenter get() {
    return provideInstance();
  }

  public static LevelPresenter provideInstance() {
    return new LevelPresenter();
  }

  public static LevelPresenter_Factory create() {
    return INSTANCE;
  }

  public static LevelPresenter newLevelPresenter() {
    return new LevelPresenter();
  }
}
