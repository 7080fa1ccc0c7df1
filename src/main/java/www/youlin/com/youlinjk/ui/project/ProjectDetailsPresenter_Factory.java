/*
 * Supplies ProjectDetailsPresenter instances through one shared factory object. get,
 * provideInstance and newProjectDetailsPresenter each build a new presenter, so nothing but the
 * factory is reused.
 */
package www.youlin.com.youlinjk.ui.project;

import dagger.internal.Factory;

public final class ProjectDetailsPresenter_Factory implements Factory<ProjectDetailsPresenter> {
  private static final ProjectDetailsPresenter_Factory INSTANCE = new ProjectDetailsPresenter_Factory();

  @Override
  public ProjectDetailsPresenter get() {
    return provideInstance();
  }

  public static ProjectDetailsPresenter provideInstance() {
    return new ProjectDetailsPresenter();
  }

  public static ProjectDetailsPresenter_Factory create() {
    return INSTANCE;
  }

  public static ProjectDetailsPresenter newProjectDetailsPresenter() {
    return new ProjectDetailsPresenter();
  }
}
