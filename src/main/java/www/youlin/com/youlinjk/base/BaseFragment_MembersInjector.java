/*
 * Dagger members injector that fills BaseFragment's mPresenter field. create wraps a presenter
 * provider, and each injectMembers call takes a value from it and passes that value to
 * injectMPresenter, which assigns the field directly.
 */
package www.youlin.com.youlinjk.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fragment依赖注入
 */
public final class BaseFragment_MembersInjector<T extends BaseContract.Basepresenter >
        implements MembersInjector<BaseFragment<T>> {
    /**
     * Asked once per injectMembers call, so sharing a presenter between fragments depends on the
     * provider's scope.
     */
    private final Provider<T> mPresenterProvider;

    public BaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends BaseContract.Basepresenter> MembersInjector<BaseFragment<T>> create(Provider<T> mPresenterProvider) {
        return new BaseFragment_MembersInjector<T>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseFragment<T> instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <T extends BaseContract.Basepresenter> void injectMPresenter(BaseFragment<T> instance, T mPresenter) {
        // Writes the field directly, so mPresenter must stay visible to this package.
        instance.mPresenter = mPresenter;
    }
}
