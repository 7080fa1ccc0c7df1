/*
 * Dagger members injector that fills BaseActivity's mPresenter field. create wraps a presenter
 * provider, and each injectMembers call takes a value from that provider and hands it to
 * injectMPresenter, which assigns the field directly.
 */
package www.youlin.com.youlinjk.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Activity依赖注入
 */
public final class BaseActivity_MembersInjector<T extends BaseContract.Basepresenter >
        implements MembersInjector<BaseActivity<T>> {
    /**
     * Asked once per injectMembers call, so whether activities share a presenter depends on the
     * provider's scope.
     */
    private final Provider<T> mPresenterProvider;

    public BaseActivity_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends BaseContract.Basepresenter> MembersInjector<BaseActivity<T>> create(Provider<T> mPresenterProvider) {
        return new BaseActivity_MembersInjector<T>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseActivity<T> instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <T extends BaseContract.Basepresenter> void injectMPresenter(BaseActivity<T> instance, T mPresenter) {
        // Writes the field straight, with no setter, so mPresenter must stay visible to this
        // package.
        instance.mPresenter = mPresenter;
    }
}
