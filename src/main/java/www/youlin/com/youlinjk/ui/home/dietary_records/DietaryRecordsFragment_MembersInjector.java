/*
 * Dagger members injector for DietaryRecordsFragment: it holds a provider of
 * DietaryRecordsPresenter and, on each injectMembers call, fetches a presenter and stores it
 * through the base fragment's injector.
 */
package www.youlin.com.youlinjk.ui.home.dietary_records;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class DietaryRecordsFragment_MembersInjector
    implements MembersInjector<DietaryRecordsFragment> {
  private final Provider<DietaryRecordsPresenter> mPresenterProvider;

  public DietaryRecordsFragment_MembersInjector(
      Provider<DietaryRecordsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DietaryRecordsFragment> create(
      Provider<DietaryRecordsPresenter> mPresenterProvider) {
    return new DietaryRecordsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DietaryRecordsFragment instance) {
    // Asks the provider anew on every injection, so whether fragments share a presenter depends on
    // that provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
