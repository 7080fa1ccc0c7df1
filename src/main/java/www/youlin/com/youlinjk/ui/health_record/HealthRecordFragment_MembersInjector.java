/*
 * Injects HealthRecordFragment: it keeps a provider of HealthRecordPresenter, and injectMembers
 * takes a presenter from it and hands it to BaseFragment_MembersInjector.injectMPresenter, which
 * sets the mPresenter field that the fragment's calls depend on.
 */
package www.youlin.com.youlinjk.ui.health_record;

import dagger.MembersInjector;

import javax.inject.Provider;

import www.youlin.com.youlinjk.base.BaseFragment_MembersInjector;

public final class HealthRecordFragment_MembersInjector implements MembersInjector<HealthRecordFragment> {
    private final Provider<HealthRecordPresenter> mPresenterProvider;

    public HealthRecordFragment_MembersInjector(Provider<HealthRecordPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HealthRecordFragment> create(Provider<HealthRecordPresenter> mPresenterProvider) {
        return new HealthRecordFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HealthRecordFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
