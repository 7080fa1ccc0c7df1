/*
 * Supplies ProjectPresenter instances to Dagger. The presenter has no dependencies, so one shared
 * factory object is enough, while get, provideInstance and newProjectPresenter each build a new
 * presenter on every call.
 */
package www.youlin.com.youlinjk.ui.project;

import dagger.internal.Factory;

public final class ProjectPresenter_Factory implements Factory<ProjectPresenter> {
  private static final ProjectPresenter_Factory INSTANCE = new ProjectPresenter_Factory();

  @Override
  public ProjectPresenter get() {
    return provideInstance();
  }

  public static ProjectPresenter provideInstance() {
    return new ProjectPresenter();
  }

  public static ProjectPresenter_Factory create() {
    return INSTANCE;
  }

  public static ProjectPresenter newProjectPresenter() {
    return new ProjectPresenter();
  }
}
