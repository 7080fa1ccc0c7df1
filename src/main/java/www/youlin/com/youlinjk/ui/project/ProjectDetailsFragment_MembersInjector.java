/*
 * Injects a ProjectDetailsFragment by asking the provider for a presenter on each call and storing
 * it through the BaseFragment presenter injector.
 */
package www.youlin.com.youlinjk.ui.project;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class ProjectDetailsFragment_MembersInjector implements MembersInjector<ProjectDetailsFragment> {
  private final Provider<ProjectDetailsPresenter> mPresenterProvider;

  public ProjectDetailsFragment_MembersInjector(Provider<ProjectDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectDetailsFragment> create(
      Provider<ProjectDetailsPresenter> mPresenterProvider) {
    return new ProjectDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectDetailsFragment instance) {
    // Calls get() once per injection; the provider alone decides whether fragments share one
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
