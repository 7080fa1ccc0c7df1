/*
 * Supplies a HealthRecordDetailsFragment with its presenter. Each injectMembers call asks the
 * provider for a HealthRecordDetailsPresenter and hands it to
 * BaseFragment_MembersInjector.injectMPresenter. create is a static shortcut for the constructor.
 */
package www.youlin.com.youlinjk.ui.health_record;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class HealthRecordDetailsFragment_MembersInjector implements MembersInjector<HealthRecordDetailsFragment> {
    private final Provider<HealthRecordDetailsPresenter> mPresenterProvider;

    public HealthRecordDetailsFragment_MembersInjector(Provider<HealthRecordDetailsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HealthRecordDetailsFragment> create(
            Provider<HealthRecordDetailsPresenter> mPresenterProvider) {
        return new HealthRecordDetailsFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HealthRecordDetailsFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
