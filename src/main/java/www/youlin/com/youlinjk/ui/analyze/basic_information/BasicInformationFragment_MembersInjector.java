/*
 * Dagger members injector for BasicInformationFragment. It keeps the presenter Provider given to
 * its constructor or to create. On each call, injectMembers asks that provider for a presenter and
 * stores it in the fragment through BaseFragment_MembersInjector.injectMPresenter.
 */
package www.youlin.com.youlinjk.ui.analyze.basic_information;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class BasicInformationFragment_MembersInjector implements MembersInjector<BasicInformationFragment> {
  private final Provider<BasicInformationPresenter> mPresenterProvider;

  public BasicInformationFragment_MembersInjector(Provider<BasicInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasicInformationFragment> create(Provider<BasicInformationPresenter> mPresenterProvider) {
    return new BasicInformationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasicInformationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
